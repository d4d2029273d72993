/*
 * A single Function3 class supplies twenty-six small content blocks, chosen by the integer
 * screenId fixed at construction: button labels, fixed-text cards, a fuel-gauge helper card, a
 * hidden-sensor search card, rest-stop and trip-in-progress cards, and a home-layout editor sheet.
 * Each shared static instance carries one id. invoke switches on that id, casts its three
 * arguments to a scope, a composer of type N.q_2 and an int flag word, and always returns Unit.
 * Text, colours and enablement are read fresh from AppState, AppTheme, HomeLayout and AppUpdater
 * on every call. Callbacks and clock states are created once through the composer.L()/g0 pair and
 * reused on later calls.
 */
package app.obd;

import app.work.store.KeyBuilder;
import app.ui.AppUiHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import nodes.ComposeHelpers;
import o.c_2;
import app.trip.ui.AppComposables;

/**
 * Implements Function3 so that one instance can be passed wherever a three-argument content
 * function is expected. An instance's behaviour depends only on screenId, so two instances with
 * the same id behave identically.
 */
public final class ScreenLambda2 implements Function3 {

    /**
     * Id 0 only validates its scope and tests the flag word. Neither path emits anything, so this
     * instance contributes no content at all.
     */
    public static final ScreenLambda2 emptyPadding = new ScreenLambda2(0);

    /**
     * The declaration order here does not follow id order. Ids 0 through 25 are each used by
     * exactly one constant, and id 25 is the only one without its own case label.
     */
    public static final ScreenLambda2 noFaultCodesCard = new ScreenLambda2(2);

    /**
     * Ids 4, 9, 16 and 21 produce the same Cancel label in textPrimary. They are kept as separate
     * constants, each with its own branch in invoke.
     */
    public static final ScreenLambda2 cancelButton = new ScreenLambda2(4);

    public static final ScreenLambda2 connectHintCard = new ScreenLambda2(5);

    public static final ScreenLambda2 selfTestCard = new ScreenLambda2(6);

    public static final ScreenLambda2 mode06Card = new ScreenLambda2(7);

    /**
     * Ids 8, 15 and 20, like id 3, use the danger colour for their label. Id 13 is the only label
     * that uses accent.
     */
    public static final ScreenLambda2 clearButton = new ScreenLambda2(8);

    public static final ScreenLambda2 cancelDialogButton = new ScreenLambda2(9);

    /**
     * Id 10 is the largest branch. Which of its two button blocks appears depends on
     * AppState.getMeasuredPids() and AppState.getFuelSource().
     */
    public static final ScreenLambda2 fuelGaugeCard = new ScreenLambda2(10);

    public static final ScreenLambda2 hiddenSensorsCard = new ScreenLambda2(12);

    public static final ScreenLambda2 markDoneButton = new ScreenLambda2(13);

    public static final ScreenLambda2 mileageTipsCard = new ScreenLambda2(14);

    public static final ScreenLambda2 deleteButton = new ScreenLambda2(15);

    public static final ScreenLambda2 cancelEditButton = new ScreenLambda2(16);

    public static final ScreenLambda2 tyreSensorsCard = new ScreenLambda2(17);

    public static final ScreenLambda2 deleteTripButton = new ScreenLambda2(20);

    public static final ScreenLambda2 tripInProgressCard = new ScreenLambda2(24);

    /**
     * Id 25 has no case label and is served by the default branch, which reads
     * AppUpdater.getProgress(). Any other id outside 0–24 also lands there.
     */
    public static final ScreenLambda2 hideLaterButton = new ScreenLambda2(25);

    public static final ScreenLambda2 rpmDialLabel = new ScreenLambda2(1);

    public static final ScreenLambda2 sendAnywayButton = new ScreenLambda2(3);

    /**
     * Id 18 is the only id whose body lives in a separate method, customizeHomeContent. Its scope
     * argument is checked under the name for a bottom-sheet receiver rather than a card.
     */
    public static final ScreenLambda2 customizeHomeSheet = new ScreenLambda2(18);

    public static final ScreenLambda2 noRouteCard = new ScreenLambda2(19);

    public static final ScreenLambda2 cancelTripButton = new ScreenLambda2(21);

    public static final ScreenLambda2 restStopCard = new ScreenLambda2(22);

    public static final ScreenLambda2 ignitionOffCard = new ScreenLambda2(23);

    public static final ScreenLambda2 howItWorksCard = new ScreenLambda2(11);

