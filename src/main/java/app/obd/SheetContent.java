/*
 * Composable content lambdas whose variant picks the layout: variant 0 fills a bottom sheet with a
 * title, a ContentBlock and an optional muted note, while other variants fill a card with today's
 * fuel spend. Both read their data from the shared pair, so its d field must be a String for
 * variant 0, and for the others d and e must both be Numbers.
 */
package app.obd;

import app.helpers.ComposeHelpers;
import app.ui.AppUiHelpers;
import app.fuel.FuelUiKt;
import kotlin.Unit;
import i3.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SheetContent implements Function3 {

    public final int variant;
    /**
     * Pair-like holder read through its d, e and f fields; which types they must hold depends on
     * variant.
     */
    public final V2.m_2 content;

    public SheetContent(V2.m_2 pair, int i) {
        this.variant = i;
        this.content = pair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        V2.m_2 pair = this.content;
        Z.l_2 companion = Z.l_2.a;
        switch (this.variant) {
            case 0:
                u.w_2 columnScope = (u.w_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // With changed flags of 16, for example, 16 & 17 equals 16, so when composer.C()
                // also returns true the drawing code is not run and composer.Q() is called
                // instead.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    Z.o_2 placeableScope = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    float floatToInt = 24;
                    float floatToInt2 = 24;
                    Z.o_2 layoutSizeAdjustments = androidx.compose.foundation.layout.a_2.l(placeableScope, floatToInt2, 0.0f, floatToInt, 40, 2);
                    int mathHelpers = 8;
                    u.v_2 columnPolicy = u.t_2.a(u.l_2.g(mathHelpers), Z.b_2.p, composer, 6);
                    int jobsToString = composer.P;
                    N.o0_2 scopeHandle = composer.n();
                    Z.o_2 appHelpers = Z.a_2.d(composer, layoutSizeAdjustments);
                    x0.n_2 nodeConstructor = x0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, columnPolicy);
                    N.e_2.T(composer, x0.i_2.d, scopeHandle);
                    x0.h_2 keyHashSetter = x0.i_2.f;
                    // The value read by composer.L() is compared with the current key
                    // jobsToString, and updateCompositeKey runs only when they differ or
                    // composer.O_3 is set.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.L(), Integer.valueOf(jobsToString))) {
                        ComposeHelpers.updateCompositeKey(jobsToString, composer, jobsToString, keyHashSetter);
                    }
                    N.e_2.T(composer, x0.i_2.c, appHelpers);
                    // The title text comes from pair.d and is drawn in the theme's textColor; the
                    // ContentBlock placed after it is built from the same pair.
                    String str = (String) pair.d;
                    long textColor = AppTheme.currentColors().textColor;
                    N.W0_2 scrollOffsetProvider = K.Q1_2.a;
                    G0.M_2 hugeText = ((K.P1_2) composer.l(scrollOffsetProvider)).k;
                    K.K1_2.b(str, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hugeText, composer, 0, 0, 65530);
                    F.h0_2.c(null, V.b_2.c(435840585, new ContentBlock(0, pair), composer), composer, 48);
                    String str2 = (String) pair.f;
                    composer.W(2116331923);
                    // pair.f is optional: when it is null the muted note line is left out and only
                    // the title and ContentBlock appear.
                    if (str2 != null) {
                        K.K1_2.b(str2, null, AppTheme.currentColors().mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer.l(scrollOffsetProvider)).l, composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
            default:
                u.w_2 columnScope2 = (u.w_2) obj;
                N.q_2 composer2 = (N.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$JellyCard");
                // If the flag bits masked by 6 are clear, 4 or 2 is added depending on
                // composer2.g(columnScope2); drawing is bypassed only when the masked result
                // equals 18 and composer2.C() is true, as with flags of 18, while flags of 0
                // always draw.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.g(columnScope2) ? 4 : 2) : intValue2) & 19) == 18 && composer2.C()) {
                    composer2.Q();
                } else {
                    // All text colors and the header accent come from ThemePalette.Lilac, picked
                    // again for each use.
                    ThemePalette tabletKey = ThemePalette.Lilac;
                    ModeStyle modeStyle = tabletKey.pick();
                    N.W0_2 scrollOffsetProvider2 = K.Q1_2.a;
                    G0.M_2 bodyLarge = ((K.P1_2) composer2.l(scrollOffsetProvider2)).n;
                    long j = modeStyle.color;
                    K.K1_2.b("Spent today", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer2, 6, 0, 65530);
                    u.q_2.a(u.w_2.b(columnScope2, companion), composer2, 0);
                    // The header shows the cost that AppState.fuelCostFor returns for the litres
                    // in pair.d, prefixed with the rupee sign and formatted with no decimal
                    // places.
                    FuelUiKt.sectionHeader("₹".concat(AppUiHelpers.formatNumber(AppState.fuelCostFor(((Number) pair.d).doubleValue()), 0)), "", tabletKey.pick().accent, 36, 0L, composer2, 3120, 16);
                    // The detail line shows the litres used (pair.d) and the idle litres (pair.e),
                    // each to one decimal place, in the form "<used> L · <idle> L idling".
                    String str3 = AppUiHelpers.formatNumber(((Number) pair.d).doubleValue(), 1) + " L · " + AppUiHelpers.formatNumber(((Number) pair.e).doubleValue(), 1) + " L idling";
                    long j2 = tabletKey.pick().color;
                    G0.M_2 sma = ((K.P1_2) composer2.l(scrollOffsetProvider2)).l;
                    K.K1_2.b(str3, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, sma, composer2, 0, 3072, 57338);
                }
                return unit;
        }
    }
}
