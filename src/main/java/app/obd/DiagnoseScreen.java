/*
 * Renders the Diagnose page body inside a Page scope. It draws a title and a three-tab selector,
 * then draws one of three sections according to the tab index held in state. The Codes section
 * shows the scan card, fault codes, fuel status, edit and add-code entries, code history and a
 * closing row of share and screen items. Readiness shows a ready count and one row per monitor,
 * and Self-tests shows the running state, a message, a failure count and the results. All data
 * comes from AppState on each composition. The constructor's callbacks and helpers are only handed
 * on to child content.
 */
package app.obd;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DiagnoseScreen implements i3.f_2 {

    /**
     * Controls whether non-premium users see the self-test placeholder card. It is also passed to
     * the scan card and the empty readiness card.
     */
    public final boolean isPremium;
    /**
     * Its g() value serves as the selected tab index, both for the selector and for choosing the
     * section.
     */
    public final N.h0_2 state;
    public final SimpleDateFormat dateFormat;
    /**
     * Shared by the scan card, fault code rows, the edit card, history rows and both ScreenContent
     * items in the Codes section.
     */
    public final CardListState historyRepo;
    public final N.d0_2 onDelete;
    public final N.d0_2 onEdit;
    public final N.d0_2 onAddCode;
    /**
     * Passed, together with context, only to ShareOptionsContent in the final Codes section.
     */
    public final z3.d_2 csvExporter;
    public final Context context;

    public DiagnoseScreen(boolean isPremium, N.h0_2 state, SimpleDateFormat dateFormat, CardListState historyRepo, N.d0_2 onDelete, N.d0_2 onEdit, N.d0_2 onAddCode, z3.d_2 csvExporter, Context context) {
        this.isPremium = isPremium;
        this.state = state;
        this.dateFormat = dateFormat;
        this.historyRepo = historyRepo;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onAddCode = onAddCode;
        this.csvExporter = csvExporter;
        this.context = context;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        u.w_2 pageScope = (u.w_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        j3.j_2.e(pageScope, "$this$Page");
        // This is the skip check on the change flags. For example, flags 16 give 16 & 17 == 16, so
        // the body can be skipped when composer.C() is true, while flags 17 always render.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            UiComponents.renderTitle("Diagnose", null, 0L, composer, 6, 6);
            List tabs = W2.o_2.P(new String[]{"Codes", "Readiness", "Self-tests"});
            N.h0_2 tabState = this.state;
            int selectedTab = tabState.g();
            composer.W(-2022888160);
            // The tab handler is built only when L() returns the N.m_2.a marker and is then stored
            // with g0. Later compositions reuse the same LanguagePickerHandler bound to tabState.
            Object rememberedSelect = composer.L();
            N.X_2 empty = N.m_2.a;
            if (rememberedSelect == empty) {
                rememberedSelect = new LanguagePickerHandler(tabState, 1);
                composer.g0(rememberedSelect);
            }
            i3.c_2 onTabSelected = (i3.c_2) rememberedSelect;
            composer.q(false);
            UiComponents.renderSelectorRow(tabs, selectedTab, onTabSelected, composer, 390);
            // The tab is read again after the selector is drawn rather than reusing selectedTab.
            int tab = tabState.g();
            boolean premium = this.isPremium;
            // Tabs: 0 = codes, 1 = readiness, otherwise self-tests
            if (tab != 0) {
                if (tab != 1) {
                    // On every path each W(...) call in this method is closed by a q(false),
                    // including when the card it guards is skipped. A new branch must keep that
                    // pairing.
                    composer.W(1722586641);
                    composer.W(-2022643935);
                    // The progress card appears only while selfTestRunningState holds true.
                    if (AppState.selfTestRunningState.getValue().booleanValue()) {
                        UiComponents.renderCard(null, null, 0, ComposableCache.composable4, composer, 3072, 7);
                    }
                    composer.q(false);
                    String str = AppState.selfTestMessageState.getValue();
                    composer.W(-2022634686);
                    if (str != null) {
                        UiComponents.renderCard(null, null, 0, V.b_2.c(384140033, new RepairCostCard(str, 1), composer), composer, 3072, 7);
                    }
                    composer.q(false);
                    composer.W(-2022632864);
                    // With no results, non-premium users see the composable5 card and premium
                    // users see nothing here.
                    if (!premium && AppState.getSelfTestResults().isEmpty()) {
                        UiComponents.renderCard(null, null, 0, ComposableCache.composable5, composer, 3072, 7);
                    }
                    composer.q(false);
                    if (!AppState.getSelfTestResults().isEmpty()) {
                        List list = AppState.getSelfTestResults();
                        int failedCount = 0;
                        if (!(list != null && list.isEmpty())) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                TestResult testResult = (TestResult) it.next();
                                // A result fails when its value lies outside the inclusive range
                                // min..max. With min 10 and max 20, a value of 20 passes and 21
                                // fails.
                                if (testResult.min > testResult.value || testResult.value > testResult.max) {
                                    failedCount++;
                                }
                                // The counter can only turn negative by wrapping past
                                // Integer.MAX_VALUE, so this branch runs only after that many
                                // failures.
                                if (failedCount < 0) {
                                    W2.o_2.S();
                                    throw null;
                                }
                            }
                        }
                        UiComponents.renderCard(null, null, 6, V.b_2.c(-964500176, new DiagnosticsCard(failedCount, 1), composer), composer, 3456, 3);
                        composer.W(-2022606829);
                        // Each TestResult gets one ContentBlock of kind 2, in list order, under
                        // the "Results" heading.
                        Iterable iterable = AppState.getSelfTestResults();
                        int size = W2.p_2.U(iterable);
                        ArrayList arrayList = new ArrayList(size);
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            arrayList.add(V.b_2.c(-2043574332, new ContentBlock(2, (TestResult) it2.next()), composer));
                        }
                        composer.q(false);
                        UiComponents.renderSectionList("Results", arrayList, composer, 6);
                        ButtonTone buttonTone = ButtonTone.Secondary;
                        composer.W(-2022579215);
                        // The "Read again" handler, ActionHandler(16), is built once on an empty
                        // slot in the same way as the tab handler.
                        Object rememberedReadAgain = composer.L();
                        if (rememberedReadAgain == empty) {
                            rememberedReadAgain = new ActionHandler(16);
                            composer.g0(rememberedReadAgain);
                        }
                        i3.a_2 onReadAgain = (i3.a_2) rememberedReadAgain;
                        composer.q(false);
                        UiComponents.renderButton("Read again", null, buttonTone, false, onReadAgain, composer, 24966, 10);
                    }
                    composer.q(false);
                } else {
                    composer.W(1721408052);
                    // With no monitors, the readiness tab shows only a ReadinessCard of kind 0
                    // carrying the premium flag.
                    if (AppState.getReadinessMonitors().isEmpty()) {
                        composer.W(-2022680204);
                        UiComponents.renderCard(null, null, 0, V.b_2.c(993161608, new ReadinessCard(0, premium), composer), composer, 3072, 7);
                        composer.q(false);
                    } else {
                        composer.W(1721588286);
                        List list2 = AppState.getReadinessMonitors();
                        int readyCount = 0;
                        if (!(list2 != null && list2.isEmpty())) {
                            Iterator it3 = list2.iterator();
                            while (it3.hasNext()) {
                                // Only monitors whose ready flag is true are counted. Five
                                // monitors with three ready give a count of 3 for DiagnosticsCard
                                // kind 0.
                                if (((Monitor) it3.next()).ready) {
                                    readyCount++;
                                }
                                if (readyCount < 0) {
                                    W2.o_2.S();
                                    throw null;
                                }
                            }
                        }
                        UiComponents.renderCard(null, null, 6, V.b_2.c(-905709345, new DiagnosticsCard(readyCount, 0), composer), composer, 3456, 3);
                        composer.W(-2022650312);
                        Iterable iterable2 = AppState.getReadinessMonitors();
                        int size2 = W2.p_2.U(iterable2);
                        ArrayList arrayList2 = new ArrayList(size2);
                        Iterator it4 = iterable2.iterator();
                        while (it4.hasNext()) {
                            // Each Monitor becomes a ContentBlock of kind 1 in the "Monitors"
                            // list.
                            arrayList2.add(V.b_2.c(1511736, new ContentBlock(1, (Monitor) it4.next()), composer));
                        }
                        composer.q(false);
                        UiComponents.renderSectionList("Monitors", arrayList2, composer, 6);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            } else {
                composer.W(1715275663);
                CardListState cardListState = this.historyRepo;
                SimpleDateFormat simpleDateFormat = this.dateFormat;
                // The scan card always comes first in the Codes tab and carries the premium flag,
                // the date format, the repository and the delete callback.
                UiComponents.renderCard(null, null, 0, V.b_2.c(2104339980, new ScanCardContent(premium, simpleDateFormat, cardListState, this.onDelete), composer), composer, 3072, 7);
                composer.W(-2022832018);
                // Shown only when there are no alerts and lastFaultScanAt has a value. A null value
                // hides it even when the alert list is empty.
                if (AppState.getFaultCodes().isEmpty() && ((Long) AppState.lastFaultScanAt.getValue()) != null) {
                    UiComponents.renderCard(null, null, 0, ComposableCache.composable1, composer, 3072, 7);
                }
                composer.q(false);
                composer.W(-2022825782);
                // Each FaultCode becomes a DashboardCardContent of kind 0 sharing historyRepo, in
                // an unlabeled section.
                if (!AppState.getFaultCodes().isEmpty()) {
                    composer.W(-2022824171);
                    Iterable iterable3 = AppState.getFaultCodes();
                    int size3 = W2.p_2.U(iterable3);
                    ArrayList arrayList3 = new ArrayList(size3);
                    Iterator it5 = iterable3.iterator();
                    while (it5.hasNext()) {
                        arrayList3.add(V.b_2.c(-425915170, new DashboardCardContent(cardListState, 0, (FaultCode) it5.next()), composer));
                    }
                    composer.q(false);
                    UiComponents.renderSectionList(null, arrayList3, composer, 6);
                }
                composer.q(false);
                // isFuelLow returns a nullable Boolean. Null hides the fuel card, and otherwise
                // its value goes to ReadinessCard kind 1.
                Boolean fuelLow = AppState.isFuelLow();
                composer.W(-2022786740);
                if (fuelLow != null) {
                    UiComponents.renderCard(null, null, 4, V.b_2.c(2087777577, new ReadinessCard(1, fuelLow.booleanValue()), composer), composer, 3456, 3);
                }
                composer.q(false);
                N.d0_2 editState = this.onEdit;
                UiComponents.renderCard(null, null, 0, V.b_2.c(1237430389, new ContentLambda2(cardListState, 2, editState), composer), composer, 3072, 7);
                N.d0_2 addCodeState = this.onAddCode;
                UiComponents.renderSectionList("Add a code you already have", W2.l_2.z0(new i3.e_2[]{V.b_2.c(-442684036, new ObdMainContent(addCodeState, 0), composer)}), composer, 6);
                Collection codeHistory = AppState.getCodeHistory();
                composer.W(-2022711828);
                // The "Code history" section is drawn only when the history is non-empty. Its rows
                // are DashboardCardContent of kind 1, each holding a CodeSighting.
                if (!codeHistory.isEmpty()) {
                    composer.W(-2022710000);
                    Iterable recentCodes = W2.m_2.y0(codeHistory, 12);
                    int size4 = W2.p_2.U(recentCodes);
                    ArrayList arrayList4 = new ArrayList(size4);
                    Iterator it6 = recentCodes.iterator();
                    while (it6.hasNext()) {
                        arrayList4.add(V.b_2.c(190031124, new DashboardCardContent((CodeSighting) it6.next(), cardListState, 1), composer));
                    }
                    composer.q(false);
                    UiComponents.renderSectionList("Code history", arrayList4, composer, 6);
                }
                composer.q(false);
                V.a_2 screenContentItem = V.b_2.c(1678709733, new ScreenContent(cardListState, 1), composer);
                z3.d_2 shareSource = this.csvExporter;
                Context context = this.context;
                // The last unlabeled section holds three items in this order: ScreenContent kind
                // 1, the share options, and ScreenContent kind 0.
                UiComponents.renderSectionList(null, W2.l_2.z0(new i3.e_2[]{screenContentItem, V.b_2.c(1004642948, new ShareOptionsContent(shareSource, context, 0), composer), V.b_2.c(330576163, new ScreenContent(cardListState, 0), composer)}), composer, 6);
                composer.q(false);
            }
        }
        return V2.o_2.a;
    }
}
