/*
 * Draws a fixed arch of 11 marks on a canvas, colouring and sizing each by the current progress
 * state value, which is read on every draw.
 */
package app.obd;

public final class GaugeDrawer implements i3.c_2 {
    public final long activeColor;
    public final long inactiveColor;
    public final N.V0_2 progress;

    public GaugeDrawer(long j, long j2, N.V0_2 progressState) {
        this.activeColor = j;
        this.inactiveColor = j2;
        this.progress = progressState;
    }

    @Override
    public final Object i(Object obj) {
        i0.d_2 drawScope = (i0.d_2) obj;
        j3.j_2.e(drawScope, "$this$Canvas");
        // 11 marks laid out along an arch; those up to the progress value use the active colour and size
        for (int i = 0; i < 11; i++) {
            float fraction = i / (11 - 1.0f);
            // Spans 8% to 92% of the width: fraction 0 gives 0.08 and fraction 1 gives 0.92.
            float x = (0.84f * fraction + 0.08f) * f0.f_2.d(drawScope.d());
            float height = f0.f_2.b(drawScope.d());
            // Heights follow a sine hump: both ends sit at 0.85 of the height and the middle mark,
            // fraction 0.5, rises to 0.25.
            long center = W2.z_2.b(x, (0.85f - (float) Math.sin(fraction * 3.141592653589793) * 0.6f) * height);
            N.V0_2 progressState = this.progress;
            // With progress 0.5, marks 0 to 5 are active, six of eleven.
            i0.d_2.d0(drawScope, fraction <= ((Number) progressState.getValue()).floatValue() ? this.activeColor : this.inactiveColor,
                    drawScope.V((float) (fraction <= ((Number) progressState.getValue()).floatValue() ? 2.6 : 1.8)), center, null, 120);
        }
        return V2.o_2.a;
    }
}