    /**
     * Selects the branch taken in invoke. It is public but final, so callers can read the id and
     * never change it after construction.
     */
    public final int screenId;
    /**
     * Any int is accepted. An id outside 0–24 is not rejected; it silently falls to the default
     * branch and shows the Hide/Later label instead of failing.
     */
    public ScreenLambda2(int i) { this.screenId = i; }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Sentinel object compared by reference with composer.L() throughout. On a match, no value
        // is stored for that slot yet, so the branch builds one and passes it to composer.g0.
        // Otherwise it reuses what L() returned.
        N.X_2 policyHolder = N.m_2.a;
        // Compared by identity with AppState.getConnectionState() in cases 10 and 12. It picks the
        // hint wording and decides the boolean handed to the Try and Search buttons.
        ConnectionState e1 = ConnectionState.CONNECTED;
        // Starting modifier value passed to the layout helpers in cases 1, 6 and 10. Cases 22 and
        // 24 read the same Z.l_2.a again into their own locals.
        Z.l_2 companion = Z.l_2.a;
        // Every branch returns this value, including the default branch. Case 18 returns
        // Unit.INSTANCE from customizeHomeContent, which is the same singleton.
        Unit unit = Unit.INSTANCE;
        // Plain dispatch on screenId. Cases 0 to 24 are explicit, and every other value, including
        // 25, reaches the default branch.
        switch (this.screenId) {
            case 0:
                androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) o;
                N.q_2 composer = (N.q_2) o2;
                // A null o3 throws here when intValue is called, and a non-Number throws on the
                // cast. A null o passes its cast but is rejected by the checkNotNullParameter call
                // next.
                int iIntValue = ((Number) o3).intValue();
                // Throws NullPointerException when the scope is null. The string is only the
                // parameter name used in the exception message, and each branch passes the
                // receiver name it expects.
                Intrinsics.checkNotNullParameter(boxScope, "<this>");
                // Skip test shared by most branches. With flags 16, 16 & 17 is 16, so C() decides.
                // With flags 17 or 0 the masked value is 17 or 0, and the other path runs. Here
                // both paths simply return.
                if ((iIntValue & 17) == 16 && composer.C()) {
                    composer.Q();
                }
                return unit;
            case 1:
                androidx.compose.foundation.layout.b_2 boxScope2 = (androidx.compose.foundation.layout.b_2) o;
                N.q_2 composer2 = (N.q_2) o2;
                int iIntValue2 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(boxScope2, "$this$DialBox");
                // Case 1 first fills bits 2/4 when both are clear: 4 if composer2.g(boxScope2) is
                // true, 2 otherwise. It then masks with 19 and compares with 18. For flags 16 and
                // g false: 16 | 2 = 18, 18 & 19 = 18, so C() decides. For g true: 20 & 19 = 16, so
                // the caption is drawn.
                if ((((iIntValue2 & 6) == 0 ? iIntValue2 | (!composer2.g(boxScope2) ? 2 : 4) : iIntValue2) & 19) == 18 && composer2.C()) {
                    composer2.Q();
                } else {
                    // Fixed dial caption at text unit 9, placed through boxScope2.a with Z.b_2.k
                    // and then offset by a_2.l with the value 30. The trailing 3510 and 0 are
                    // passed through unchanged.
                    DashboardKt.drawLabelText("RPM ×1000", AppUiHelpers.intToTextUnit(9), g0.O_2.d(4282003456L), L0.x_2.l, androidx.compose.foundation.layout.a_2.l(boxScope2.a(companion, Z.b_2.k), 0.0f, 0.0f, 0.0f, 30, 7), composer2, 3510, 0);
                }
                return unit;
            case 2:
                u.w_2 cardScope = (u.w_2) o;
                N.q_2 composer3 = (N.q_2) o2;
                int iIntValue3 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((iIntValue3 & 17) == 16 && composer3.C()) {
                    composer3.Q();
                } else {
                    // The colour is read from AppTheme.currentColors() on each call, so a theme
                    // change shows on the next invocation without rebuilding this instance.
                    K.K1_2.b("No fault codes. Your car's computer isn't reporting any problems.", null, AppTheme.currentColors().success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131066);
                }
                return unit;
            case 3:
                u.Q_2 rowScope = (u.Q_2) o;
                N.q_2 composer4 = (N.q_2) o2;
                int iIntValue4 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((iIntValue4 & 17) == 16 && composer4.C()) {
                    composer4.Q();
                } else {
                    // Label-only branch: apart from its text, only the colour argument differs
                    // between the button labels. Danger is used here and in cases 8, 15 and 20,
                    // textPrimary in cases 4, 9, 16, 21 and default, and accent in case 13.
                    K.K1_2.b("Send anyway", null, AppTheme.currentColors().danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131066);
                }
                return unit;
            case 4:
                u.Q_2 rowScope2 = (u.Q_2) o;
                N.q_2 composer5 = (N.q_2) o2;
                int iIntValue5 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((iIntValue5 & 17) == 16 && composer5.C()) {
                    composer5.Q();
                } else {
                    K.K1_2.b("Cancel", null, AppTheme.currentColors().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131066);
                }
                return unit;
            case 5:
                u.w_2 cardScope2 = (u.w_2) o;
                N.q_2 composer6 = (N.q_2) o2;
                int iIntValue6 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                if ((iIntValue6 & 17) == 16 && composer6.C()) {
                    composer6.Q();
                } else {
                    // This branch passes a style read through composer6.l(K.Q1_2.a) and the mask
                    // 65530 instead of 131066. Throughout the class, the two masks differ only in
                    // the 65536 bit, which is set when the style argument is null and clear when a
                    // style is passed.
                    K.K1_2.b("Connect with the engine off, then start it. The app records how far the voltage dips while cranking. After a few starts you'll see the trend here.", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6.l(K.Q1_2.a).l, composer6, 6, 0, 65530);
                }
                return unit;
            case 6:
                u.w_2 cardScope3 = (u.w_2) o;
                N.q_2 composer7 = (N.q_2) o2;
                int iIntValue7 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$Card");
                if ((iIntValue7 & 17) == 16 && composer7.C()) {
                    composer7.Q();
                } else {
                    Z.f_2 verticalAlignment = Z.b_2.n;
                    // Builds the row's layout value from spacing 12 and Z.b_2.n. composer7.P is
                    // read before the node is opened, because the key check below compares L()
                    // against that saved number.
                    u.P_2 rowPolicy = u.O_2.a(u.l_2.g(12), verticalAlignment, composer7, 54);
                    int i = composer7.P;
                    N.o0_2 localScope = composer7.n();
                    Z.o_2 modifierMaterialize = Z.a_2.d(composer7, companion);
                    x0.n_2 nodeFactory = x0.i_2.b;
                    // a0 opens a node. When the O_3 flag is set, a new node is created through
                    // m(nodeFactory); otherwise j0 is called instead. The same three-step opening
                    // repeats for every row and column in this class.
                    composer7.a0();
                    if (composer7.O_3) {
                        composer7.m(nodeFactory);
                    } else {
                        composer7.j0();
                    }
                    // The slot setters are applied in a fixed order: e with the layout value, d
                    // with the local scope, then f only if needed, then c with the materialized
                    // modifier. Every row and column here uses this order.
                    N.e_2.T(composer7, x0.i_2.e, rowPolicy);
                    N.e_2.T(composer7, x0.i_2.d, localScope);
                    x0.h_2 setCompositeKey = x0.i_2.f;
                    // The key slot is rewritten only for a new node (O_3 set) or when L() no
                    // longer equals the boxed P value read before a0. Otherwise the stored key is
                    // left as is.
                    if (composer7.O_3 || !Intrinsics.areEqual(composer7.L(), Integer.valueOf(i))) {
                        ComposeHelpers.updateCompositeKey(i, composer7, i, setCompositeKey);
                    }
                    N.e_2.T(composer7, x0.i_2.c, modifierMaterialize);
                    // An item sized from c_2.i(companion, 20), in the accent colour and with the
                    // value 2. It sits before the loading text inside the row.
                    K.W0_2.a(androidx.compose.foundation.layout.c_2.i(companion, 20), AppTheme.currentColors().accent, 2, 0L, 0, composer7, 390);
                    K.K1_2.b("Reading self-test results…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    // Closes the node opened by a0 above. Every a0 in this class is matched by a
                    // q(true), and every W(...) group by a q(false), so adding content must keep
                    // both pairings balanced.
                    composer7.q(true);
                }
                return unit;
            case 7:
                u.w_2 cardScope4 = (u.w_2) o;
                N.q_2 composer8 = (N.q_2) o2;
                int iIntValue8 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$Card");
                if ((iIntValue8 & 17) == 16 && composer8.C()) {
                    composer8.Q();
                } else {
                    K.K1_2.b("Connect your car to read the ECU's own test results (Mode 06).", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131066);
                }
                return unit;
            case 8:
                u.Q_2 rowScope3 = (u.Q_2) o;
                N.q_2 composer9 = (N.q_2) o2;
                int iIntValue9 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((iIntValue9 & 17) == 16 && composer9.C()) {
                    composer9.Q();
                } else {
                    K.K1_2.b("Clear", null, AppTheme.currentColors().danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131066);
                }
                return unit;
            case 9:
                u.Q_2 rowScope4 = (u.Q_2) o;
                N.q_2 composer10 = (N.q_2) o2;
                int iIntValue10 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((iIntValue10 & 17) == 16 && composer10.C()) {
                    composer10.Q();
                } else {
                    K.K1_2.b("Cancel", null, AppTheme.currentColors().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131066);
                }
                return unit;
            case 10:
                u.w_2 cardScope5 = (u.w_2) o;
                N.q_2 composer11 = (N.q_2) o2;
                int iIntValue11 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope5, "$this$Card");
                if ((iIntValue11 & 17) == 16 && composer11.C()) {
                    composer11.Q();
                } else {
                    N.W0_2 compositionLocal = K.Q1_2.a;
                    // The title uses typography field i from K.Q1_2.a with mask 65534. The body
                    // text below reuses the same typography object through field l.
                    K.K1_2.b("Fuel gauge", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer11.l(compositionLocal)).i, composer11, 6, 0, 65534);
                    // PID 0x2F (47) is the standard fuel tank level
                    String strConcat = AppState.getMeasuredPids().contains(Integer.valueOf(47)) ? "Your car reports fuel level directly. Range uses it." : AppState.getConnectionState() != e1 ? "Connect with the ignition on to test whether your car can share its fuel level." : "Your car doesn't send fuel level the standard way. Try reading it from the engine computer or the instrument cluster. Read-only, takes about 20 seconds.";
                    // Both the message and its colour are recomputed on every call. A change in
                    // measured PIDs or connection state therefore switches the wording on the next
                    // invocation.
                    long textSecondary = AppTheme.currentColors().textSecondary;
                    K.P1_2 typography = (K.P1_2) composer11.l(compositionLocal);
                    K.K1_2.b(strConcat, null, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.l, composer11, 0, 0, 65530);
                    // Group opened here and closed by q(false) after the picker block. Its inner
                    // groups for the counter, selector callback and Try callback each close before
                    // the next one opens.
                    composer11.W(998462959);
                    // contains(47) autoboxes to an Integer equal to Integer.valueOf(47) above, so
                    // both checks agree on whether PID 47 is present.
                    boolean contains = AppState.getMeasuredPids().contains(47);
                    ButtonTone buttonTone = ButtonTone.Secondary;
                    // The needle picker and Try button appear only when PID 47 is absent and no
                    // fuel source is set. The Stop block below needs a non-null fuel source with
                    // PID 47 absent, so at most one of the two blocks shows, and neither does once
                    // PID 47 is measured.
                    if (!contains && !(AppState.getFuelSource() != null)) {
                        composer11.W(998468191);
                        Object objRememberedValue = composer11.L();
                        if (objRememberedValue == policyHolder) {
                            // The counter is created from -1 only on the first call and reused
                            // after that. Its current counter.g() value is what renderSelectorRow
                            // receives as the selected position.
                            objRememberedValue = N.e_2.L(-1);
                            composer11.g0(objRememberedValue);
                        }
                        N.h0_2 counter = (N.h0_2) objRememberedValue;
                        composer11.q(false);
                        // The fractions 0, 0.25, 0.5, 0.75 and 1.0 line up by position with the
                        // labels E, ¼, ½, ¾ and F below. Both lists have five entries, so for
                        // example index 2 pairs 0.5 with ½.
                        List listOf = W2.o_2.P(new Double[]{0.0, 0.25, 0.5, 0.75, 1.0});
                        G0.M_2 bodyStyle = ((K.P1_2) composer11.l(compositionLocal)).l;
                        K.K1_2.b("Where is your fuel needle right now?", null, AppTheme.currentColors().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer11, 6, 0, 65530);
                        List listOf2 = W2.o_2.P(new String[]{"E", "¼", "½", "¾", "F"});
                        int iCount = counter.g();
                        composer11.W(998477164);
                        Object objRememberedValue2 = composer11.L();
                        if (objRememberedValue2 == policyHolder) {
                            // Built once with the counter and then reused, so the selection
                            // callback keeps writing to the same counter that counter.g() reads on
                            // later calls.
                            objRememberedValue2 = new LanguagePickerHandler(counter, 0);
                            composer11.g0(objRememberedValue2);
                        }
                        Function1 onSelect = (Function1) objRememberedValue2;
                        composer11.q(false);
                        ChartMarkdownKt.renderSelectorRow(listOf2, iCount, onSelect, composer11, 390);
                        // The label and the boolean below both depend on isAltScanRunning(). While
                        // a scan runs, the text reads Trying… and false is passed whatever the
                        // connection state.
                        String str = AppState.isAltScanRunning() ? "Trying…" : "Try reading the fuel gauge";
                        Z.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                        // True only when no alternate scan is running and the connection state is
                        // CONNECTED. For example, connected with a scan running gives false, and
                        // not connected with no scan also gives false.
                        boolean z = !AppState.isAltScanRunning() && AppState.getConnectionState() == e1;
                        composer11.W(998483560);
                        Object objRememberedValue3 = composer11.L();
                        if (objRememberedValue3 == policyHolder) {
                            // SelectionAction is built once from the first call's listOf and
                            // counter. Because the remembered value is never rebuilt here, later
                            // calls keep handing renderButton that same object.
                            objRememberedValue3 = new SelectionAction(listOf, counter, 0);
                            composer11.g0(objRememberedValue3);
                        }
                        Function0 onTry = (Function0) objRememberedValue3;
                        composer11.q(false);
                        ChartMarkdownKt.renderButton(str, modifierFillMaxWidth, buttonTone, z, onTry, composer11, 25008, 0);
                    }
                    composer11.q(false);
                    composer11.W(998485924);
                    if ((AppState.getFuelSource() != null) && !AppState.getMeasuredPids().contains(47)) {
                        Z.o_2 modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                        composer11.W(998490264);
                        Object objRememberedValue4 = composer11.L();
                        if (objRememberedValue4 == policyHolder) {
                            // The same ActionHandler class appears in cases 10, 12, 22, 24 and
                            // customizeHomeContent with ids 2, 4, 8, 10, 11 and 12. Each instance
                            // is created once per slot and reused.
                            objRememberedValue4 = new ActionHandler(2);
                            composer11.g0(objRememberedValue4);
                        }
                        Function0 onStop = (Function0) objRememberedValue4;
                        composer11.q(false);
                        // This button passes false with mask 8, while the Try button passes its
                        // computed boolean with mask 0. The other fixed-state buttons in this
                        // class use the same false-plus-8 pairing.
                        ChartMarkdownKt.renderButton("Stop using the learned fuel reading", modifierFillMaxWidth2, buttonTone, false, onStop, composer11, 25014, 8);
                    }
                    composer11.q(false);
                    // fuelGaugeLog must hold a List, or the cast throws. Each String entry is
                    // emitted in list order in textMuted, and an empty list adds nothing below the
                    // buttons.
                    Iterator it = ((List) AppState.fuelGaugeLog.getValue()).iterator();
                    while (it.hasNext()) {
                        // The log line style starts from typography field o and is adjusted
                        // through G0.M_2.a with AppTheme.navStyles. It is rebuilt for every entry
                        // in the loop.
                        K.K1_2.b((String) it.next(), null, AppTheme.currentColors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, G0.M_2.a(composer11.l(K.Q1_2.a).o, 0L, 0L, null, AppTheme.navStyles, 0L, 0L, null, null, 16777183), composer11, 0, 0, 65530);
                    }
                }
                return unit;
            case 11:
                u.w_2 cardScope6 = (u.w_2) o;
                N.q_2 composer12 = (N.q_2) o2;
                int iIntValue12 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope6, "$this$Card");
                if ((iIntValue12 & 17) == 16 && composer12.C()) {
                    composer12.Q();
                } else {
                    N.W0_2 compositionLocal2 = K.Q1_2.a;
                    K.K1_2.b("How it works", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer12.l(compositionLocal2)).i, composer12, 6, 0, 65534);
                    // Fixed explanatory text only. The title uses typography field i and the body
                    // field l, the same pairing as cases 10, 12, 17 and 23.
                    K.K1_2.b("A, B, C… are the bytes the car sends back after the command. Example: Hyundai and Kia automatic gearbox temperature is often header 7E1, command 2101 with a formula on one of the bytes. Values show under All sensors and refresh while that screen is open. Codes differ by brand and model, so test before saving.", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer12.l(compositionLocal2)).l, composer12, 6, 0, 65530);
                }
                return unit;
            case 12:
                u.w_2 cardScope7 = (u.w_2) o;
                N.q_2 composer13 = (N.q_2) o2;
                int iIntValue13 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope7, "$this$Card");
                if ((iIntValue13 & 17) == 16 && composer13.C()) {
                    composer13.Q();
                } else {
                    N.W0_2 compositionLocal3 = K.Q1_2.a;
                    K.K1_2.b("Hidden sensors", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer13.l(compositionLocal3)).i, composer13, 6, 0, 65534);
                    // The two texts are constant. Everything below this line in case 12 depends on
                    // AppState values read at call time.
                    K.K1_2.b("When parked with the ignition on, the app quietly asks the engine and gearbox computers for sensors your car didn't list, using read-only requests. Found ones show up everywhere like normal sensors.", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer13.l(compositionLocal3)).l, composer13, 6, 0, 65530);
                    // Group closed by q(false) after the Found block, whether or not that block
                    // ran, so the group structure stays the same when the header map becomes
                    // empty.
                    composer13.W(-1788907203);
                    // Skipped entirely when getAltPidHeaders() is empty, so no "Found:" line appears.
                    if (!AppState.getAltPidHeaders().isEmpty()) {
                        // Only the keys of getAltPidHeaders() are used; the values are ignored.
                        // Each key is read as a Number and narrowed with intValue before the
                        // CommandRegistry lookup.
                        Iterable iterable = (Iterable) AppState.getAltPidHeaders().keySet();
                        ArrayList arrayList = new ArrayList<>();
                        for (Number number : (Iterable<Number>) iterable) {
                            // A key with no registry entry, or an entry whose name is null, is
                            // dropped rather than shown as a number. Duplicate names from
                            // different keys are both kept.
                            MenuEntry menuEntry = CommandRegistry.find(number.intValue());
                            String name;
                            if (menuEntry != null) {
                                name = menuEntry.name;
                            } else {
                                name = null;
                            }
                            if (name != null) {
                                arrayList.add(name);
                            }
                        }
                        // The kept names are passed through W2.m_2.k0 and prefixed with Found: .
                        // If every key was dropped, the line still appears, followed by whatever
                        // k0 returns for an empty list.
                        K.K1_2.b("Found: ".concat(W2.m_2.k0(arrayList, null, null, null, null, 63)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13.l(K.Q1_2.a).l, composer13, 0, 0, 65534);
                    }
                    composer13.q(false);
                    // A null message adds nothing. Any non-null text is emitted in textMuted, with
                    // typography field o taken from the same K.Q1_2.a lookup.
                    String str2 = (String) AppState.sensorScanMessage.getValue();
                    composer13.W(-1788901241);
                    if (str2 != null) {
                        K.K1_2.b(str2, null, AppTheme.currentColors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13.l(K.Q1_2.a).o, composer13, 0, 0, 65530);
                    }
                    composer13.q(false);
                    String str3 = AppState.isAltScanRunning() ? "Searching…" : "Search now";
                    Z.o_2 modifierFillMaxWidth3 = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    ButtonTone buttonTone2 = ButtonTone.Secondary;
                    // Same rule as the fuel card's Try button: true only when no scan is running
                    // and the state is CONNECTED. Otherwise the button shows Searching… or Search
                    // now with false.
                    boolean z2 = !AppState.isAltScanRunning() && AppState.getConnectionState() == e1;
                    composer13.W(-1788893600);
                    Object objRememberedValue5 = composer13.L();
                    if (objRememberedValue5 == policyHolder) {
                        // Created once and reused. The label and the boolean change between calls,
                        // but the handler object passed to renderButton stays the same.
                        objRememberedValue5 = new ActionHandler(4);
                        composer13.g0(objRememberedValue5);
                    }
                    Function0 onSearch = (Function0) objRememberedValue5;
                    composer13.q(false);
                    ChartMarkdownKt.renderButton(str3, modifierFillMaxWidth3, buttonTone2, z2, onSearch, composer13, 25008, 0);
                }
                return unit;
            case 13:
                u.Q_2 rowScope5 = (u.Q_2) o;
                N.q_2 composer14 = (N.q_2) o2;
                int iIntValue14 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
                if ((iIntValue14 & 17) == 16 && composer14.C()) {
                    composer14.Q();
                } else {
                    K.K1_2.b("Mark done", null, AppTheme.currentColors().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131066);
                }
                return unit;
            case 14:
                u.w_2 cardScope8 = (u.w_2) o;
                N.q_2 composer15 = (N.q_2) o2;
                int iIntValue15 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope8, "$this$Card");
                if ((iIntValue15 & 17) == 16 && composer15.C()) {
                    composer15.Q();
                } else {
                    // The message depends only on whether getTrips() is empty. Like every computed
                    // string in this class, it passes 0 where constant strings pass 6.
                    K.K1_2.b(AppState.getTrips().isEmpty() ? "Record a few trips and the app will show what's affecting your mileage." : "Nothing obvious is hurting your mileage. Keep tyres at the right pressure and service on time.", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131066);
                }
                return unit;
            case 15:
                u.Q_2 rowScope6 = (u.Q_2) o;
                N.q_2 composer16 = (N.q_2) o2;
                int iIntValue16 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$TextButton");
                if ((iIntValue16 & 17) == 16 && composer16.C()) {
                    composer16.Q();
                } else {
                    K.K1_2.b("Delete", null, AppTheme.currentColors().danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131066);
                }
                return unit;
            case 16:
                u.Q_2 rowScope7 = (u.Q_2) o;
                N.q_2 composer17 = (N.q_2) o2;
                int iIntValue17 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$TextButton");
                if ((iIntValue17 & 17) == 16 && composer17.C()) {
                    composer17.Q();
                } else {
                    K.K1_2.b("Cancel", null, AppTheme.currentColors().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131066);
                }
                return unit;
            case 17:
                u.w_2 cardScope9 = (u.w_2) o;
                N.q_2 composer18 = (N.q_2) o2;
                int iIntValue18 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope9, "$this$Card");
                if ((iIntValue18 & 17) == 16 && composer18.C()) {
                    composer18.Q();
                } else {
                    N.W0_2 compositionLocal4 = K.Q1_2.a;
                    K.K1_2.b("About tyre sensors", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer18.l(compositionLocal4)).i, composer18, 6, 0, 65534);
                    K.K1_2.b("Tyre pressure is not part of the standard OBD-II data, so ELM327 apps can't read it from most cars. Check pressures at the fuel station every two weeks with the tyres cold and log them here; the app warns when a tyre is 2 psi or more under.", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer18.l(compositionLocal4)).l, composer18, 6, 0, 65530);
                }
                return unit;
            case 18:
                // Delegates to customizeHomeContent with the same three arguments cast in the same
                // way. A null scope is rejected there under the bottom-sheet receiver name.
                return customizeHomeContent((u.w_2) o, (N.q_2) o2, ((Number) o3).intValue());
            case 19:
                u.w_2 cardScope10 = (u.w_2) o;
                N.q_2 composer19 = (N.q_2) o2;
                int iIntValue19 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope10, "$this$Card");
                if ((iIntValue19 & 17) == 16 && composer19.C()) {
                    composer19.Q();
                } else {
                    // Fixed message with style field l from K.Q1_2.a and mask 65530, the same
                    // combination as case 5.
                    K.K1_2.b("No GPS route for this trip. Allow location for future trips to see them on a map.", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19.l(K.Q1_2.a).l, composer19, 6, 0, 65530);
                }
                return unit;
            case 20:
                u.Q_2 rowScope8 = (u.Q_2) o;
                N.q_2 composer20 = (N.q_2) o2;
                int iIntValue20 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope8, "$this$TextButton");
                if ((iIntValue20 & 17) == 16 && composer20.C()) {
                    composer20.Q();
                } else {
                    K.K1_2.b("Delete", null, AppTheme.currentColors().danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131066);
                }
                return unit;
            case 21:
                u.Q_2 rowScope9 = (u.Q_2) o;
                N.q_2 composer21 = (N.q_2) o2;
                int iIntValue21 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope9, "$this$TextButton");
                if ((iIntValue21 & 17) == 16 && composer21.C()) {
                    composer21.Q();
                } else {
                    K.K1_2.b("Cancel", null, AppTheme.currentColors().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131066);
                }
                return unit;
            case 22:
                u.w_2 cardScope11 = (u.w_2) o;
                N.q_2 composer22 = (N.q_2) o2;
                int iIntValue22 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope11, "$this$Card");
                if ((iIntValue22 & 17) == 16 && composer22.C()) {
                    composer22.Q();
                } else {
                    // A getPausedAt() value above 0 selects the rest-stop wording and hides the
                    // Rest stop button. A value of 0 or below selects the engine-off wording and
                    // shows that button.
                    boolean z3 = AppState.getPausedAt() > 0L;
                    composer22.W(-91289140);
                    Object objRememberedValue6 = composer22.L();
                    N.X_2 policyHolder2 = N.m_2.a;
                    if (objRememberedValue6 == policyHolder2) {
                        // nowState starts at the current time in milliseconds on the first call
                        // only. Afterwards only the ticker created below receives it, so the
                        // elapsed text moves as the ticker updates it.
                        objRememberedValue6 = N.e_2.M(System.currentTimeMillis(), N.X_2.i);
                        composer22.g0(objRememberedValue6);
                    }
                    N.d0_2 nowState = (N.d0_2) objRememberedValue6;
                    composer22.q(false);
                    // z3 is boxed and handed to N.e_2.f together with the ticker. The ticker
                    // object itself is built once from nowState and reused.
                    Boolean boxBoolean = z3;
                    composer22.W(-91286166);
                    Object objRememberedValue7 = composer22.L();
                    if (objRememberedValue7 == policyHolder2) {
                        objRememberedValue7 = new RestClockTicker(nowState, null);
                        composer22.g0(objRememberedValue7);
                    }
                    Function2 tickerEffect = (Function2) objRememberedValue7;
                    composer22.q(false);
                    N.e_2.f(composer22, tickerEffect, boxBoolean);
                    // pulsing status dot
                    o.F_2 pulseAlpha = c_2.f(c_2.o("rest", composer22, 0), 0.3F, 1.0F, c_2.n(c_2.q(900, 6, null), 2, 4), "p", composer22, 29112, 0);
                    Z.f_2 verticalAlignment2 = Z.b_2.n;
                    // One value serves both as the row spacing and as the dot size, so changing it
                    // moves the text and resizes the dot together.
                    float dotSize = 10;
                    u.i_2 spacing = u.l_2.g(dotSize);
                    Z.l_2 modifierCompanion = Z.l_2.a;
                    u.P_2 rowPolicy2 = u.O_2.a(spacing, verticalAlignment2, composer22, 54);
                    int i2 = composer22.P;
                    N.o0_2 localScope2 = composer22.n();
                    Z.o_2 modifierMaterialize2 = Z.a_2.d(composer22, modifierCompanion);
                    x0.n_2 nodeFactory2 = x0.i_2.b;
                    composer22.a0();
                    if (composer22.O_3) {
                        composer22.m(nodeFactory2);
                    } else {
                        composer22.j0();
                    }
                    x0.h_2 setMeasurePolicy = x0.i_2.e;
                    N.e_2.T(composer22, setMeasurePolicy, rowPolicy2);
                    x0.h_2 setScope = x0.i_2.d;
                    N.e_2.T(composer22, setScope, localScope2);
                    x0.h_2 setCompositeKey2 = x0.i_2.f;
                    if (composer22.O_3 || !Intrinsics.areEqual(composer22.L(), Integer.valueOf(i2))) {
                        ComposeHelpers.updateCompositeKey(i2, composer22, i2, setCompositeKey2);
                    }
                    x0.h_2 setModifier = x0.i_2.c;
                    N.e_2.T(composer22, setModifier, modifierMaterialize2);
                    Z.o_2 dotModifier = W2.E_2.n(androidx.compose.foundation.layout.c_2.i(modifierCompanion, dotSize), A.e_2.a);
                    long accentColor = AppTheme.currentColors().accent;
                    // The dot colour combines pulseAlpha's current value with accentColor through
                    // g0.x_2.c. It is read on each call rather than stored.
                    u.q_2.a(androidx.compose.foundation.a_2.b(dotModifier, g0.x_2.c(((Number) pulseAlpha.g.getValue()).floatValue(), accentColor), g0.O_2.a), composer22, 0);
                    // Elapsed rest time is nowState minus getPausedAt(). For example, now
                    // 1,000,000 and paused at 940,000 gives 60,000 passed to formatDuration. When
                    // z3 is false, no subtraction happens.
                    String str4 = z3 ? "Rest stop · ".concat(ChartMarkdownKt.formatDuration(((Number) nowState.getValue()).longValue() - AppState.getPausedAt())) : "Engine off · trip on hold";
                    N.W0_2 compositionLocal5 = K.Q1_2.a;
                    G0.M_2 titleStyle = ((K.P1_2) composer22.l(compositionLocal5)).i;
                    K.K1_2.b(str4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer22, 0, 0, 65534);
                    composer22.q(true);
                    // The km figure is getTripDistanceKm() with one decimal, for example 12.345 shown
                    // as 12.3. The second sentence depends on z3.
                    K.K1_2.b(AppUiHelpers.formatNumber(AppState.getTripDistanceKm(), 1) + " km so far. " + (z3 ? "The trip carries on when you drive." : "Short stop or destination?") + " No fuel is counted while the engine is off.", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer22.l(compositionLocal5)).l, composer22, 0, 0, 65530);
                    // The second row reuses nodeFactory2 and the three slot setters from the first
                    // row. It opens only after the first row is closed, so the two rows are
                    // siblings, not nested.
                    u.P_2 rowPolicy3 = u.O_2.a(u.l_2.g(8), Z.b_2.m, composer22, 6);
                    int i3 = composer22.P;
                    N.o0_2 localScope3 = composer22.n();
                    Z.o_2 modifierMaterialize3 = Z.a_2.d(composer22, modifierCompanion);
                    composer22.a0();
                    if (composer22.O_3) {
                        composer22.m(nodeFactory2);
                    } else {
                        composer22.j0();
                    }
                    N.e_2.T(composer22, setMeasurePolicy, rowPolicy3);
                    N.e_2.T(composer22, setScope, localScope3);
                    if (composer22.O_3 || !Intrinsics.areEqual(composer22.L(), Integer.valueOf(i3))) {
                        ComposeHelpers.updateCompositeKey(i3, composer22, i3, setCompositeKey2);
                    }
                    N.e_2.T(composer22, setModifier, modifierMaterialize3);
                    u.Q_2 rowScope10 = u.Q_2.a;
                    composer22.W(-177951218);
                    // The Rest stop button appears only while no pause is recorded. Its group is
                    // opened and closed either way, so the group count is the same in both states.
                    if (!z3) {
                        Z.o_2 modifierWeight = rowScope10.a(1.0f, true);
                        ButtonTone buttonTone3 = ButtonTone.Secondary;
                        composer22.W(-177949017);
                        Object objRememberedValue8 = composer22.L();
                        if (objRememberedValue8 == policyHolder2) {
                            objRememberedValue8 = new ActionHandler(10);
                            composer22.g0(objRememberedValue8);
                        }
                        Function0 onRestStop = (Function0) objRememberedValue8;
                        composer22.q(false);
                        ChartMarkdownKt.renderButton("Rest stop", modifierWeight, buttonTone3, false, onRestStop, composer22, 24966, 8);
                    }
                    composer22.q(false);
                    // The label switches with z3, but the handler below is remembered once. The
                    // same ActionHandler(11) therefore runs whether the text reads End trip here
                    // or Reached, save.
                    String str6 = z3 ? "End trip here" : "Reached, save";
                    Z.o_2 modifierWeight2 = rowScope10.a(1.0f, true);
                    composer22.W(-177945433);
                    Object objRememberedValue9 = composer22.L();
                    if (objRememberedValue9 == policyHolder2) {
                        objRememberedValue9 = new ActionHandler(11);
                        composer22.g0(objRememberedValue9);
                    }
                    Function0 onEnd = (Function0) objRememberedValue9;
                    composer22.q(false);
                    // Passes null as the tone with mask 12, unlike the Rest stop button, which
                    // passes ButtonTone.Secondary with mask 8.
                    ChartMarkdownKt.renderButton(str6, modifierWeight2, null, false, onEnd, composer22, 24576, 12);
                    composer22.q(true);
                }
                return unit;
            case 23:
                u.w_2 cardScope12 = (u.w_2) o;
                N.q_2 composer23 = (N.q_2) o2;
                int iIntValue23 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope12, "$this$Card");
                if ((iIntValue23 & 17) == 16 && composer23.C()) {
                    composer23.Q();
                } else {
                    N.W0_2 compositionLocal6 = K.Q1_2.a;
                    K.K1_2.b("Ignition off", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer23.l(compositionLocal6)).i, composer23, 6, 0, 65534);
                    K.K1_2.b("The adapter is still connected but the car's computer is asleep. Any trip was saved. Readings come back when you switch on.", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer23.l(compositionLocal6)).l, composer23, 6, 0, 65530);
                }
                return unit;
            case 24:
                u.w_2 cardScope13 = (u.w_2) o;
                N.q_2 composer24 = (N.q_2) o2;
                int iIntValue24 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope13, "$this$Card");
                if ((iIntValue24 & 17) == 16 && composer24.C()) {
                    composer24.Q();
                } else {
                    Z.l_2 modifierCompanion2 = Z.l_2.a;
                    Z.o_2 modifierFillMaxWidth4 = androidx.compose.foundation.layout.c_2.c(modifierCompanion2, 1.0f);
                    Z.f_2 verticalAlignment3 = Z.b_2.n;
                    float dotSize2 = 8;
                    // The row fills the width, and dotSize2 sets both the spacing and the dot
                    // size. The title below takes weight 1.0 from rowScope11.a, so the elapsed
                    // time sits at the row's end.
                    u.P_2 rowPolicy4 = u.O_2.a(u.l_2.g(dotSize2), verticalAlignment3, composer24, 54);
                    int i4 = composer24.P;
                    N.o0_2 localScope4 = composer24.n();
                    Z.o_2 modifierMaterialize4 = Z.a_2.d(composer24, modifierFillMaxWidth4);
                    x0.n_2 nodeFactory3 = x0.i_2.b;
                    composer24.a0();
                    if (composer24.O_3) {
                        composer24.m(nodeFactory3);
                    } else {
                        composer24.j0();
                    }
                    x0.h_2 setMeasurePolicy2 = x0.i_2.e;
                    N.e_2.T(composer24, setMeasurePolicy2, rowPolicy4);
                    x0.h_2 setScope2 = x0.i_2.d;
                    N.e_2.T(composer24, setScope2, localScope4);
                    x0.h_2 setCompositeKey3 = x0.i_2.f;
                    if (composer24.O_3 || !Intrinsics.areEqual(composer24.L(), Integer.valueOf(i4))) {
                        ComposeHelpers.updateCompositeKey(i4, composer24, i4, setCompositeKey3);
                    }
                    x0.h_2 setModifier2 = x0.i_2.c;
                    N.e_2.T(composer24, setModifier2, modifierMaterialize4);
                    u.Q_2 rowScope11 = u.Q_2.a;
                    // Unlike the rest-stop dot, this one uses a fixed danger colour with no pulse
                    // value.
                    u.q_2.a(androidx.compose.foundation.a_2.b(W2.E_2.n(androidx.compose.foundation.layout.c_2.i(modifierCompanion2, dotSize2), A.e_2.a), AppTheme.currentColors().danger, g0.O_2.a), composer24, 0);
                    N.W0_2 compositionLocal7 = K.Q1_2.a;
                    G0.M_2 titleStyle2 = ((K.P1_2) composer24.l(compositionLocal7)).i;
                    K.K1_2.b("Trip in progress", rowScope11.a(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle2, composer24, 6, 0, 65532);
                    composer24.W(1745356813);
                    Object objRememberedValue10 = composer24.L();
                    N.X_2 policyHolder3 = N.m_2.a;
                    if (objRememberedValue10 == policyHolder3) {
                        objRememberedValue10 = N.e_2.M(System.currentTimeMillis(), N.X_2.i);
                        composer24.g0(objRememberedValue10);
                    }
                    N.d0_2 nowState2 = (N.d0_2) objRememberedValue10;
                    // Here the stored value comes from KeyBuilder.keyOf rather than a W call plus
                    // L(). Its result is tested against the same sentinel, and q(false) at the end
                    // closes the group opened by W above.
                    Object objKeyOf = KeyBuilder.keyOf(1745359819, composer24, false);
                    if (objKeyOf == policyHolder3) {
                        objKeyOf = new TimeTicker(nowState2, null);
                        composer24.g0(objKeyOf);
                    }
                    Function2 tickerEffect2 = (Function2) objKeyOf;
                    composer24.q(false);
                    // The ticker is handed Unit as its key, where the rest-stop card passed z3.
                    // The effect object is created once with nowState2.
                    N.e_2.f(composer24, tickerEffect2, unit);
                    long jLongValue = ((Number) nowState2.getValue()).longValue();
                    // This elapsed time is measured from getTripStartedAt(), not from
                    // getPausedAt().
                    K.K1_2.b(ChartMarkdownKt.formatDuration(jLongValue - AppState.getTripStartedAt()), null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer24.l(compositionLocal7)).k, composer24, 0, 0, 65530);
                    composer24.q(true);
                    // Fuel used is getTripFuelLitres() scaled by getFuelCalibration(). This same
                    // scaled value feeds the mileage, the Fuel used figure and the Cost figure.
                    double rangeBase = AppState.getTripFuelLitres();
                    double rangeValue = AppState.getFuelCalibration() * rangeBase;
                    Number numberValueOf;
                    // Mileage is computed only when fuel exceeds 0.02 L and distance exceeds 0.1
                    // km, which also keeps the division away from zero. For example, 2.0 L × 1.05
                    // = 2.1 L and 31.5 km give 15.0 km/L, while 0.01 L leaves it null.
                    if (rangeValue > 0.02 && AppState.getTripDistanceKm() > 0.1) {
                        numberValueOf = AppState.getTripDistanceKm() / rangeValue;
                    } else {
                        numberValueOf = null;
                    }
                    Z.o_2 modifierFillMaxWidth5 = androidx.compose.foundation.layout.c_2.c(modifierCompanion2, 1.0f);
                    u.d_2 horizontalArrangement = u.l_2.a;
                    Z.f_2 verticalAlignment4 = Z.b_2.m;
                    u.P_2 rowPolicy5 = u.O_2.a(horizontalArrangement, verticalAlignment4, composer24, 0);
                    int i5 = composer24.P;
                    N.o0_2 localScope5 = composer24.n();
                    Z.o_2 modifierMaterialize5 = Z.a_2.d(composer24, modifierFillMaxWidth5);
                    composer24.a0();
                    if (composer24.O_3) {
                        composer24.m(nodeFactory3);
                    } else {
                        composer24.j0();
                    }
                    N.e_2.T(composer24, setMeasurePolicy2, rowPolicy5);
                    N.e_2.T(composer24, setScope2, localScope5);
                    if (composer24.O_3 || !Intrinsics.areEqual(composer24.L(), Integer.valueOf(i5))) {
                        ComposeHelpers.updateCompositeKey(i5, composer24, i5, setCompositeKey3);
                    }
                    N.e_2.T(composer24, setModifier2, modifierMaterialize5);
                    // Two equal-weight labels share the row. The distance is getTripDistanceKm() with
                    // one decimal.
                    AppComposables.MultiLineLabel("Distance", AppUiHelpers.formatNumber(AppState.getTripDistanceKm(), 1), "km", rowScope11.a(1.0f, true), composer24, 390);
                    // A null mileage is shown as -- rather than a number. Otherwise it is
                    // formatted with one decimal, for example 15.0.
                    AppComposables.MultiLineLabel("Mileage", numberValueOf != null ? AppUiHelpers.formatNumber(numberValueOf.doubleValue(), 1) : "--", "km/L", rowScope11.a(1.0f, true), composer24, 390);
                    composer24.q(true);
                    Z.o_2 modifierFillMaxWidth6 = androidx.compose.foundation.layout.c_2.c(modifierCompanion2, 1.0f);
                    // The third row reuses horizontalArrangement, verticalAlignment4 and the slot
                    // setters from the second. Each row is closed by q(true) before the next
                    // opens.
                    u.P_2 rowPolicy6 = u.O_2.a(horizontalArrangement, verticalAlignment4, composer24, 0);
                    int i6 = composer24.P;
                    N.o0_2 localScope6 = composer24.n();
                    Z.o_2 modifierMaterialize6 = Z.a_2.d(composer24, modifierFillMaxWidth6);
                    composer24.a0();
                    if (composer24.O_3) {
                        composer24.m(nodeFactory3);
                    } else {
                        composer24.j0();
                    }
                    N.e_2.T(composer24, setMeasurePolicy2, rowPolicy6);
                    N.e_2.T(composer24, setScope2, localScope6);
                    if (composer24.O_3 || !Intrinsics.areEqual(composer24.L(), Integer.valueOf(i6))) {
                        ComposeHelpers.updateCompositeKey(i6, composer24, i6, setCompositeKey3);
                    }
                    N.e_2.T(composer24, setModifier2, modifierMaterialize6);
                    // Fuel is shown with two decimals. The raw scaled value is used, so 2.1 L
                    // appears through formatNumber(2.1, 2).
                    AppComposables.MultiLineLabel("Fuel used", AppUiHelpers.formatNumber(rangeValue, 2), "L", rowScope11.a(1.0f, true), composer24, 390);
                    // Cost is fuel times the active vehicle's fuelPrice with zero decimals,
                    // prefixed with ₹. For example, 2.1 L at 100 gives 210. A null
                    // getActiveVehicle() would throw on the field access.
                    AppComposables.MultiLineLabel("Cost", "₹".concat(AppUiHelpers.formatNumber(rangeValue * AppState.getActiveVehicle().fuelPrice, 0)), "", rowScope11.a(1.0f, true), composer24, 390);
                    composer24.q(true);
                    Z.o_2 modifierFillMaxWidth7 = androidx.compose.foundation.layout.c_2.c(modifierCompanion2, 1.0f);
                    ButtonTone buttonTone4 = ButtonTone.Danger;
                    composer24.W(-1371001750);
                    Object objRememberedValue11 = composer24.L();
                    if (objRememberedValue11 == policyHolder3) {
                        objRememberedValue11 = new ActionHandler(12);
                        composer24.g0(objRememberedValue11);
                    }
                    Function0 onEndTrip = (Function0) objRememberedValue11;
                    composer24.q(false);
                    // The end-trip button uses the Danger tone and is never passed a computed
                    // boolean, unlike the Try and Search buttons, which depend on the connection
                    // state.
                    ChartMarkdownKt.renderButton("End trip and save", modifierFillMaxWidth7, buttonTone4, false, onEndTrip, composer24, 25014, 8);
                }
                return unit;
            default:
                u.Q_2 rowScope12 = (u.Q_2) o;
                N.q_2 composer25 = (N.q_2) o2;
                int iIntValue25 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope12, "$this$TextButton");
                if ((iIntValue25 & 17) == 16 && composer25.C()) {
                    composer25.Q();
                } else {
                    // Shows Hide while AppUpdater.getProgress() is non-null, and Later otherwise.
                    // It passes 0 as the flag argument because the text is computed.
                    K.K1_2.b(AppUpdater.getProgress() != null ? "Hide" : "Later", null, AppTheme.currentColors().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131066);
                }
                return unit;
        }
    }

    /**
     * Body for id 18. It lays out a padded column with a title, a subtitle, one row per home card
     * key, and a reset action. Every stored callback in it is tied either to a card key or to the
     * sentinel check.
     */
    private final Object customizeHomeContent(u.w_2 cardScope, N.q_2 composer, int i) {
        Intrinsics.checkNotNullParameter(cardScope, "$this$ModalBottomSheet");
        // The inverse of the shared skip test: content is emitted unless the flag masked with 17
        // equals 16 and C() is true. In that case the else branch calls Q() only.
        if ((i & 17) != 16 || !composer.C()) {
            Z.l_2 modifierCompanion = Z.l_2.a;
            Z.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            float horizontalPadding = 20;
            // horizontalPadding is passed in both the second and fourth positions, 32 in the
            // fifth, and 2 last. The column and all its rows sit inside this padded, full-width
            // modifier.
            Z.o_2 modifierPaddingEdges = androidx.compose.foundation.layout.a_2.l(modifierFillMaxWidth, horizontalPadding, 0.0f, horizontalPadding, 32, 2);
            float rowPadding = 4;
            // The column spacing is 4, and rowPadding is reused for each row's vertical padding
            // below, so changing it affects both gaps.
            u.v_2 columnPolicy = u.t_2.a(u.l_2.g(rowPadding), Z.b_2.p, composer, 6);
            int i2 = composer.P;
            N.o0_2 localScope = composer.n();
            Z.o_2 modifierMaterialize2 = Z.a_2.d(composer, modifierPaddingEdges);
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, columnPolicy);
            N.e_2.T(composer, x0.i_2.d, localScope);
            x0.h_2 setCompositeKey = x0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i2))) {
                ComposeHelpers.updateCompositeKey(i2, composer, i2, setCompositeKey);
            }
            N.e_2.T(composer, x0.i_2.c, modifierMaterialize2);
            N.W0_2 compositionLocal = K.Q1_2.a;
            G0.M_2 headerStyle = ((K.P1_2) composer.l(compositionLocal)).g;
            K.K1_2.b("Customize home", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 65534);
            K.K1_2.b("Show, hide and reorder cards.", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer.l(compositionLocal)).l, composer, 6, 0, 65530);
            composer.W(164043970);
            // One row is emitted per key of HomeLayout.order, in list order, so the order shown is
            // the order stored. An empty list leaves only the header, the subtitle and the reset
            // action.
            Iterator it = ((List) HomeLayout.order.getValue()).iterator();
            N.X_2 policyHolder = N.m_2.a;
            while (it.hasNext()) {
                String str = (String) it.next();
                // Each row is built from the full-width modifier with rowPadding, and is opened
                // and closed inside the loop so rows never nest.
                Z.o_2 modifierPaddingWithOffsets = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, rowPadding, 1);
                Z.f_2 verticalAlignment = Z.b_2.n;
                u.P_2 rowPolicy = u.O_2.a(u.l_2.a, verticalAlignment, composer, 48);
                int i3 = composer.P;
                N.o0_2 localScope2 = composer.n();
                Z.o_2 modifierMaterialize3 = Z.a_2.d(composer, modifierPaddingWithOffsets);
                x0.n_2 nodeFactory2 = x0.i_2.b;
                composer.a0();
                if (composer.O_3) {
                    composer.m(nodeFactory2);
                } else {
                    composer.j0();
                }
                N.e_2.T(composer, x0.i_2.e, rowPolicy);
                N.e_2.T(composer, x0.i_2.d, localScope2);
                x0.h_2 setCompositeKey2 = x0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i3))) {
                    ComposeHelpers.updateCompositeKey(i3, composer, i3, setCompositeKey2);
                }
                N.e_2.T(composer, x0.i_2.c, modifierMaterialize3);
                u.Q_2 rowScope = u.Q_2.a;
                // The toggle receives true when the key is not in HomeLayout.hidden. A key listed
                // in both collections shows unchecked but still keeps its position and arrows.
                boolean zContains = !((Set) HomeLayout.hidden.getValue()).contains(str);
                composer.W(1904442524);
                // Because the callback captures str, it is rebuilt when g(str) reports true or
                // nothing is stored yet. The up and down callbacks below use the same rule, so
                // each row's handlers follow its own key.
                boolean zChanged = composer.g(str);
                Object objRememberedValue = composer.L();
                if (zChanged || objRememberedValue == policyHolder) {
                    objRememberedValue = new PricePreferenceWriter(str, 0);
                    composer.g0(objRememberedValue);
                }
                Function1 onToggle = (Function1) objRememberedValue;
                composer.q(false);
                // The toggle colours come from K.X_2.i with accent as the only non-default colour.
                // The toggle callback is passed straight through.
                androidx.compose.material3.a_2.a(zContains, onToggle, null, null, false, K.X_2.i(0L, AppTheme.currentColors().accent, 0L, 0L, composer, 65533), null, composer, 0);
                // A key missing from allCards, or mapped to null, is shown as the raw key string.
                String str2 = (String) HomeLayout.allCards.get(str);
                if (str2 == null) {
                    str2 = str;
                }
                N.W0_2 compositionLocal2 = K.Q1_2.a;
                G0.M_2 labelStyle = ((K.P1_2) composer.l(compositionLocal2)).k;
                // The label takes weight 1.0 and an offset of 12, which pushes the two arrows to
                // the row's end.
                Z.o_2 labelModifier = androidx.compose.foundation.layout.a_2.l(rowScope.a(1.0f, true), 12, 0.0f, 0.0f, 0.0f, 14);
                K.K1_2.b(str2, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
                G0.M_2 arrowStyle = ((K.P1_2) composer.l(compositionLocal2)).g;
                A.d_2 circleShape = A.e_2.a;
                Z.o_2 upClip = W2.E_2.n(modifierCompanion, circleShape);
                composer.W(1904458095);
                boolean zChanged2 = composer.g(str);
                Object objRememberedValue2 = composer.L();
                if (zChanged2 || objRememberedValue2 == policyHolder) {
                    // Up and down use the same StringActionTask class, with mode 1 for ↑ and 2 for
                    // ↓. Both capture the row's key.
                    objRememberedValue2 = new StringActionTask(str, 1);
                    composer.g0(objRememberedValue2);
                }
                Function0 onMoveUp = (Function0) objRememberedValue2;
                composer.q(false);
                // The up arrow is clipped to the circle shape before being made clickable, and
                // then padded by 14 and 6. The down arrow below builds the same chain inline.
                Z.o_2 upClickable = androidx.compose.foundation.a_2.e(upClip, false, null, onMoveUp, 7);
                float arrowPaddingHorizontal = 14;
                float arrowPaddingVertical = 6;
                K.K1_2.b("↑", androidx.compose.foundation.layout.a_2.i(upClickable, arrowPaddingHorizontal, arrowPaddingVertical), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, arrowStyle, composer, 6, 0, 65532);
                G0.M_2 arrowStyle2 = ((K.P1_2) composer.l(compositionLocal2)).g;
                Z.o_2 downClip = W2.E_2.n(modifierCompanion, circleShape);
                composer.W(1904464366);
                boolean zChanged3 = composer.g(str);
                Object objRememberedValue3 = composer.L();
                if (zChanged3 || objRememberedValue3 == policyHolder) {
                    objRememberedValue3 = new StringActionTask(str, 2);
                    composer.g0(objRememberedValue3);
                }
                Function0 onMoveDown = (Function0) objRememberedValue3;
                composer.q(false);
                K.K1_2.b("↓", androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(downClip, false, null, onMoveDown, 7), arrowPaddingHorizontal, arrowPaddingVertical), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, arrowStyle2, composer, 6, 0, 65532);
                composer.q(true);
            }
            // Closes the group opened before the loop, and must stay after the last row. The reset
            // action that follows sits directly in the column.
            composer.q(false);
            long accentColor = AppTheme.currentColors().accent;
            G0.M_2 resetStyle = composer.l(K.Q1_2.a).m;
            composer.W(164079289);
            Object objRememberedValue4 = composer.L();
            if (objRememberedValue4 == policyHolder) {
                // Created once and reused. The reset text is clickable through a_2.e and padded by
                // 10 through a_2.j.
                objRememberedValue4 = new ActionHandler(8);
                composer.g0(objRememberedValue4);
            }
            Function0 onReset = (Function0) objRememberedValue4;
            composer.q(false);
            // The reset label uses typography field m in the accent colour with mask 65528, and
            // passes 6 as a constant string.
            K.K1_2.b("Reset to default", androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifierCompanion, false, null, onReset, 7), 0.0f, 10, 1), accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resetStyle, composer, 6, 0, 65528);
            composer.q(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
