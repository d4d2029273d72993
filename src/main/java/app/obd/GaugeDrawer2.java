/*
 * Draws a bar in i: first a rounded track in faded baseColor across the whole canvas, then a fill
 * in fillColor with the same 3-unit corner radius.
 */
package app.obd;

public final class GaugeDrawer2 implements i3.c_2 {
    public final long baseColor;
    public final long fillColor;
    public final float progress;

    public GaugeDrawer2(float progress, long baseColor, long fillColor) {
        this.baseColor = baseColor;
        this.fillColor = fillColor;
        this.progress = progress;
    }

    @Override
    public final Object i(Object obj) {
        i0.d_2 canvas = (i0.d_2) obj;
        j3.j_2.e(canvas, "$this$Canvas");
        // Faded full-width track, then the filled part scaled by progress
        long trackColor = g0.x_2.c(0.35F, this.baseColor);
        long size = canvas.d();
        float radiusDp = 3;
        float radius = canvas.V(radiusDp);
        i0.d_2.B(canvas, trackColor, 0L, size, W2.G.b(radius, radius), null, 242);
        // Only the first size dimension is scaled, and progress is not clamped: 0.25 on a 200 by 8
        // canvas gives a 50 by 8 fill.
        long fillSize = X0.a_2.c(f0.f_2.d(canvas.d()) * this.progress, f0.f_2.b(canvas.d()));
        float fillRadius = canvas.V(radiusDp);
        long cornerRadius = W2.G.b(fillRadius, fillRadius);
        i0.d_2.B(canvas, this.fillColor, 0L, fillSize, cornerRadius, null, 242);
        return V2.o_2.a;
    }
}
