/*
 * Holds one palette as sixteen final long colour slots that the constructor fills once and nothing
 * changes afterwards. Each one-letter field and every alias declared beside it get the same value
 * through one chained assignment. A screen therefore reads identical numbers from background or a,
 * or from error or redline. No method here reads or combines the slots.
 */
package app.obd;

/**
 * One palette of the app theme: sixteen colours in the order AppTheme passes them (a to p). The
 * screens read the same colour under several names, so each slot is kept under all of them.
 */
public final class ThemeColors {
    public final long a, background;
    public final long b, surface;
    public final long c, surfaceVariant, surfaceRaised;
    public final long d, border, outline;
    public final long e, textPrimary, text, textColor, primaryColor, valueText, labelColor, content;
    public final long f, textSecondary, secondaryText, mutedText, secondaryColor, secondary;
    public final long g, textMuted, muted, mutedColor, tertiaryText, tertiary, hintText, textFaint, neutral, icon,
            iconColor;
    /**
     * Accent, warning and needle all share slot h, so one palette can't give them different
     * colours without a new constructor argument.
     */
    public final long h, accent, primary, warning, warningColor, highlight, scoreAccent, progress, chartLine, linkText,
            activeColor, accentText, info, needle;
    public final long i, success, good, positive, ok, normal;
    /**
     * Error and redline share slot j the same way, so they always match within a palette.
     */
    public final long j, error, danger, alert, bad, negative, failure, critical, redline, errorText;
    public final long k, divider, track;
    public final long l, idle, dim, bar;
    public final long m, card, chip, segmentSelected;
    public final long n, segmentBackground;
    /** The tint of the frosted glass panels. */
    public final long o;
    public final long p, outlineStrong;

    /**
     * The arguments are positional. Passing the border colour as c instead of d silently moves it
     * to every alias of the surfaceVariant slot.
     */
    public ThemeColors(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l,
            long m, long n, long o, long p) {
        // Java evaluates a chained assignment right to left: background takes the argument, then a
        // takes that same value.
        this.a = this.background = a;
        this.b = this.surface = b;
        this.c = this.surfaceVariant = this.surfaceRaised = c;
        this.d = this.border = this.outline = d;
        this.e = this.textPrimary = this.text = this.textColor = this.primaryColor = this.valueText = this.labelColor
                = this.content = e;
        this.f = this.textSecondary = this.secondaryText = this.mutedText = this.secondaryColor = this.secondary = f;
        this.g = this.textMuted = this.muted = this.mutedColor = this.tertiaryText = this.tertiary = this.hintText
                = this.textFaint = this.neutral = this.icon = this.iconColor = g;
        this.h = this.accent = this.primary = this.warning = this.warningColor = this.highlight = this.scoreAccent
                = this.progress = this.chartLine = this.linkText = this.activeColor = this.accentText = this.info
                = this.needle = h;
        this.i = this.success = this.good = this.positive = this.ok = this.normal = i;
        this.j = this.error = this.danger = this.alert = this.bad = this.negative = this.failure = this.critical
                = this.redline = this.errorText = j;
        this.k = this.divider = this.track = k;
        this.l = this.idle = this.dim = this.bar = l;
        this.m = this.card = this.chip = this.segmentSelected = m;
        this.n = this.segmentBackground = n;
        // Slot o has no alias fields, so screens can read the glass tint only as o.
        this.o = o;
        this.p = this.outlineStrong = p;
    }
}
