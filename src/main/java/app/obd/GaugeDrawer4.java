/*
 * Paints a 36-segment arc gauge with a hexagon at its centre onto a canvas. Segments up to
 * fraction take a color picked by their position along the arc, the rest take trackColor, and the
 * hexagon is filled and then outlined.
 */
package app.obd;

public final class GaugeDrawer4 implements i3.c_2 {
    public final float fraction;
    public final long highColor;
    public final long lowColor;
    public final long midColor;
    public final long trackColor;

    public GaugeDrawer4(long highColor, long lowColor, long midColor, float fraction, long trackColor) {
        this.highColor = highColor;
        this.lowColor = lowColor;
        this.midColor = midColor;
        this.fraction = fraction;
        this.trackColor = trackColor;
    }

    @Override
    public final Object i(Object obj) {
        int filled;
        i0.d_2 canvas = (i0.d_2) obj;
        j3.j_2.e(canvas, "$this$Canvas");
        long center = W2.z_2.b(f0.f_2.d(canvas.d()) / 2.0f, f0.f_2.b(canvas.d()) * 0.5f);
        // The radius is the smaller of 0.42 and 0.44 of the two canvas dimensions, so the gauge
        // fits the shorter side.
        float min = Math.min(f0.f_2.d(canvas.d()) * 0.42f, f0.f_2.b(canvas.d()) * 0.44f);
        // 36 segments spread over a 240 degree arc starting at 150 degrees
        for (int segment = 0; segment < 36; segment++) {
            float position = segment / 36.0f;
            float startAngle = (position * 240.0f) + 150.0f;
            // Each step is 240/36 ≈ 6.67 degrees but a segment spans only 0.78 of a step; for
            // example, segment 0 runs from 150 to 155.2, leaving a gap before segment 1 starts at
            // 156.67.
            float sweep = ((segment + 0.78f) / 36) * 240.0f;
            float endAngle = sweep + 150.0f;
            // Segments 31–35 (position above 0.85) take highColor, 24–30 take lowColor, and 0–23
            // take midColor.
            long color = position > 0.85f ? this.highColor : position > 0.65f ? this.lowColor : this.midColor;
            // The test uses <=, so fraction 0 still lights segment 0, and fraction 0.5 lights
            // segments 0–18.
            if (position <= this.fraction) {
                filled = 1;
            } else {
                filled = 0;
            }
            g0.j_2 segmentPath = g0.O_2.h();
            segmentPath.f(f0.c_2.d(DashboardKt.polarToOffset(startAngle, min, center)), f0.c_2.e(DashboardKt.polarToOffset(startAngle, min, center)));
            segmentPath.e(f0.c_2.d(DashboardKt.polarToOffset(endAngle, min, center)), f0.c_2.e(DashboardKt.polarToOffset(endAngle, min, center)));
            segmentPath.e(f0.c_2.d(DashboardKt.polarToOffset(endAngle, min * 0.84f, center)), f0.c_2.e(DashboardKt.polarToOffset(endAngle, min * 0.84f, center)));
            segmentPath.e(f0.c_2.d(DashboardKt.polarToOffset(startAngle, min * 0.86f, center)), f0.c_2.e(DashboardKt.polarToOffset(startAngle, min * 0.86f, center)));
            segmentPath.c();
            if (filled == 0) {
                color = this.trackColor;
            }
            i0.d_2.x(canvas, segmentPath, color, null, 60);
        }
        // Hexagon in the middle of the gauge
        g0.j_2 hexPath = g0.O_2.h();
        for (int corner = 0; corner < 6; corner++) {
            // Corners sit at 30, 90 … 330 degrees on 0.66 of the radius; the first corner moves
            // the path start and the rest add lines.
            long point = DashboardKt.polarToOffset((corner * 60.0f) + 30.0f, 0.66f * min, center);
            float x = f0.c_2.d(point);
            float y = f0.c_2.e(point);
            if (corner == 0) {
                hexPath.f(x, y);
            } else {
                hexPath.e(x, y);
            }
        }
        hexPath.c();
        i0.d_2.x(canvas, hexPath, g0.O_2.d(4279571733L), null, 60);
        // The outline is drawn after the fill so that it stays on top.
        i0.d_2.x(canvas, hexPath, g0.x_2.c(0.6f, this.lowColor), new i0.h_2(canvas.V(2.0f), 0.0f, 0, 0, 30), 52);
        return V2.o_2.a;
    }
}
