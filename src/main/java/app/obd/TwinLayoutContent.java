/*
 * f casts its first argument to the drawing scope, takes the colour from the second argument's
 * field a and the fraction from the third. It then calls DashboardKt.drawGaugeArc with the stored
 * style, three colours and stroke width.
 */
package app.obd;

// TwinLayout draw content; the variant selects the segment count and spacing passed to the arc drawing.
public final class TwinLayoutContent implements i3.f_2 {
    public final int variant;
    public final float strokeWidth;
    public final G0.K_2 style;
    public final long colorA;
    public final long colorB;
    public final long colorC;

    /**
     * variant is the last constructor argument although it is the first field.
     */
    public TwinLayoutContent(float f, G0.K_2 style, long j2, long c2, long c3, int variant) {
        this.variant = variant;
        this.strokeWidth = f;
        this.style = style;
        this.colorA = j2;
        this.colorB = c2;
        this.colorC = c3;
    }

    @Override
    public final Object f(Object so, Object dd, Object fl) {
        int variant = this.variant;
        i0.d_2 scope = (i0.d_2) so;
        Number fraction = (Number) fl;
        // Variant 0 passes 12 and 2.0 with an ActionDispatcher(1). Every other value falls to the
        // default, which passes 16 and 0.8 with an ActionDispatcher(5).
        switch (variant) {
            case 0: {
                f0.c_2 dr = (f0.c_2) dd;
                j3.j_2.e(scope, "$this$TwinLayout");
                long color = dr.a;
                ActionDispatcher dispatch = new ActionDispatcher(1);
                float strokeWidth = this.strokeWidth;
                // The fraction arrives as any Number and is converted with floatValue() before the
                // call.
                DashboardKt.drawGaugeArc(scope, style, colorA, colorB, colorC, color, fraction.floatValue(), strokeWidth, 12, dispatch, 2.0F);
                return V2.o_2.a;
            }
            default: {
                f0.c_2 dr = (f0.c_2) dd;
                j3.j_2.e(scope, "$this$TwinLayout");
                long color = dr.a;
                ActionDispatcher dispatch = new ActionDispatcher(5);
                float strokeWidth = this.strokeWidth;
                DashboardKt.drawGaugeArc(scope, style, colorA, colorB, colorC, color, fraction.floatValue(), strokeWidth, 16, dispatch, 0.8F);
                return V2.o_2.a;
            }
        }
    }
}
