/*
 * Draws one page of a horizontal pager. The page number picks a display id from pageIds, and a box
 * with a fixed-size modifier and the stored action is laid out. That id then decides what fills
 * the box. Ids 0 to 6 map to the RPM gauge and six MetricRenderer layouts, all fed by the same
 * DashboardReading. Any other id is shifted down by the size of MetricRenderer.dialStyles and
 * handed to DashboardKt.showScreen. Every composer.W call here is followed by composer.q(false)
 * before the next step.
 */
package app.obd;

import androidx.compose.foundation.layout.FillElement;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PagerPage implements Function4<Object, Object, Object, Object, Object>, j3.k {
    public final List pageIds;

    public final Function0 action;

    public final DashboardReading state;

    public PagerPage(List pageIds, Function0 action, DashboardReading state) {
        this.pageIds = pageIds;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        x.z_2 pagerScope = (x.z_2)object;
        int page = ((Number)object2).intValue();
        N.q_2 composer = (N.q_2)object3;
        int $dirty = ((Number)object4).intValue();
        // The receiver scope is checked and rejected when null; the $dirty flags are not consulted
        // before drawing.
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");

        // page indexes pageIds directly, so pageIds needs at least page + 1 entries or get throws;
        // the stored Number is the display id, not the page number.
        int id = ((Number) this.pageIds.get(page)).intValue();
        Z.o_2 cardMod = l3.a_2.P(
                androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0f),
                        320),
                24);

        composer.W(1691724234);
        Object interactionObj = composer.L();
        // A new t.j_2 is created and stored with g0 only when L() returns the N.m_2.a marker, so
        // later calls reuse the same instance for the box modifier.
        if (interactionObj == N.m_2.a) {
            interactionObj = new t.j_2();
            composer.g0(interactionObj);
        }
        t.j_2 interaction = (t.j_2)interactionObj;
        composer.q(false);

        // The stored action callback and the remembered interaction object are both passed into
        // the box modifier, with flag 28.
        Z.o_2 boxMod = androidx.compose.foundation.a_2.d(
                cardMod, interaction, null, false, null,
                this.action,
                28);

        v0.G measurePolicy = u.q_2.e(Z.b_2.d, false);
        int compositeHash = composer.P;
        N.o0_2 providedValues = composer.n();
        Z.o_2 resolved = Z.a_2.d(composer, boxMod);
        x0.j_2.c.getClass();
        x0.n_2 factory = x0.i_2.b;

        composer.a0();
        // composer.O_3 selects between m(factory) and j0(); the three T calls that follow set the
        // measure policy, the provided values and the resolved modifier in that order.
        if (composer.O_3) {
            composer.m(factory);
        } else {
            composer.j0();
        }

        N.e_2.T(composer, x0.i_2.e, measurePolicy);
        N.e_2.T(composer, x0.i_2.d, providedValues);

        x0.h_2 updateStep = x0.i_2.f;
        // b2.q_2.l runs when O_3 is set or when the value from L() differs from compositeHash;
        // otherwise it is skipped.
        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), compositeHash)) {
            b2.q_2.l(compositeHash, composer, compositeHash, updateStep);
        }

        N.e_2.T(composer, x0.i_2.c, resolved);

        DashboardReading ds = this.state;
        // Each branch opens a group with its own key and closes it with q(false) before break, so
        // exactly one W/q pair runs whichever id is chosen.
        switch (id) {
            case 0:
                composer.W(228143386);
                FillElement gaugeMod = androidx.compose.foundation.layout.c_2.c;
                ChartMarkdownKt.renderRpmGauge(ds.rpm, ds.kmh, 0.0, gaugeMod, composer, 3072);
                composer.q(false);
                break;
            case 1:
                composer.W(228146214);
                MetricRenderer.gridDisplay(ds, composer, 0);
                composer.q(false);
                break;
            case 2:
                composer.W(228147432);
                MetricRenderer.digitalDisplay(ds, composer, 0);
                composer.q(false);
                break;
            case 3:
                composer.W(228148710);
                MetricRenderer.hybridDisplay(ds, composer, 0);
                composer.q(false);
                break;
            case 4:
                composer.W(228149929);
                MetricRenderer.sportBarDisplay(ds, composer, 0);
                composer.q(false);
                break;
            case 5:
                composer.W(228151236);
                MetricRenderer.economyDisplay(ds, composer, 0);
                composer.q(false);
                break;
            case 6:
                composer.W(228152390);
                MetricRenderer.simpleDisplay(ds, composer, 0);
                composer.q(false);
                break;
            default:
                composer.W(228153726);
                // Ids past the fixed layouts become a screen index by subtracting
                // dialStyles.size(); for example, if that size were 7, id 9 would show screen 2.
                int idx = id - MetricRenderer.dialStyles.size();
                DashboardKt.showScreen(idx, composer, 0);
                composer.q(false);
                break;
        }

        // q(true) comes after the switch's group is closed and pairs with the a0() call made
        // before the node's values were set.
        composer.q(true);
        return Unit.INSTANCE;
    }
}
