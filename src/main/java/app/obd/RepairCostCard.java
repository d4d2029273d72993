/*
 * Card content with two layouts chosen by mode. Mode 0 shows a "Repair cost" heading, then the
 * stored cost rendered as markdown or a hint, and an estimate button when an API key is present.
 * Any other mode shows vehicleId alone in muted text. Both layouts key their AppState lookups and
 * remembered handler on vehicleId and use the same skip test on the changed flags.
 */
package app.obd;

public final class RepairCostCard implements i3.f_2 {
    /**
     * 0 selects the repair-cost layout. Every other value, negatives included, falls to the
     * vehicleId-only layout.
     */
    public final int mode;
    public final String vehicleId;

    public RepairCostCard(String str, int i) {
        mode = i;
        vehicleId = str;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        V2.o_2 unit = V2.o_2.a;
        switch (mode) {
            case 0: {
                u.w_2 cardScope = (u.w_2) scope;
                N.q_2 composer = (N.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                j3.j_2.e(cardScope, "$this$Card");
                // Rendering is skipped only when changed & 0x11 is exactly 16 and composer.C() is
                // true. For example, changed 0 masks to 0 and renders.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    N.W0_2 localTypography = K.Q1_2.a;
                    K.K1_2.b("Repair cost", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((K.P1_2) composer.l(localTypography)).i, composer, 6, 0, 65534);
                    String str = vehicleId;
                    String storedCost = AppState.getStoredCost(str);
                    composer.W(-1304555235);
                    // shown stays null unless a stored cost was rendered, and this is what decides
                    // whether the hint appears below.
                    V2.o_2 shown = null;
                    if (storedCost != null) {
                        ChartMarkdownKt.renderMarkdown(storedCost, null, composer, 0);
                        shown = unit;
                    }
                    composer.q(false);
                    composer.W(-1304555824);
                    // Hint only while no estimate has been stored yet
                    if (shown == null) {
                        K.K1_2.b("Rough price in ₹ at a local garage and a service centre.", null,
                                AppTheme.currentColors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((K.P1_2) composer.l(localTypography)).l, composer, 6, 0, 65530);
                    }
                    composer.q(false);
                    // The whole button block, label and handler included, is emitted only when
                    // r3.k.b0 returns false for the API key.
                    if (!r3.k.b0(AppState.getApiKey())) {
                        N.k0_2 costEstimateCode = AppState.costEstimateCode;
                        // Only the vehicle whose id matches costEstimateCode shows "Estimating…".
                        // Others offer a first or a repeat estimate, depending on whether a cost
                        // is stored.
                        String label = j3.j_2.a((String) costEstimateCode.getValue(), str) ? "Estimating…"
                                : AppState.getStoredCost(str) != null ? "Estimate again" : "Estimate repair cost";
                        ButtonTone buttonTone = ButtonTone.Secondary;
                        // Any non-null costEstimateCode disables this button on every card, not just
                        // on the vehicle being estimated.
                        boolean enabled = ((String) costEstimateCode.getValue()) == null;
                        composer.W(-1304543034);
                        // The StringActionTask(vehicleId, 5) handler is rebuilt only when
                        // composer.g reports vehicleId changed or nothing was stored yet
                        // (N.m_2.a). Otherwise the remembered instance is reused, so clicks always
                        // act on the current id.
                        boolean keyChanged = composer.g(str);
                        Object rememberedValue = composer.L();
                        if (keyChanged || rememberedValue == N.m_2.a) {
                            rememberedValue = new StringActionTask(str, 5);
                            composer.g0(rememberedValue);
                        }
                        i3.a_2 onClick = (i3.a_2) rememberedValue;
                        composer.q(false);
                        ChartMarkdownKt.renderButton(label, null, buttonTone, enabled, onClick, composer, 384, 2);
                    }
                }
                return unit;
            }
            default: {
                u.w_2 cardScope = (u.w_2) scope;
                N.q_2 composer = (N.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                j3.j_2.e(cardScope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // The default layout has no heading and no button, only vehicleId in the muted
                    // color with no explicit text style.
                    long textColor = AppTheme.currentColors().textMuted;
                    K.K1_2.b(vehicleId, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131066);
                }
                return unit;
            }
        }
    }
}
