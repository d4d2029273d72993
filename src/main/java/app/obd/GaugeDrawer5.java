/*
 * Paints one of two canvas gauges, chosen by the constructor that built the object. Kind 0 draws a
 * semicircular dial with a needle and uses payload as the text measurer for its labels. Kind 1
 * draws a rounded horizontal bar and uses payload as an optional marker value. Neither branch
 * limits fraction, so values outside 0 to 1 go straight into the needle angle or the fill width.
 */
package app.obd;

public final class GaugeDrawer5
implements i3.Function1 {
    public final int kind;
    public final long color;
    public final float fraction;
    public final Object payload;

    public GaugeDrawer5(long color, G0.K_2 textMeasurer, float fraction) {
        this.kind = 0;
        this.color = color;
        this.payload = textMeasurer;
        this.fraction = fraction;
    }

    public GaugeDrawer5(long color, float fraction, Double marker) {
        this.kind = 1;
        this.color = color;
        this.fraction = fraction;
        this.payload = marker;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0: {
                // Semicircular dial: 37 ticks from 180 to 360 degrees, every fourth one labelled
                i0.d_2 drawScope = (i0.d_2) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = f0.f_2.d(drawScope.d());
                float two = 2;
                // The pivot sits at half the width and 62 percent of the height. The radius is the
                // smaller of half the width and 60 percent of the height, less V(10), so the dial
                // fits whichever way the box is shaped.
                long center = W2.z_2.b(width / two, f0.f_2.b(drawScope.d()) * 0.62F);
                float radius = Math.min(f0.f_2.d(drawScope.d()) / two, f0.f_2.b(drawScope.d()) * 0.6F) - drawScope.V(10);
                long color = this.color;
                int tick = 0;
                while (tick < 37) {
                    // Each tick steps 5 degrees: tick 0 is at 180, tick 18 at 270 and tick 36 at
                    // 360.
                    float angle = tick * 180.0F / 36 + 180.0F;
                    boolean major = tick % 4 == 0;
                    // Ticks 30 to 36, the last seven, take the theme redline color. Major ticks
                    // run V(16) inward, against V(8) for minor ones.
                    i0.d_2.r(drawScope, tick >= 30 ? AppTheme.currentColors().redline : color,
                            MetricRenderer.offsetFor(angle, radius, center),
                            MetricRenderer.offsetFor(angle, radius - drawScope.V(major ? (float) 16 : 8), center),
                            drawScope.V(major ? (float) 2.5 : 1), 0, null, 496);
                    if (major) {
                        // Major ticks are 0, 4, …, 36, so the labels run from 0 to 180 in steps of
                        // 20; tick 32 reads 160.
                        String label = String.valueOf(tick * 5);
                        L0.p_2 fontFamily = AppTheme.fontFamily;
                        long fontSize = p0.c_2.Q(13);
                        L0.x_2 fontWeight = L0.x_2.k;
                        G0.M_2 style = new G0.M_2(color, fontSize, fontWeight, fontFamily, null, 0L, 0, 0L, 16777176);
                        G0.I layout = G0.K_2.a((G0.K_2) this.payload, label, style);
                        long labelCenter = MetricRenderer.offsetFor(angle, radius - drawScope.V(32), center);
                        float labelX = f0.c_2.d(labelCenter);
                        long size = layout.c;
                        // The high 32 bits of layout.c give the horizontal extent and the low 32
                        // bits the vertical one. Half of each is subtracted so the label is
                        // centered on a point V(32) inside the rim.
                        android.support.v4.media.session.b_2.G(drawScope, layout,
                                W2.z_2.b(labelX - (int) (size >> 32) / 2, f0.c_2.e(labelCenter) - (int) (0xffffffffL & size) / 2));
                    }
                    ++tick;
                }
                // A fraction of 0 puts the needle at 180 degrees, 0.5 at 270 and 1 at 360,
                // matching the tick angles. The tail is drawn at the opposite angle, V(16) from
                // the pivot, and the tip stops V(6) short of the radius.
                float needleAngle = this.fraction * 180.0F + 180.0F;
                i0.d_2.r(drawScope, g0.O_2.d(4292429839L), MetricRenderer.offsetFor(180.0F + needleAngle, drawScope.V(16), center),
                        MetricRenderer.offsetFor(needleAngle, radius - drawScope.V(6), center), drawScope.V(3), 1, null, 480);
                i0.d_2.d0(drawScope, color, drawScope.V(9), center, null, 120);
                return V2.Unit.INSTANCE;
            }
            default: {
                // Horizontal bar with an optional marker at value / 30
                i0.d_2 drawScope = (i0.d_2) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float barHeight = drawScope.V(14);
                float free = f0.f_2.b(drawScope.d()) - barHeight;
                float two = 2;
                // The bar is centered vertically: for example, a height of 40 and a barHeight of
                // 14 give a barTop of 13.
                float barTop = free / two;
                long trackColor = AppTheme.currentColors().track;
                long trackOrigin = W2.z_2.b(0.0F, barTop);
                long trackSize = X0.a_2.c(f0.f_2.d(drawScope.d()), barHeight);
                float cornerRadius = barHeight / two;
                i0.d_2.B(drawScope, trackColor, trackOrigin, trackSize, W2.G.b(cornerRadius, cornerRadius), null, 240);
                long fillOrigin = W2.z_2.b(0.0F, barTop);
                long fillSize = X0.a_2.c(f0.f_2.d(drawScope.d()) * this.fraction, barHeight);
                long fillCorner = W2.G.b(cornerRadius, cornerRadius);
                i0.d_2.B(drawScope, this.color, fillOrigin, fillSize, fillCorner, null, 240);
                Number marker = (Double) this.payload;
                if (marker != null) {
                    double markerValue = marker.doubleValue();
                    // The marker value is divided by 30 before W2.z_2.o, with 0.0 and 1.0 as its
                    // other arguments, and the result scales the width. For example, a value of 15
                    // goes in as 0.5.
                    float markerX = f0.f_2.d(drawScope.d()) * (float) W2.z_2.o(markerValue / 30.0, 0.0, 1.0);
                    i0.d_2.r(drawScope, AppTheme.currentColors().accent, W2.z_2.b(markerX, 0.0F),
                            W2.z_2.b(markerX, f0.f_2.b(drawScope.d())), drawScope.V(two), 1, null, 480);
                }
                return V2.Unit.INSTANCE;
            }
        }
    }
}
