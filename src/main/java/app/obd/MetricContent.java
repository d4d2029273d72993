package app.obd;

/**
 * Captures the arguments of one MetricRenderer.gaugeWithLabel call and replays them with the
 * composer g receives.
 */
public final class MetricContent implements i3.e_2 {
    public final Z.o_2 modifier;
    public final float fontSize;
    public final int maxLines;
    public final int align;
    public final String label;
    public final String unit;
    public final String hint;
    public final float scale;
    public final int digits;
    public final int precision;

    /**
     * i3 becomes digits, the value later used as changed flags, and i4 becomes precision.
     */
    public MetricContent(Z.o_2 objectValue, float f, int i, int i2, String str, String str2, String str3, float numberFloatValue, int i3, int i4) {
        this.modifier = objectValue;
        this.fontSize = f;
        this.maxLines = i;
        this.align = i2;
        this.label = str;
        this.unit = str2;
        this.hint = str3;
        this.scale = numberFloatValue;
        this.digits = i3;
        this.precision = i4;
    }

    @Override
    public final Object g(Object composer, Object obj) {
        N.q_2 composer2 = (N.q_2) composer;
        ((Number) obj).intValue();
        // digits serves as the changed flags with bit 1 forced, so 4 becomes 5. precision goes
        // last, after the composer.
        int iX = N.e_2.X(this.digits | 1);
        Z.o_2 objectValue = this.modifier;
        float f = this.fontSize;
        int i = this.maxLines;
        int i2 = this.align;
        String str = this.label;
        String str2 = this.unit;
        String str3 = this.hint;
        float f2 = this.scale;
        MetricRenderer.gaugeWithLabel(objectValue, f, i, i2, str, str2, str3, f2, composer2, iX, this.precision);
        return V2.o_2.a;
    }
}
