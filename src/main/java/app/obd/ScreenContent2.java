/*
 * A three-argument composable content lambda whose variant picks what it emits. Variant 0 draws an
 * alerts page: a back header, a title and one card per alert rule. Any other variant draws a row
 * of three secondary buttons. Each click callback and each rule's threshold text is kept in a
 * composer slot inside its own keyed group. It is rebuilt only when the tracked key changes or the
 * slot still holds the empty sentinel N.m_2.a, so the same instance survives recompositions.
 */
package app.obd;

import app.ui.AppUiHelpers;

public final class ScreenContent2
implements i3.f_2 {
    /**
     * 0 selects the alerts page; every other value selects the button row, and the receiver is
     * cast to a different scope type in each.
     */
    public final int variant;
    public final CardListState state;

    public ScreenContent2(CardListState garageState, int variant) {
        this.variant = variant;
        this.state = garageState;
    }

    @Override
    public final Object f(Object receiver, Object composerObject, Object changedObject) {
        V2.o_2 unit = V2.o_2.a;
        N.X_2 empty = N.m_2.a;
        CardListState state = this.state;
        switch (this.variant) {
            case 0: {
                // Alerts page: one card per alert rule
                u.w_2 page = (u.w_2)receiver;
                N.q_2 composer = (N.q_2)composerObject;
                int changed = ((Number)changedObject).intValue();
                j3.j_2.e(page, "\u0024this\u0024Page");
                // This is the Compose skip check: when the change mask masked with 0x11 is exactly
                // 16 and composer.C() is true, composer.Q() skips the body and nothing is emitted.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // The keyed group opened by W is closed by q(false) before the callback is used,
                // and a callback is built only when composer.g(state) reports a change or the slot
                // is empty.
                composer.W(-1088243036);
                boolean stateChanged = composer.g(state);
                Object backAction = composer.L();
                if (stateChanged || backAction == empty) {
                    backAction = new EventCallback(state, 24);
                    composer.g0(backAction);
                }
                i3.a_2 onBack = (i3.a_2)backAction;
                composer.q(false);
                ChartMarkdownKt.renderBackHeader("Garage", onBack, composer, 6);
                ChartMarkdownKt.renderTitle("Alerts", "Beep, vibrate and notify while connected", 0L, composer, 54, 4);
                // Each rule gets its own remember group, keyed by its rule key, so every card
                // keeps its own text holder.
                for (AlertRule alertRule : AppState.getAlertRules()) {
                    String key = alertRule.key;
                    composer.W(-394371465);
                    boolean keyChanged = composer.g(key);
                    Object remembered = composer.L();
                    if (keyChanged || remembered == empty) {
                        // Rules in unit "V" format their threshold with one decimal and all others
                        // with none. The formatted string goes through r3.r_2.N with "," and ""
                        // and is wrapped by N.e_2.M into the holder given to the card.
                        int decimals = alertRule.unit.equals("V") ? 1 : 0;
                        remembered = N.e_2.M(r3.r_2.N(AppUiHelpers.formatNumber(alertRule.threshold, decimals), ",", ""), N.X_2.i);
                        composer.g0(remembered);
                    }
                    N.d0_2 thresholdText = (N.d0_2)remembered;
                    composer.q(false);
                    // The card content comes from V.b_2.c, which captures the rule, variant 7 and
                    // the remembered text holder.
                    ChartMarkdownKt.renderCard(null, null, 0, V.b_2.c(-1303012283, new ContentLambda2(alertRule, 7, thresholdText), composer), composer, 3072, 7);
                }
                return unit;
            }
            default: {
                u.Q_2 rowScope = (u.Q_2)receiver;
                N.q_2 composer = (N.q_2)composerObject;
                int changed = ((Number)changedObject).intValue();
                j3.j_2.e(rowScope, "\u0024this\u0024StatRow");
                // If bits 1–2 of the mask are still clear, they are filled from
                // composer.g(rowScope): 4 when it reports a change, 2 when it does not. The 0x13
                // check below reads them.
                if ((changed & 6) == 0) {
                    changed |= (composer.g(rowScope) ? 4 : 2);
                }
                // With the mask masked to 0x13 equal to 18 and composer.C() true, the row is
                // skipped.
                if ((changed & 0x13) == 18 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Each of the three buttons gets its own modifier from u.Q_2.b(rowScope, 1.0f),
                // using the same factor for all three.
                Z.o_2 modifier = u.Q_2.b(rowScope, 1.0f);
                ButtonTone buttonTone = ButtonTone.Secondary;
                composer.W(-1415573120);
                boolean stateChanged = composer.g(state);
                Object clickAction = composer.L();
                if (stateChanged || clickAction == empty) {
                    // The three buttons use OnboardingClick variants 8, 9 and 10 on the same
                    // state, each remembered in a group with a distinct W key.
                    clickAction = new OnboardingClick(state, 8);
                    composer.g0(clickAction);
                }
                i3.a_2 onClick = (i3.a_2)clickAction;
                composer.q(false);
                ChartMarkdownKt.renderButton("HUD", modifier, buttonTone, false, onClick, composer, 390, 8);
                modifier = u.Q_2.b(rowScope, 1.0f);
                composer.W(-1415570303);
                stateChanged = composer.g(state);
                clickAction = composer.L();
                if (stateChanged || clickAction == empty) {
                    clickAction = new OnboardingClick(state, 9);
                    composer.g0(clickAction);
                }
                onClick = (i3.a_2)clickAction;
                composer.q(false);
                // The label escape is an en dash.
                ChartMarkdownKt.renderButton("0\u2013100", modifier, buttonTone, false, onClick, composer, 390, 8);
                modifier = u.Q_2.b(rowScope, 1.0f);
                composer.W(-1415567388);
                stateChanged = composer.g(state);
                clickAction = composer.L();
                if (stateChanged || clickAction == empty) {
                    clickAction = new OnboardingClick(state, 10);
                    composer.g0(clickAction);
                }
                onClick = (i3.a_2)clickAction;
                composer.q(false);
                ChartMarkdownKt.renderButton("Sensors", modifier, buttonTone, false, onClick, composer, 390, 8);
            }
        }
        return unit;
    }
}
