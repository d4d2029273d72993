/*
 * Turns a callback argument into gauge drawing output, with the branch chosen by kind. Kinds 0 and
 * 1 read the argument as a Float and build a GaugeStyle whose radius and stroke sizes come from
 * the density object held in state. Any other kind reads the argument as a canvas draw scope. It
 * paints a full ring in theme colour k, then an arc in color whose sweep comes from the numeric
 * value held in state.
 */
package app.obd;

import app.ui.AppUiHelpers;

public final class ArcGauge implements i3.c_2 {
    public final int kind;
    public final long color;
    /**
     * Its type depends on kind: an i0.d_2 for kinds 0 and 1, an N.V0_2 for every other kind. A
     * mismatch fails the casts in i with ClassCastException.
     */
    public final Object state;

    public ArcGauge(Object state, long color, int kind) {
        this.kind = kind;
        this.color = color;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                float floatValue = (Float) obj;
                ActionDispatcher dispatcher = new ActionDispatcher(8);
                S0.b_2 density = (i0.d_2) this.state;
                // The radius is the passed Float minus density.V(6). With an input of 100 and V(6)
                // of 12, for example, the radius is 88.
                float radius = floatValue - density.V(6);
                float strokeWidth = density.V(7);
                float tickWidth = density.V(3);
                float tickLength = density.V(19);
                long labelSize = AppUiHelpers.intToTextUnit(9);
                long color = this.color;
                return new GaugeStyle(140.0f, 260.0f, 13, 2, dispatcher, color, color, 0.0f, 0L, radius, strokeWidth, tickWidth, tickLength, labelSize, null, 115072);
            }
            case 1: {
                float floatValue = (Float) obj;
                ActionDispatcher dispatcher = new ActionDispatcher(7);
                S0.b_2 density = (i0.d_2) this.state;
                float radius = floatValue - density.V(6);
                float strokeWidth = density.V(7);
                float tickWidth = density.V(3);
                float tickLength = density.V(19);
                long labelSize = AppUiHelpers.intToTextUnit(9);
                long color = this.color;
                // This differs from kind 0 in only four values: dispatcher 7 instead of 8, 14
                // instead of 13, 0.86f instead of 0.0f, and the final flag 114944 instead of
                // 115072.
                return new GaugeStyle(140.0f, 260.0f, 14, 2, dispatcher, color, color, 0.86f, 0L, radius, strokeWidth, tickWidth, tickLength, labelSize, null, 114944);
            }
            default: {
                i0.d_2 drawScope = (i0.d_2) obj;
                j3.j_2.e(drawScope, "$this$Canvas");
                float stroke = drawScope.V(8);
                // The box is offset by half a stroke and shrunk by a full stroke. With a 100×100
                // canvas and a stroke of 8, the arc box starts at (4,4) and is 92×92.
                float half = stroke / 2;
                long topLeft = W2.z_2.b(half, half);
                long arcSize = X0.a_2.c(f0.f_2.d(drawScope.d()) - stroke, f0.f_2.b(drawScope.d()) - stroke);
                drawScope.f0(AppTheme.currentColors().k, 0.0f, 360.0f, topLeft, arcSize, 1.0f, new i0.h_2(stroke, 0.0f, 0, 0, 30), null, 3);
                // Progress arc starts at the top
                float sweep = ((Number) ((N.V0_2) this.state).getValue()).floatValue() * 360.0f;
                // The sweep above is the state value times 360, so 0.25 gives a 90-degree arc.
                // Nothing here clamps values outside 0 to 1.
                i0.h_2 progressStroke = new i0.h_2(stroke, 0.0f, 1, 0, 26);
                drawScope.f0(this.color, -90.0f, sweep, topLeft, arcSize, 1.0f, progressStroke, null, 3);
                return V2.o_2.a;
            }
        }
    }
}
