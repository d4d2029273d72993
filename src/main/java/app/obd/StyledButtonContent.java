/*
 * Redraws one styled button each time g runs by passing its captured label, modifier, tone,
 * enabled flag and click callback to renderButton.
 */
package app.obd;

public final class StyledButtonContent implements i3.e_2 {
    public final int changed;
    public final int defaultFlags;
    public final boolean enabled;
    public final String label;
    public final Z.o_2 modifier;
    public final i3.a_2 onClick;
    /**
     * One of the four ButtonTone values.
     */
    public final ButtonTone tone;

    public StyledButtonContent(String label, Z.o_2 modifier, ButtonTone tone, boolean enabled, i3.a_2 onClick, int changed, int defaultFlags) {
        this.label = label;
        this.modifier = modifier;
        this.tone = tone;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        N.q_2 composer = (N.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // 1 is ORed into changed before N.e_2.X, while defaultFlags is passed as it is; changed 4
        // gives 5.
        int updatedFlags = N.e_2.X(this.changed | 1);
        int defaultFlags = this.defaultFlags;
        Z.o_2 modifier = this.modifier;
        ButtonTone tone = this.tone;
        boolean enabled = this.enabled;
        i3.a_2 onClick = this.onClick;
        ChartMarkdownKt.renderButton(this.label, modifier, tone, enabled, onClick, composer, updatedFlags, defaultFlags);
        return V2.o_2.a;
    }
}
