/*
 * Emits one of nine fragments through the N.q_2 composer passed as p1, choosing the fragment by
 * caseIndex and reading or changing the shared N.d0_2 state. Each branch first tests the low two
 * bits of p2 together with composer.C() and calls composer.Q() instead of emitting anything when
 * both hold. Otherwise the branch gets its callback from composer.L(), building a
 * TextStateUpdater, StateUpdateAction or ResetToggleAction around state and storing it with
 * composer.g0 only when L() returns the N.m_2.a marker. The callback then goes to the ListItems, K
 * or foundation call that draws the fragment. Every branch returns V2.o_2.a.
 */
package app.obd;

import app.trip.ui.AppComposables;
import app.ui.AppUiHelpers;

// Composable content blocks, selected by caseIndex.
public final class ObdMainContent implements i3.e_2 {
    /**
     * Picks the branch of g: 0 to 7 select their own case, and any other value falls through to
     * the Peak G row.
     */
    public final int caseIndex;
    /**
     * Every callback built in g wraps this same object, so a fragment's display and its actions
     * work on one value. The held type must match the branch (String for case 0, Boolean for 4 and
     * 5, Number for the default) or the cast in g throws ClassCastException.
     */
    public final N.d0_2 state;

    public ObdMainContent(N.d0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        Z.l_2 modifierCompanion = Z.l_2.a;
        V2.o_2 unit = V2.o_2.a;
        N.X_2 empty = N.m_2.a;
        N.d0_2 state = this.state;
        switch (this.caseIndex) {
            case 0: {
                N.q_2 composer = (N.q_2) p1;
                // When the low two bits of p2 equal 2 (p2 = 6 gives 6 & 3 = 2) and composer.C() is
                // true, only composer.Q() runs and nothing is emitted; p2 = 7 or 0 fails the test
                // and the content is drawn.
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    Z.o_2 modifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 12);
                    Z.f_2 centerHorizontally = Z.b_2.n;
                    u.P_2 rowLayout = u.O_2.a(u.l_2.g(8), centerHorizontally, composer, 54);
                    // The hash is read before the node is started so it can be compared with
                    // composer.L() below; b2.q_2.l receives it when composer.O_3 is set or the
                    // stored value differs.
                    int compoundKeyHash = composer.P;
                    N.o0_2 density = composer.n();
                    Z.o_2 modifiers = Z.a_2.d(composer, modifier);
                    x0.n_2 constructorBlock = x0.i_2.b;
                    // composer.m(constructorBlock) runs when composer.O_3 is set and composer.j0()
                    // otherwise; the N.e_2.T calls that follow attach the row layout, density and
                    // modifiers under x0.i_2.e, x0.i_2.d and x0.i_2.c.
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(constructorBlock);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, rowLayout);
                    N.e_2.T(composer, x0.i_2.d, density);
                    x0.h_2 updateBlock = x0.i_2.f;
                    if (composer.O_3 || !j3.j_2.a(composer.L(), compoundKeyHash)) {
                        b2.q_2.l(compoundKeyHash, composer, compoundKeyHash, updateBlock);
                    }
                    N.e_2.T(composer, x0.i_2.c, modifiers);
                    u.Q_2 rowScope = u.Q_2.a;
                    // Case 0 casts the held value to String and passes it to K.P0_2.a, paired with
                    // a TextStateUpdater of index 6; the Add button below gets a StateUpdateAction
                    // of index 8 on the same state.
                    String text = (String) state.getValue();
                    K.F1_2 textStyles = AppComposables.resolveMaterialTextStyles(composer, 0);
                    Z.o_2 weighted = rowScope.a(1.0F, true);
                    composer.W(-379027394);
                    Object remembered = composer.L();
                    // A new callback is built only when composer.L() returns the N.m_2.a marker,
                    // and is then passed to composer.g0; otherwise the object L() returned is used
                    // as is.
                    if (remembered == empty) {
                        remembered = new TextStateUpdater(state, 6);
                        composer.g0(remembered);
                    }
                    i3.c_2 callback = (i3.c_2) remembered;
                    composer.q(false);
                    K.P0_2.a(text, callback, weighted, false, false, null, null, ComposableCache.composable3, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                            textStyles, composer, 12582960, 12582912, 0, 4063096);
                    composer.W(-379021395);
                    Object rememberedAction = composer.L();
                    if (rememberedAction == empty) {
                        rememberedAction = new StateUpdateAction(state, 8);
                        composer.g0(rememberedAction);
                    }
                    i3.a_2 action = (i3.a_2) rememberedAction;
                    composer.q(false);
                    // The Add button receives the StateUpdateAction built just above as its
                    // action, so the text field and the button act on one state.
                    ListItems.button("Add", null, null, false, action, composer, 24582, 14);
                    composer.q(true);
                }
                return unit;
            }
            case 1: {
                N.q_2 composer = (N.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Cases 1, 2 and 3 share one shape: a StateUpdateAction over state with index
                    // 9, 10 or 11 goes to K.X_2.h together with ComposableCache.composable6, 7 or
                    // 11.
                    composer.W(-2022565469);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdateAction(state, 9);
                        composer.g0(remembered);
                    }
                    i3.a_2 action = (i3.a_2) remembered;
                    composer.q(false);
                    K.X_2.h(action, null, false, null, null, null, null, null, null, ComposableCache.composable6, composer, 805306374, 510);
                }
                return unit;
            }
            case 2: {
                N.q_2 composer = (N.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-2022561936);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdateAction(state, 10);
                        composer.g0(remembered);
                    }
                    i3.a_2 action = (i3.a_2) remembered;
                    composer.q(false);
                    K.X_2.h(action, null, false, null, null, null, null, null, null, ComposableCache.composable7, composer, 805306374, 510);
                }
                return unit;
            }
            case 3: {
                N.q_2 composer = (N.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(1487926250);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdateAction(state, 11);
                        composer.g0(remembered);
                    }
                    i3.a_2 action = (i3.a_2) remembered;
                    composer.q(false);
                    K.X_2.h(action, null, false, null, null, null, null, null, null, ComposableCache.composable11, composer, 805306374, 510);
                }
                return unit;
            }
            case 4: {
                N.q_2 composer = (N.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Case 4 reads state as a Boolean and passes it to renderToggleRow with a
                    // TextStateUpdater of index 14 as the toggle's callback.
                    boolean booleanValue = (Boolean) state.getValue();
                    composer.W(-188489578);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new TextStateUpdater(state, 14);
                        composer.g0(remembered);
                    }
                    i3.c_2 callback = (i3.c_2) remembered;
                    composer.q(false);
                    ListItems.renderToggleRow("Drive mode", "Big, simple Live screen once you're moving", booleanValue, callback, composer, 3126);
                }
                return unit;
            }
            case 5: {
                N.q_2 composer = (N.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Case 5 shows "Hide" while state holds true and "Show" while it holds false,
                    // drawn in AppConfig.currentColors().accent.
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Hide" : "Show";
                    long accentColor = AppConfig.currentColors().accent;
                    G0.M_2 textStyle = composer.l(K.Q1_2.a).l;
                    composer.W(-2030009928);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdateAction(state, 14);
                        composer.g0(remembered);
                    }
                    i3.a_2 action = (i3.a_2) remembered;
                    composer.q(false);
                    // The StateUpdateAction of index 14 is attached through
                    // androidx.compose.foundation.a_2.e to Z.l_2.a, so the action sits on the
                    // label's modifier instead of on a separate button.
                    Z.o_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(modifierCompanion, false, null, action, 7), 12);
                    K.K1_2.b(label, modifier, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                }
                return unit;
            }
            case 6: {
                N.q_2 composer = (N.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Same shape as cases 1 to 3, with index 26 and IconButtonContents.content.
                    composer.W(-846873097);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdateAction(state, 26);
                        composer.g0(remembered);
                    }
                    i3.a_2 action = (i3.a_2) remembered;
                    composer.q(false);
                    K.X_2.h(action, null, false, null, null, null, null, null, null, IconButtonContents.content, composer, 805306374, 510);
                }
                return unit;
            }
            case 7: {
                N.q_2 composer = (N.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The row text joins AppState.wifiHost's value and wifiPort.g() with a colon
                    // and is rebuilt on each pass through this branch.
                    String address = AppState.wifiHost.getValue() + ":" + AppState.wifiPort.g();
                    m0.e_2 cachedIconB = l3.a_2.b;
                    // The Filled.Wifi vector is built only while the static l3.a_2.b is null and
                    // is then stored there, so later passes through case 7, from any
                    // ObdMainContent, reuse the cached icon.
                    if (cachedIconB == null) {
                        m0.d_2 imageVectorBuilder = new m0.d_2("Filled.Wifi", false);
                        int defaultTint = m0.C_2.a;
                        g0.W_2 solidColor = new g0.W_2(g0.x_2.b);
                        m0.f_2 pathBuilder = new m0.f_2();
                        // Three subpaths, each closed by pathBuilder.a(), make up the icon; its
                        // coordinates are fixed.
                        pathBuilder.h(1.0f, 9.0f);
                        pathBuilder.g(2.0f, 2.0f);
                        pathBuilder.c(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f);
                        pathBuilder.g(2.0f, -2.0f);
                        pathBuilder.b(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f);
                        pathBuilder.a();
                        pathBuilder.h(9.0f, 17.0f);
                        pathBuilder.g(3.0f, 3.0f);
                        pathBuilder.g(3.0f, -3.0f);
                        pathBuilder.c(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                        pathBuilder.a();
                        pathBuilder.h(5.0f, 13.0f);
                        pathBuilder.g(2.0f, 2.0f);
                        pathBuilder.c(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f);
                        pathBuilder.g(2.0f, -2.0f);
                        pathBuilder.b(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f);
                        pathBuilder.a();
                        m0.d_2.a(imageVectorBuilder, pathBuilder.d, solidColor);
                        cachedIconB = imageVectorBuilder.b();
                        l3.a_2.b = cachedIconB;
                    }
                    composer.W(-1061531912);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        // Index 1 here, while the default branch builds index 0 of the same class.
                        remembered = new ResetToggleAction(state, 1);
                        composer.g0(remembered);
                    }
                    i3.a_2 action = (i3.a_2) remembered;
                    composer.q(false);
                    ListItems.renderMenuItem("Wi-Fi adapter", address, cachedIconB, 0L, 0L, action, composer, 196614, 24);
                }
                return unit;
            }
            default: {
                N.q_2 composer = (N.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The default branch reads state as a Number and formats its float value with
                    // 2 as formatNumber's second argument; the result appears with the unit "g" in
                    // the Peak G row.
                    String formatNumber = AppUiHelpers.formatNumber(((Number) state.getValue()).floatValue(), 2);
                    composer.W(-893644868);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ResetToggleAction(state, 0);
                        composer.g0(remembered);
                    }
                    i3.a_2 action = (i3.a_2) remembered;
                    composer.q(false);
                    ListItems.renderStatRow("Peak G", formatNumber, "g", 0L, null, action, composer, 196998, 24);
                }
                return unit;
            }
        }
    }
}
