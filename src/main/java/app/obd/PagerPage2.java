/*
 * Renders one HorizontalPager page as a full-size, padded box wrapped with
 * MirrorLayerBlock(trackVisible), then fills it with the view for that page index. e sets up the
 * outer node, picks a renderer by page, and ends with composer.q(true). Pages 0 to 5 go to
 * built-in MetricRenderer views fed the same DashboardReading. Any other page goes to
 * TwinLayoutRenderer inside a second node.
 */
package app.obd;

import androidx.compose.foundation.layout.FillElement;

public final class PagerPage2 implements i3.g_2 {
    public final boolean trackVisible;
    public final DashboardReading pageState;

    public PagerPage2(boolean trackVisible, DashboardReading pageState) {
        this.trackVisible = trackVisible;
        this.pageState = pageState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        final x.z_2 pagerScope = (x.z_2) obj;
        int page = ((Number) obj2).intValue();
        final N.q_2 composer = (N.q_2) obj3;
        ((Number) obj4).intValue();
        j3.j_2.e(pagerScope, "$this$HorizontalPager");
        final FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        final Z.o_2 modifierA = androidx.compose.ui.graphics.a_2.a(
                fillMaxSize,
                new MirrorLayerBlock(this.trackVisible));
        // This 20 is the second padding argument below and also feeds A.e_2.b for the custom
        // page's inner box.
        final float padding = 20;
        final Z.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifierA, 40, padding);
        final Z.g_2 alignment = Z.b_2.d;
        final v0.G measurePolicy = u.q_2.e(alignment, false);
        final int compositeKey = composer.P;
        final N.o0_2 localMap = composer.n();
        final Z.o_2 materialized = Z.a_2.d(composer, padded);
        x0.j_2.c.getClass();
        final x0.n_2 nodeFactory = x0.i_2.b;
        composer.a0();
        if (composer.O_3) {
            composer.m(nodeFactory);
        } else {
            composer.j0();
        }
        final x0.h_2 setMeasurePolicy = x0.i_2.e;
        N.e_2.T(composer, setMeasurePolicy, measurePolicy);
        final x0.h_2 setLocalMap = x0.i_2.d;
        N.e_2.T(composer, setLocalMap, localMap);
        final x0.h_2 setCompositeKey = x0.i_2.f;
        // The key is written only when the node is new or composer.L() differs from compositeKey.
        if (composer.O_3 || !j3.j_2.a(composer.L(), Integer.valueOf(compositeKey))) {
            b2.q_2.l(compositeKey, composer, compositeKey, setCompositeKey);
        }
        final x0.h_2 setModifier = x0.i_2.c;
        N.e_2.T(composer, setModifier, materialized);
        final DashboardReading dashData = this.pageState;
        // Each built-in branch brackets its renderer call with composer.W and composer.q(false),
        // each with its own key constant.
        if (page == 0) {
            composer.W(493982826);
            MetricRenderer.compactGear(dashData, composer, 0);
            composer.q(false);
        } else if (page == 1) {
            composer.W(493984076);
            MetricRenderer.raceDisplay(dashData, composer, 0);
            composer.q(false);
        } else if (page == 2) {
            composer.W(493985384);
            MetricRenderer.sportDisplay(dashData, composer, 0);
            composer.q(false);
        } else if (page == 3) {
            composer.W(493986567);
            MetricRenderer.ringsDisplay(dashData, composer, 0);
            composer.q(false);
        } else if (page == 4) {
            composer.W(493987718);
            MetricRenderer.ecoHud(dashData, composer, 0);
            composer.q(false);
        } else if (page != 5) {
            // With a hudStyles list of six entries, page 7 becomes custom index 1 and page 6 index
            // 0; a negative page gives a negative index.
            composer.W(493990272);
            // The inner node is built from fillMaxSize and A.e_2.b(20) through W2.E_2.n, and
            // reuses the outer nodeFactory and setters.
            final Z.o_2 rounded = W2.E_2.n(
                    fillMaxSize,
                    A.e_2.b(padding));
            final v0.G measurePolicy2 = u.q_2.e(alignment, false);
            final int compositeKey2 = composer.P;
            final N.o0_2 localMap2 = composer.n();
            final Z.o_2 materialized2 = Z.a_2.d(composer, rounded);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy, measurePolicy2);
            N.e_2.T(composer, setLocalMap, localMap2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), Integer.valueOf(compositeKey2))) {
                b2.q_2.l(compositeKey2, composer, compositeKey2, setCompositeKey);
            }
            N.e_2.T(composer, setModifier, materialized2);
            // Pages after the built-in ones are custom layouts, indexed from zero.
            TwinLayoutRenderer.customPage(
                    page - MetricRenderer.hudStyles.size(),
                    composer, 0);
            // Inner bracket first: q(true) follows the inner node's a0, then q(false) follows
            // W(493990272).
            composer.q(true);
            composer.q(false);
        } else {
            composer.W(493988842);
            MetricRenderer.speedHud(dashData, composer, 0);
            composer.q(false);
        }
        // This q(true) pairs with the outer composer.a0() and runs for every page.
        composer.q(true);
        return V2.o_2.a;
    }
}
