/*
 * Draws a horizontal bar meter on a canvas. A rounded track spans the full width, a three-colour
 * gradient fill covers a share of it set by fraction, and nine ticks labelled 0 to 8 sit below the
 * bar. Every colour comes from AppTheme.currentColors(), and the labels are measured with
 * textMeasurer so each can be centred on its tick.
 */
package app.obd;

import app.ui.AppUiHelpers;

public final class GaugeTicksDrawer implements i3.c_2 {
    public final float fraction;
    public final G0.K_2 textMeasurer;

    public GaugeTicksDrawer(float fraction, G0.K_2 textMeasurer) {
        this.fraction = fraction;
        this.textMeasurer = textMeasurer;
    }

    @Override
    public final Object i(Object obj) {
        i0.d_2 drawScope = (i0.d_2) obj;
        j3.j_2.e(drawScope, "$this$Canvas");
        // The bar height is V(22), and the corner radius is half of it, so both ends are fully
        // rounded.
        float barHeight = drawScope.V(22);
        long trackColor = AppTheme.currentColors().k;
        long origin = W2.z_2.b(0.0f, 0.0f);
        long trackSize = X0.a_2.c(f0.f_2.d(drawScope.d()), barHeight);
        float radius = barHeight / 2;
        i0.d_2.B(drawScope, trackColor, origin, trackSize, W2.G.b(radius, radius), null, 240);
        g0.x_2[] gradientColors = new g0.x_2[3];
        long color0 = AppTheme.currentColors().i;
        gradientColors[0] = new g0.x_2(color0);
        long color1 = AppTheme.currentColors().h;
        gradientColors[1] = new g0.x_2(color1);
        long color2 = AppTheme.currentColors().j;
        gradientColors[2] = new g0.x_2(color2);
        g0.G brush = J1.b_2.j(W2.o_2.P(gradientColors), 0.0f, 0.0f, 14);
        long fillOrigin = W2.z_2.b(0.0f, 0.0f);
        float width = f0.f_2.d(drawScope.d());
        // Filled part, kept at least 2% wide
        i0.d_2.b0(drawScope, brush, fillOrigin, X0.a_2.c(W2.z_2.l(this.fraction, 0.02f) * width, barHeight), W2.G.b(radius, radius), null, 240);
        int tick = 0;
        while (tick < 9) {
            // Ticks sit at width·tick/8, so tick 0 is at the left edge and tick 8 at the right.
            // With a width of 400, tick 3 lands at x=150.
            float x = f0.f_2.d(drawScope.d()) * tick / 8;
            // Each tick is a vertical line from V(4) to V(10) below the bar, V(1) thick.
            i0.d_2.r(drawScope, AppTheme.currentColors().g, W2.z_2.b(x, drawScope.V(4) + barHeight), W2.z_2.b(x, drawScope.V(10) + barHeight), drawScope.V(1), 0, null, 496);
            String valueOf = String.valueOf(tick);
            L0.p_2 fontFamily = AppTheme.buttonStyles;
            long intToTextUnit = AppUiHelpers.intToTextUnit(11);
            // Labels 7 and 8 use colour j, the last gradient colour; lower labels use g, like the
            // tick lines.
            long labelColor = tick >= 7 ? AppTheme.currentColors().j : AppTheme.currentColors().g;
            G0.M_2 style = new G0.M_2(labelColor, intToTextUnit, null, fontFamily, null, 0L, 0, 0L, 16777180);
            G0.I layout = G0.K_2.a(this.textMeasurer, valueOf, style);
            // The high 32 bits of the packed layout.c value are taken as the label width in
            // pixels.
            int labelWidth = (int) (layout.c >> 32);
            // Here x − labelWidth/2 centres the label on its tick, using integer division: a width
            // of 7 gives 3. That value then goes through W2.z_2.p with 0 and width − labelWidth.
            // The label's top is placed V(12) below the bar.
            android.support.v4.media.session.b_2.G(drawScope, layout, W2.z_2.b(W2.z_2.p(x - labelWidth / 2, 0.0f, f0.f_2.d(drawScope.d()) - labelWidth), drawScope.V(12) + barHeight));
            tick++;
        }
        return V2.o_2.a;
    }
}
