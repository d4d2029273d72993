/*
 * Renders one of two screens into the composer passed to invoke, chosen by the page number fixed
 * at construction. Page 0 is a terminal for raw commands; any other page lists custom sensor pids
 * and edits one of them. Both screens share the same three state holders, but sensorsState holds
 * the typed command string on page 0 and, on the other page, the CustomPid being edited or null.
 * Button and field callbacks go to EventCallback, ObdCommandAction, StringActionTask,
 * TextStateUpdater and ActionHandler, which do the actual work. invoke always returns
 * V2.Unit.INSTANCE.
 */
package app.obd;

import java.util.ArrayList;
import java.util.Iterator;

import i3.Function0;
import i3.Function1;
import i3.Function3;
import app.trip.ui.AppComposables;
import util.ComposeHelpers;

public final class TerminalPage implements Function3 {
    public final int page;
    public final CardListState commandState;
    public final N.d0_2 responseState;
    public final N.d0_2 sensorsState;

    public TerminalPage(CardListState cardListState, N.d0_2 sensorsState, N.d0_2 responseState, int page) {
        this.page = page;
        this.commandState = cardListState;
        this.sensorsState = sensorsState;
        this.responseState = responseState;
    }

    @Override // i3.Function3
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        N.q_2 composer = (N.q_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        N.X_2 empty = N.m_2.a;
        N.d0_2 responseState = this.responseState;
        N.d0_2 sensorsState = this.sensorsState;
        V2.Unit unit = V2.Unit.INSTANCE;
        CardListState cardListState = this.commandState;
        switch (this.page) {
            case 0:
                // The body is skipped in favour of composer.Q() only when changed masked with 17
                // equals 16 and composer.C() is true. For example, changed 16 with C() true skips,
                // while changed 0 or 17 always renders.
                if ((changed & 17) != 16 || !composer.C()) {
                    composer.W(-1805656087);
                    boolean navChanged = composer.g(cardListState);
                    Object backAction = composer.L();
                    // A new back callback is built only when composer.g reports cardListState as
                    // changed or composer.L() returns the `empty` sentinel; otherwise the value
                    // from L() is used. This page passes index 13 to EventCallback, the other page
                    // passes 14.
                    if (navChanged || backAction == empty) {
                        backAction = new EventCallback(cardListState, 13);
                        composer.g0(backAction);
                    }
                    Function0 onBack = (Function0) backAction;
                    composer.q(false);
                    ChartMarkdownKt.renderBackHeader("Diagnose", onBack, composer, 6);
                    ChartMarkdownKt.renderTitle("Terminal", "Send raw ELM327 and OBD commands", 0L, composer, 54, 4);
                    Z.l_2 modifierCompanion = Z.l_2.a;
                    Z.o_2 boxModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(W2.E_2.n(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 240, Float.NaN), A.e_2.b(16)), g0.x_2.b, g0.O_2.a), 12);
                    v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
                    int keyHash = composer.P;
                    N.o0_2 locals = composer.n();
                    Z.o_2 boxMaterialized = Z.a_2.d(composer, boxModifier);
                    x0.n_2 nodeFactory = x0.i_2.b;
                    // Emits the box node: a0, then composer.m(nodeFactory) when O_3 is true or j0
                    // otherwise, then measure policy, locals, key hash and modifier. The two rows
                    // below repeat this sequence with the same setter constants.
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    x0.h_2 setMeasurePolicy = x0.i_2.e;
                    N.e_2.T(composer, setMeasurePolicy, boxPolicy);
                    x0.h_2 setLocals = x0.i_2.d;
                    N.e_2.T(composer, setLocals, locals);
                    x0.h_2 setKeyHash = x0.i_2.f;
                    // The key hash is written only when O_3 is true or the value from L() differs
                    // from keyHash.
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.i_2.c;
                    N.e_2.T(composer, setModifier, boxMaterialized);
                    AppState appState = AppState.INSTANCE;
                    // With no terminal lines, the box shows a hint in the muted theme color.
                    // Otherwise it shows text made from the lines by W2.m_2.z0 with 60, then
                    // W2.m_2.k0 with a newline separator, in a fixed color.
                    String text = AppState.getTerminalLines().isEmpty() ? "Try ATI, ATRV, 0100, 010C or 0902" : W2.m_2.k0(W2.m_2.z0(AppState.getTerminalLines(), 60), "\n", null, null, null, 62);
                    long color = AppState.getTerminalLines().isEmpty() ? AppTheme.currentColors().mutedText : g0.O_2.d(4284412584L);
                    K.K1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, G0.M_2.a(composer.l(K.Q1_2.a).l, 0L, 0L, null, AppTheme.navStyles, 0L, p0.c_2.Q(18), null, null, 16646111), composer, 0, 0, 65530);
                    composer.q(true);
                    u.P_2 rowPolicy = u.O_2.a(u.l_2.g(8.0f), Z.b_2.n, composer, 54);
                    int rowKeyHash = composer.P;
                    N.o0_2 rowLocals = composer.n();
                    Z.o_2 rowModifier = Z.a_2.d(composer, modifierCompanion);
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, setMeasurePolicy, rowPolicy);
                    N.e_2.T(composer, setLocals, rowLocals);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    N.e_2.T(composer, setModifier, rowModifier);
                    u.Q_2 rowScope = u.Q_2.a;
                    // On this page sensorsState holds the command, so the cast needs a String or
                    // null. TextStateUpdater(sensorsState, 7) receives the field's edits.
                    String command = (String) sensorsState.getValue();
                    K.F1_2 fieldColors = AppComposables.resolveMaterialTextStyles(composer, 0);
                    Z.o_2 fieldModifier = rowScope.a(1.0f, true);
                    composer.W(1487952402);
                    Object changeAction = composer.L();
                    // Unlike the back callback, the change and send callbacks are rebuilt only
                    // when L() returns the `empty` sentinel, with no change check.
                    if (changeAction == empty) {
                        changeAction = new TextStateUpdater(sensorsState, 7);
                        composer.g0(changeAction);
                    }
                    Function1 onValueChange = (Function1) changeAction;
                    composer.q(false);
                    K.P0_2.a(command, onValueChange, fieldModifier, false, false, null, null, ComposableCache.composable13, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, fieldColors, composer, 12582960, 12582912, 0, 4063096);
                    composer.W(1487957521);
                    Object sendAction = composer.L();
                    if (sendAction == empty) {
                        // ObdCommandAction gets index 0 with the command and response holders; the
                        // custom sensors page uses index 1 for its add button.
                        sendAction = new ObdCommandAction(0, sensorsState, responseState);
                        composer.g0(sendAction);
                    }
                    Function0 onSend = (Function0) sendAction;
                    composer.q(false);
                    ChartMarkdownKt.renderButton("Send", null, null, false, onSend, composer, 24582, 14);
                    composer.q(true);
                    u.P_2 presetPolicy = u.O_2.a(u.l_2.g(8.0f), Z.b_2.m, composer, 6);
                    int presetKeyHash = composer.P;
                    N.o0_2 presetLocals = composer.n();
                    Z.o_2 presetModifier = Z.a_2.d(composer, modifierCompanion);
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, setMeasurePolicy, presetPolicy);
                    N.e_2.T(composer, setLocals, presetLocals);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(presetKeyHash))) {
                        ComposeHelpers.updateCompositeKeyHash(presetKeyHash, composer, presetKeyHash, setKeyHash);
                    }
                    N.e_2.T(composer, setModifier, presetModifier);
                    composer.W(1487962623);
                    // Adds one secondary button per preset command, in the fixed order given. Each
                    // gets StringActionTask(preset, 6), rebuilt when composer.g reports that
                    // preset string as changed.
                    Iterator presets = W2.o_2.P(new String[]{"ATI", "ATRV", "ATDP", "0100", "0902"}).iterator();
                    while (presets.hasNext()) {
                        String preset = (String) presets.next();
                        composer.W(1540842188);
                        boolean presetChanged = composer.g(preset);
                        Object presetAction = composer.L();
                        if (presetChanged || presetAction == empty) {
                            presetAction = new StringActionTask(preset, 6);
                            composer.g0(presetAction);
                        }
                        Function0 onPreset = (Function0) presetAction;
                        composer.q(false);
                        ChartMarkdownKt.renderButton(preset, null, ButtonTone.Secondary, false, onPreset, composer, 384, 10);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.W(-1805619149);
                    Object clearAction = composer.L();
                    if (clearAction == empty) {
                        // ActionHandler(18) replaces the terminal lines with the value held in its
                        // `empty` local.
                        clearAction = new ActionHandler(18);
                        composer.g0(clearAction);
                    }
                    Function0 onClear = (Function0) clearAction;
                    composer.q(false);
                    ChartMarkdownKt.renderButton("Clear", null, ButtonTone.Secondary, false, onClear, composer, 24966, 10);
                } else {
                    composer.Q();
                }
                break;
            default:
                // Same skip test as page 0, written the other way round: render unless the masked
                // bits equal 16 and composer.C() is true.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(1130019437);
                    boolean navChanged = composer.g(cardListState);
                    Object backAction = composer.L();
                    if (navChanged || backAction == empty) {
                        backAction = new EventCallback(cardListState, 14);
                        composer.g0(backAction);
                    }
                    Function0 onBack = (Function0) backAction;
                    composer.q(false);
                    ChartMarkdownKt.renderBackHeader("Back", onBack, composer, 6);
                    ChartMarkdownKt.renderTitle("Custom sensors", "Add brand-specific readings using codes from forums or your car's service data", 0L, composer, 54, 4);
                    composer.W(1130024189);
                    AppState appState = AppState.INSTANCE;
                    // The pid list section appears only when the queue has entries. Each CustomPid
                    // becomes one row built through V.b_2.c with a DashboardContent that shares
                    // sensorsState and responseState.
                    if (!AppState.getPidQueue().isEmpty()) {
                        composer.W(1130026110);
                        Iterable pids = AppState.getPidQueue();
                        ArrayList rows = new ArrayList<>(W2.p_2.U(pids));
                        Iterator it = pids.iterator();
                        while (it.hasNext()) {
                            CustomPid pid = (CustomPid) it.next();
                            rows.add(V.b_2.c(-801839518, new DashboardContent((Object) pid, (Object) sensorsState, (Object) responseState, 0), composer));
                        }
                        composer.q(false);
                        ChartMarkdownKt.renderSectionList(null, rows, composer, 6);
                    }
                    composer.q(false);
                    // On this page sensorsState holds the CustomPid under edit: null shows the add
                    // button, and any pid shows the editor card.
                    CustomPid customPid = (CustomPid) sensorsState.getValue();
                    if (customPid == null) {
                        composer.W(1130032748);
                        ButtonTone buttonTone = ButtonTone.Secondary;
                        composer.W(1130034329);
                        Object addAction = composer.L();
                        if (addAction == empty) {
                            // ObdCommandAction with index 1 receives the same two holders as the
                            // terminal's send action.
                            addAction = new ObdCommandAction(1, sensorsState, responseState);
                            composer.g0(addAction);
                        }
                        Function0 onAdd = (Function0) addAction;
                        composer.q(false);
                        ChartMarkdownKt.renderButton("Add custom sensor", null, buttonTone, false, onAdd, composer, 24966, 10);
                        composer.q(false);
                    } else {
                        composer.W(671472618);
                        composer.W(1130038440);
                        // Each of the five field holders is rebuilt from the pid's own value when
                        // composer.f reports customPid.id as changed or L() returns the sentinel.
                        // The check uses the id alone, not the field values.
                        boolean nameChanged = composer.f(customPid.id);
                        Object nameValue = composer.L();
                        if (nameChanged || nameValue == empty) {
                            nameValue = N.e_2.M(customPid.name, N.X_2.i);
                            composer.g0(nameValue);
                        }
                        N.d0_2 nameState = (N.d0_2) nameValue;
                        composer.q(false);
                        composer.W(1130040618);
                        boolean headerChanged = composer.f(customPid.id);
                        Object headerValue = composer.L();
                        if (headerChanged || headerValue == empty) {
                            headerValue = N.e_2.M(customPid.header, N.X_2.i);
                            composer.g0(headerValue);
                        }
                        N.d0_2 headerState = (N.d0_2) headerValue;
                        composer.q(false);
                        composer.W(1130042763);
                        boolean commandChanged = composer.f(customPid.id);
                        Object commandValue = composer.L();
                        if (commandChanged || commandValue == empty) {
                            commandValue = N.e_2.M(customPid.command, N.X_2.i);
                            composer.g0(commandValue);
                        }
                        N.d0_2 commandTextState = (N.d0_2) commandValue;
                        composer.q(false);
                        composer.W(1130045067);
                        boolean formulaChanged = composer.f(customPid.id);
                        Object formulaValue = composer.L();
                        if (formulaChanged || formulaValue == empty) {
                            formulaValue = N.e_2.M(customPid.formula, N.X_2.i);
                            composer.g0(formulaValue);
                        }
                        N.d0_2 formulaState = (N.d0_2) formulaValue;
                        composer.q(false);
                        composer.W(1130047272);
                        boolean unitChanged = composer.f(customPid.id);
                        Object unitValue = composer.L();
                        if (unitChanged || unitValue == empty) {
                            unitValue = N.e_2.M(customPid.unit, N.X_2.i);
                            composer.g0(unitValue);
                        }
                        N.d0_2 unitState = (N.d0_2) unitValue;
                        composer.q(false);
                        // The editor card receives the five field holders plus the pid,
                        // responseState and sensorsState. Every holder is cast to
                        // runtime.MutableTextState, so each one passed here must be of that type.
                        ChartMarkdownKt.renderCard(null, null, 0, V.b_2.c(-1286486967, new VehicleSettingsContent((runtime.MutableTextState) nameState, (runtime.MutableTextState) headerState, (runtime.MutableTextState) commandTextState, (runtime.MutableTextState) formulaState, (runtime.MutableTextState) unitState, customPid, (runtime.MutableTextState) responseState, (runtime.MutableTextState) sensorsState), composer), composer, 3072, 7);
                        composer.q(false);
                    }
                    // The explanation card is rendered last, in both the add state and the edit
                    // state.
                    ChartMarkdownKt.renderCard(null, null, 6, StyleTokens.howItWorksCardLambda, composer, 3456, 3);
                }
                break;
        }
        return unit;
    }
}
