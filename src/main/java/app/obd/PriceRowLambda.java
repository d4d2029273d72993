/*
 * Draws a distance row inside a G1.q_2 scope. It shows the number with no decimals, or "--" when
 * it is null, followed by a small "  KM" label.
 */
package app.obd;

import app.ui.AppUiHelpers;

public final class PriceRowLambda implements i3.f_2 {
    public final Double distance;
    public final K1.h_2 valueStyle;
    public final float threshold;
    public final J1.b_2 unitFont;
    public final K1.h_2 labelStyle;

    public PriceRowLambda(Double d, K1.h_2 fontStyle, float f, J1.b_2 decoration, K1.h_2 fontStyle2) {
        this.distance = d;
        this.valueStyle = fontStyle;
        this.threshold = f;
        this.unitFont = decoration;
        this.labelStyle = fontStyle2;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        G1.q_2 $this$Row = (G1.q_2) p1;
        N.q_2 $composer = (N.q_2) p2;
        ((Number) p3).intValue();
        j3.j_2.e($this$Row, "$this$Row");
        Double d = this.distance;
        String text = d == null ? "--" : AppUiHelpers.formatNumber(d.doubleValue(), 0);
        // With threshold 180 the number is drawn at size 40; at exactly 200 or above, such as 320,
        // it is drawn at size 52.
        float f = this.threshold;
        // Smaller text size below the width threshold
        android.support.v4.media.session.b_2.i(text, null, new J1.g_2(this.valueStyle, new S0.m_2(AppUiHelpers.intToTextUnit(f < 200.0f ? 40 : 52)), null, this.unitFont, 60), 0, $composer, 0, 10);
        // The label is fixed at size 11 and padded through G1.n_2, with 8 given only as the fourth
        // value and 0 for the other three.
        android.support.v4.media.session.b_2.i("  KM", new G1.n_2(android.support.v4.media.session.b_2.b0(0), android.support.v4.media.session.b_2.b0(0), android.support.v4.media.session.b_2.b0(0), android.support.v4.media.session.b_2.b0(8)), new J1.g_2(this.labelStyle, new S0.m_2(AppUiHelpers.intToTextUnit(11)), new J1.c_2(), null, 120), 0, $composer, 6, 8);
        return V2.o_2.a;
    }
}
