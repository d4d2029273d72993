/*
 * Composable wrapper with two targets chosen by variant: 0 calls AppUiHelpers.SearchLinksSection
 * and any other variant calls CarAppUi.TabBar. The four captured slots are typed Object and cast
 * per target, so their meaning depends on variant. For 0 they are a CardListState, two Strings and
 * a CodeInsight; otherwise they are a Modifier, a T2.h_2, a Tab and a Function1.
 */
package app.obd;

import app.carui.CarAppUi;
import app.ui.AppUiHelpers;

public final class ScreenLambda implements i3.e_2 {
    public final Object $action;
    public final Object $list;
    public final Object $links;
    public final Object $savedTitle;
    public final int $changed;
    public final int variant;

    /**
     * Takes savedTitle before links, unlike the field order, and each target receives action,
     * list, savedTitle, links in that order.
     */
    public ScreenLambda(Object action, Object list, Object savedTitle, Object links, int changed, int variant) {
        this.variant = variant;
        this.$action = action;
        this.$list = list;
        this.$savedTitle = savedTitle;
        this.$links = links;
        this.$changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                ((Integer) obj2).intValue();
                // The saved flags are ORed with 1 and passed through N.e_2.X before the call, as
                // in the other branch.
                int changed = N.e_2.X(this.$changed | 1);
                AppUiHelpers.SearchLinksSection((CardListState) this.$action, (String) this.$list, (String) this.$savedTitle, (CodeInsight) this.$links, composer, changed);
                return V2.o_2.a;
            default:
                N.q_2 composer2 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = N.e_2.X(this.$changed | 1);
                CarAppUi.TabBar((androidx.compose.ui.Modifier) this.$action, (T2.h_2) this.$list, (Tab) this.$savedTitle, (kotlin.jvm.functions.Function1) this.$links, composer2, changed2);
                return V2.o_2.a;
        }
    }
}
