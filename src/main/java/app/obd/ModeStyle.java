package app.obd;

/**
 * The five colours of a card palette in one mode: the card base, its primary and accent tints,
 * the text on the card and the muted text. The screens read some of them under other names.
 */
public final class ModeStyle {
    public final long base;
    public final long primary;
    public final long accent, secondary;
    public final long color, onCard, onAccent, highlight;
    public final long muted;

    public ModeStyle(long base, long primary, long accent, long color, long muted) {
        this.base = base;
        this.primary = primary;
        this.accent = this.secondary = accent;
        this.color = this.onCard = this.onAccent = this.highlight = color;
        this.muted = muted;
    }
}
