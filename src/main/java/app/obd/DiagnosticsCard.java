/*
 * Draws the text of one of two diagnostics cards, as a three-argument callback chosen by variant.
 * Variant 0 shows PUC-test readiness from the readiness monitors, check-engine state and fault
 * codes; any other value shows a self-test summary. The single completed count means finished
 * self-checks in the first card and tests outside limits in the second. Both cards share the same
 * skip path, then draw a coloured status line in the title style and an explanation in the body
 * style, reading AppState afresh on each pass.
 */
package app.obd;

import java.util.Iterator;
import java.util.List;

public final class DiagnosticsCard implements i3.f_2 {
    public final int variant;
    public final int completed;

    public DiagnosticsCard(int completed, int variant) {
        this.variant = variant;
        this.completed = completed;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        V2.o_2 unit1 = V2.o_2.a;
        int completed = this.completed;
        switch (variant) {
            case 0:
                {
                    N.q_2 composer = (N.q_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    // Only composer.Q() runs, and nothing is drawn, when bit 0x10 is set, bit 0x01
                    // is clear and composer.C() is true. The default branch repeats this test.
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        AppState tripMonitor = AppState.INSTANCE;
                        String status = null;
                        // Ready requires three things: completed equals the monitor count,
                        // checkEngineData does not hold Boolean.TRUE, and no fault code has type
                        // "Stored". For example, 6 of 6 complete with the light off and no Stored
                        // code is ready.
                        if (completed == AppState.getReadinessMonitors().size() && !j3.j_2.a(AppState.checkEngineData.getValue(), Boolean.TRUE)) {
                            List list = AppState.getFaultCodes();
                            boolean hasStored = false;
                            // A null or empty fault list counts as having no stored codes, and the
                            // loop stops at the first Stored entry.
                            if (list != null && !list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    if (((FaultCode) iterator.next()).type.equals("Stored")) {
                                        hasStored = true;
                                        break;
                                    }
                                }
                            }
                            if (!hasStored) {
                                status = "Ready for a PUC test";
                            }
                        }
                        // A stored code (or unfinished self-checks) falls through to the state re-read below
                        if (status == null) {
                            // With the check-engine value TRUE, the fix message is chosen
                            // outright. With it off, a Stored code still gives the fix message;
                            // otherwise the status is "Not ready yet", as with 5 of 6 complete,
                            // the light off and no codes.
                            if (!j3.j_2.a(AppState.checkEngineData.getValue(), Boolean.TRUE)) {
                                List list = AppState.getFaultCodes();
                                boolean hasStored = false;
                                if (list != null && !list.isEmpty()) {
                                    Iterator iterator = list.iterator();
                                    while (iterator.hasNext()) {
                                        if (((FaultCode) iterator.next()).type.equals("Stored")) {
                                            hasStored = true;
                                            break;
                                        }
                                    }
                                }
                                if (hasStored) {
                                    status = "Fix fault codes before a PUC test";
                                } else {
                                    status = "Not ready yet";
                                }
                            } else {
                                status = "Fix fault codes before a PUC test";
                            }
                        }
                        N.W0_2 compositionLocal = K.Q1_2.a;
                        G0.M_2 titleStyle = ((K.P1_2) composer.l(compositionLocal)).h;
                        // Only the ready message shows in the ok colour.
                        K.K1_2.b(status, null, status.equals("Ready for a PUC test") ? AppTheme.currentColors().ok : AppTheme.currentColors().warning, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                        // The count line uses the live monitor list size; completed 4 with 6
                        // monitors gives "4 of 6 self-checks complete…".
                        K.K1_2.b(completed + " of " + AppState.getReadinessMonitors().size()
                                + " self-checks complete. After clearing codes or a battery change, drive normally for a few days so the rest finish.",
                                null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((K.P1_2) composer.l(compositionLocal)).l, composer, 0, 0, 65530);
                    }
                    return unit1;
                }
            default:
                {
                    N.q_2 composer = (N.q_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        String status;
                        // Zero failures gives the all-passed text that B.j0_2.l builds from the
                        // result count. Any other count gives text such as "2 of 9 tests outside
                        // limits", where 9 is getSelfTestResults().size().
                        if (completed == 0) {
                            AppState tripMonitor = AppState.INSTANCE;
                            status = B.j0_2.l(AppState.getSelfTestResults().size(), "All ", " tests passed");
                        } else {
                            AppState tripMonitor = AppState.INSTANCE;
                            status = completed + " of " + AppState.getSelfTestResults().size() + " tests outside limits";
                        }
                        N.W0_2 compositionLocal2 = K.Q1_2.a;
                        G0.M_2 titleStyle2 = ((K.P1_2) composer.l(compositionLocal2)).h;
                        // The colour follows the same zero test: the ok colour only when no test
                        // is outside limits, and the warning colour otherwise.
                        K.K1_2.b(status, null, completed == 0 ? AppTheme.currentColors().ok : AppTheme.currentColors().warning, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle2, composer, 0, 0, 65530);
                        K.K1_2.b("These are the checks your car's computer runs on itself. A failed test can show a problem before the engine light comes on.",
                                null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((K.P1_2) composer.l(compositionLocal2)).l, composer, 6, 0, 65530);
                    }
                    return unit1;
                }
        }
    }
}
