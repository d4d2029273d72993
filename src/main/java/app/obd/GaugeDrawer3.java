/*
 * Paints one of two round dial faces into a DialBox scope, chosen by variant. Variant 0 draws a
 * fill, an outline ring, ticks and a needle. Any other variant draws its own colors and ticks and
 * then an arc whose length shows fraction. Both map fraction onto a span of 270 starting at 135,
 * and GaugeStyle is built with the same 135 and 270. This keeps the needle or arc in line with the
 * scale that DashboardKt.drawTicks draws from that style.
 */
package app.obd;

public final class GaugeDrawer3 implements i3.f_2 {
    public final float fraction;
    public final G0.K_2 style;
    public final int variant;

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // variant is fixed at construction: 0 selects the needle dial and every other value
        // selects the arc dial.
        switch (this.variant) {
            case 0:
                i0.d_2 $this$DialBox = (i0.d_2) obj;
                f0.c_2 args = (f0.c_2) obj2;
                float size = (Float) obj3;
                j3.j_2.e($this$DialBox, "$this$DialBox");
                // The fill is drawn first, then the ring, ticks and needle, so each later layer
                // paints over the earlier ones.
                i0.d_2.k($this$DialBox, J1.b_2.n(W2.o_2.P(new g0.x_2[]{new g0.x_2(g0.O_2.d(4280032286L)), new g0.x_2(g0.O_2.d(4278584838L))}), args.a, size), size, args.a, null, 120);
                i0.d_2.d0($this$DialBox, g0.O_2.d(4282006077L), size, args.a, new i0.h_2($this$DialBox.V(2), 0.0f, 0, 0, 30), 104);
                long j = g0.x_2.c;
                // The dial is described by a GaugeStyle whose radius-like arguments are derived
                // from size minus density-scaled amounts, so the tick layout follows whatever size
                // the caller passes.
                GaugeStyle gaugeStyle = new GaugeStyle(135.0f, 270.0f, 40, 5, new ActionDispatcher(3), j, j, 0.8f, g0.O_2.d(4293216333L), size - $this$DialBox.V(6), $this$DialBox.V(12), $this$DialBox.V(5), $this$DialBox.V(26), p0.c_2.Q(14), L0.x_2.l, 49152);
                DashboardKt.drawTicks($this$DialBox, args.a, this.style, gaugeStyle);
                // The needle angle is 135 + fraction * 270. A fraction of 0 gives 135, 0.5 gives
                // 270 and 1 gives 405. fraction is not clamped here, so values outside 0..1 point
                // past the ends of the scale.
                DashboardKt.drawNeedle($this$DialBox, args.a, (this.fraction * 270.0f) + 135.0f, size - $this$DialBox.V(14), $this$DialBox.V(16), g0.O_2.d(4294111986L), $this$DialBox.V((float) 3.5d), g0.O_2.d(4280032286L), $this$DialBox.V(10));
                return V2.o_2.a;
            default:
                i0.d_2 $this$DialBox2 = (i0.d_2) obj;
                f0.c_2 args2 = (f0.c_2) obj2;
                float size2 = (Float) obj3;
                j3.j_2.e($this$DialBox2, "$this$DialBox");
                i0.d_2.k($this$DialBox2, J1.b_2.n(W2.o_2.P(new g0.x_2[]{new g0.x_2(g0.O_2.d(4280953904L)), new g0.x_2(g0.O_2.d(4278913804L))}), args2.a, size2), size2, args2.a, null, 120);
                i0.d_2.d0($this$DialBox2, g0.O_2.d(4290363078L), size2, args2.a, new i0.h_2($this$DialBox2.V(3), 0.0f, 0, 0, 30), 104);
                // This differs from variant 0 in the GaugeStyle values (45 instead of 40, a
                // different ActionDispatcher, colors and insets) and in the thicker outline.
                GaugeStyle gaugeStyle2 = new GaugeStyle(135.0f, 270.0f, 45, 5, new ActionDispatcher(6), g0.O_2.d(4293520882L), g0.O_2.d(4293520882L), 0.9f, g0.O_2.d(4294916912L), size2 - $this$DialBox2.V(7), $this$DialBox2.V(9), $this$DialBox2.V(4), $this$DialBox2.V(22), p0.c_2.Q(11), L0.x_2.l, 49152);
                DashboardKt.drawTicks($this$DialBox2, args2.a, this.style, gaugeStyle2);
                long arcColor = g0.x_2.c(0.92f, g0.x_2.c);
                // The arc starts at 135 and sweeps fraction * 270: 0.5 sweeps 135, ending at 270.
                float sweep = this.fraction * 270.0f;
                float dp = $this$DialBox2.V(4);
                // The top-left corner sits size - dp before the coordinates read from args2.a, and
                // the box is 2*(size - dp) across. The arc is therefore centered on that point and
                // inset by dp from radius size. For size 100 and dp 4, the corner is 96 before the
                // center and the box is 192 wide.
                long packed = W2.z_2.b((f0.c_2.d(args2.a) - size2) + dp, dp + (f0.c_2.e(args2.a) - size2));
                float dp2 = $this$DialBox2.V(4);
                long arcSize = X0.a_2.c((size2 - dp2) * 2, (size2 - dp2) * 2);
                $this$DialBox2.f0(arcColor, 135.0f, sweep, packed, arcSize, 1.0f, new i0.h_2($this$DialBox2.V(4), 0.0f, 1, 0, 26), null, 3);
                return V2.o_2.a;
        }
    }

    /**
     * The textMeasurer argument is stored as style and only handed on to DashboardKt.drawTicks.
     */
    public GaugeDrawer3(G0.K_2 textMeasurer, float f, int i) {
        this.variant = i;
        this.style = textMeasurer;
        this.fraction = f;
    }
}
