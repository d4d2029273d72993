/*
 * Supplies row contents for several dashboard lists and cards as one Function2, with the mode
 * chosen at construction picking one of twelve layouts. Every branch casts its second argument to
 * a Number and bypasses rendering through Q() when that value masked with 3 is 2 and C() is true.
 * Otherwise it formats text from the payload, usually a model object such as a fault code, fuel
 * entry or trip, and passes it to a ChartMarkdownKt row or menu renderer. Click handlers built
 * from input and payload are cached via L()/g0() inside a W(...)/q(false) pair and rebuilt when g
 * or i reports a change or nothing is cached. Any mode outside 0 to 10 falls through to a
 * best-trip summary over a list of trips.
 */
package app.obd;

import android.content.Context;
import app.work.store.KeyBuilder;
import app.ui.AppUiHelpers;
import V2.Pair;
import V2.Unit;
import i3.Function0;
import i3.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class DashboardCardContent implements Function2 {
    public final int mode;
    /**
     * Cast differently per mode: CardListState, String, SimpleDateFormat, a u.w_2 scope or an
     * N.d0_2.
     */
    public final Object input;
    /**
     * Per-row data such as a FaultCode, CodeSighting, FuelEntry, nested Pair, nullable String,
     * TripSummary, PerfRun, MenuEntry or a list of trips, cast according to mode.
     */
    public final Object payload;

    public DashboardCardContent(Object obj, int i, Object obj2) {
        this.mode = i;
        this.input = obj;
        this.payload = obj2;
    }

    /**
     * Takes payload first and CardListState second, the reverse of the other constructor's
     * input-then-payload order. Swapping arguments between the two constructors would put them in
     * the wrong fields.
     */
    public DashboardCardContent(Object obj, CardListState cardListState, int i) {
        this.mode = i;
        this.payload = obj;
        this.input = cardListState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number number;
        // Stays null unless the best-trip branch finds a trip; it doubles as the flag that decides
        // whether the placeholder row is drawn.
        Unit unit = null;
        // Holds the chosen status or accent color in modes 1, 5 and 7 before it is passed to the
        // renderer; other modes pass 0L directly.
        long color = 0;
        N.X_2 empty = N.m_2.a;
        Object obj3 = this.input;
        Object obj4 = this.payload;
        Unit unit2 = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    Z.l_2 modifierCompanion = Z.l_2.a;
                    Z.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 64, Float.NaN);
                    composer.W(-379122438);
                    CardListState cardListState = (CardListState) obj3;
                    FaultCode dtcCode = (FaultCode) obj4;
                    // The fault-code handler captures both the list state and the code, so a
                    // change reported for either rebuilds UiActionHandler mode 0.
                    boolean modifierCompanion2 = composer.g(cardListState) | composer.g(dtcCode);
                    obj = composer.L();
                    if (modifierCompanion2 || obj == empty) {
                        obj = new UiActionHandler(cardListState, 0, dtcCode);
                        composer.g0(obj);
                    }
                    Function0 composableLambda0 = (Function0) obj;
                    composer.q(false);
                    Z.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(sizedModifier, false, null, composableLambda0, 7), 16, 10);
                    Z.f_2 horizontalAlignment = Z.b_2.n;
                    u.P_2 rowPolicy = u.O_2.a(u.l_2.g(12), horizontalAlignment, composer, 54);
                    int keyHash = composer.P;
                    N.o0_2 scopeHandle = composer.n();
                    Z.o_2 rowModifier = Z.a_2.d(composer, paddedModifier);
                    x0.j_2.c.getClass();
                    x0.n_2 composeNodeBlock = x0.i_2.b;
                    // When O_3 is set the row node goes through m(composeNodeBlock); otherwise
                    // j0() is called. The inner column repeats the same sequence with its own
                    // policy and modifier.
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(composeNodeBlock);
                    } else {
                        composer.j0();
                    }
                    x0.h_2 composeUpdater = x0.i_2.e;
                    N.e_2.T(composer, composeUpdater, rowPolicy);
                    x0.h_2 composeUpdater2 = x0.i_2.d;
                    N.e_2.T(composer, composeUpdater2, scopeHandle);
                    x0.h_2 composeUpdater3 = x0.i_2.f;
                    // b2.q_2.l runs only when O_3 is set or the value read from L() differs from
                    // keyHash; when they already match it is skipped.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        b2.q_2.l(keyHash, composer, keyHash, composeUpdater3);
                    }
                    x0.h_2 composeUpdater4 = x0.i_2.c;
                    N.e_2.T(composer, composeUpdater4, rowModifier);
                    u.Q_2 rowScope = u.Q_2.a;
                    String str = dtcCode.code;
                    N.W0_2 compositionLocal = K.Q1_2.a;
                    K.P1_2 typography = (K.P1_2) composer.l(compositionLocal);
                    // Derives the code's style from typography.i, with AppTheme.navStyles supplied
                    // in one of its parameters.
                    G0.M_2 codeStyle = G0.M_2.a(typography.i, 0L, 0L, null, AppTheme.navStyles, 0L, 0L, null, null, 16777183);
                    K.K1_2.b(str, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 62), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 48, 0, 65532);
                    Z.o_2 weightModifier = rowScope.a(1.0f, true);
                    u.v_2 columnPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, composer, 0);
                    int keyHash2 = composer.P;
                    N.o0_2 scopeHandle2 = composer.n();
                    Z.o_2 columnModifier = Z.a_2.d(composer, weightModifier);
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(composeNodeBlock);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, composeUpdater, columnPolicy);
                    N.e_2.T(composer, composeUpdater2, scopeHandle2);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.L(), keyHash2)) {
                        b2.q_2.l(keyHash2, composer, keyHash2, composeUpdater3);
                    }
                    N.e_2.T(composer, composeUpdater4, columnModifier);
                    G0.M_2 textStyle = ((K.P1_2) composer.l(compositionLocal)).k;
                    K.K1_2.b(dtcCode.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                    String str2 = dtcCode.type;
                    // The two fixed types get fixed labels; for example, type "Manual" shows
                    // "Added by you". Every other type is labelled by CodeTable.statusLabel from
                    // the code text and its pending flag.
                    switch (str2) {
                        case "Manual":
                            str2 = "Added by you";
                            break;
                        case "Permanent":
                            str2 = "Permanent \u00b7 clears itself after repair";
                            break;
                        default:
                            CodeTable codeTable = CodeTable.INSTANCE;
                            String codeText = dtcCode.code;
                            boolean pending = dtcCode.isPending();
                            str2 = CodeTable.statusLabel(codeText, pending);
                            break;
                    }
                    // The status color comes from AppUiHelpers.codeColor for the whole fault code,
                    // whichever label branch was taken.
                    long insightColor = AppUiHelpers.codeColor(dtcCode);
                    K.P1_2 typography2 = (K.P1_2) composer.l(compositionLocal);
                    K.K1_2.b(str2, null, insightColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography2.l, composer, 0, 0, 65530);
                    // q(true) is called once for each a0() above, in reverse order: first for the
                    // column, then for the row. The icon call sits between them.
                    composer.q(true);
                    K.T_2.a(android.support.v4.media.session.b_2.L(), null, null, AppTheme.currentColors().icon, composer, 48, 4);
                    composer.q(true);
                }
                return unit2;

            case 1:
                N.q_2 composer2 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    Locale locale = Locale.getDefault();
                    // Built on each call in the default locale, giving the day and abbreviated
                    // month for both the cleared and first-seen labels.
                    DateFormat dateFormat = new SimpleDateFormat("d MMM", locale);
                    CodeSighting codeSighting = (CodeSighting) obj4;
                    String str4 = codeSighting.code;
                    Long goneAt = codeSighting.cleared;
                    String status;
                    // A non-null cleared time gives "Gone since" plus the formatted day in the
                    // success color; null gives "Active" in the alert color.
                    if (goneAt != null) {
                        long longValue = goneAt;
                        status = KeyBuilder.join("Gone since ", dateFormat.format(new Date(longValue)));
                    } else {
                        status = "Active";
                    }
                    if (goneAt != null) {
                        color = AppTheme.currentColors().success;
                    } else {
                        color = AppTheme.currentColors().alert;
                    }
                    long firstSeenAt = codeSighting.first;
                    String firstSeenLabel = KeyBuilder.join("first ", dateFormat.format(new Date(firstSeenAt)));
                    composer2.W(-379001318);
                    CardListState cardListState3 = (CardListState) obj3;
                    // UiActionHandler mode 1 is rebuilt when the list state or this sighting
                    // reports a change.
                    boolean modifierCompanion3 = composer2.g(cardListState3) | composer2.g(codeSighting);
                    Object remembered1 = composer2.L();
                    if (modifierCompanion3 || remembered1 == empty) {
                        remembered1 = new UiActionHandler(cardListState3, 1, codeSighting);
                        composer2.g0(remembered1);
                    }
                    Function0 composableLambda02 = (Function0) remembered1;
                    composer2.q(false);
                    ChartMarkdownKt.renderStatRow(str4, status, null, color, firstSeenLabel, composableLambda02, composer2, 0, 4);
                }
                return Unit.INSTANCE;

            case 2:
                N.q_2 composer3 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.Q();
                } else {
                    composer3.W(1487922555);
                    String str5 = (String) obj3;
                    // The cached handler is keyed only on the String input, with the N.d0_2
                    // payload captured when it is built.
                    boolean modifierCompanion4 = composer3.g(str5);
                    Object remembered2 = composer3.L();
                    if (modifierCompanion4 || remembered2 == empty) {
                        remembered2 = new UiActionHandler(str5, 2, (N.d0_2) obj4);
                        composer3.g0(remembered2);
                    }
                    Function0 composableLambda03 = (Function0) remembered2;
                    composer3.q(false);
                    K.X_2.h(composableLambda03, null, false, null, null, null, null, null, null, ComposableCache.composable10, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;

            case 3:
                N.q_2 composer4 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.Q();
                } else {
                    FuelEntry fuelEntry = (FuelEntry) obj4;
                    long entryTime = fuelEntry.date;
                    // The title joins the date, a middle dot and the litres plus " L". The date
                    // uses the formatter supplied as input, and the litres are passed to
                    // formatNumber with 1.
                    String format = ((SimpleDateFormat) obj3).format(new Date(entryTime)) + " \u00b7 " + AppUiHelpers.formatNumber(fuelEntry.litres, 1) + " L";
                    // The amount gets a rupee prefix and the odometer a " km" suffix, both passed
                    // to formatNumber with 0.
                    String concat = "\u20b9".concat(AppUiHelpers.formatNumber(fuelEntry.amount, 0));
                    String concat2 = AppUiHelpers.formatNumber(fuelEntry.odometer, 0).concat(" km");
                    composer4.W(-1793758164);
                    // ActionRunner mode 2 captures only the fuel entry, so g(fuelEntry) alone
                    // decides the rebuild.
                    boolean modifierCompanion5 = composer4.g(fuelEntry);
                    Object remembered3 = composer4.L();
                    if (modifierCompanion5 || remembered3 == empty) {
                        remembered3 = new ActionRunner(2, fuelEntry);
                        composer4.g0(remembered3);
                    }
                    Function0 composableLambda04 = (Function0) remembered3;
                    composer4.q(false);
                    ChartMarkdownKt.renderStatRow(format, concat, null, 0L, concat2, composableLambda04, composer4, 0, 12);
                }
                return Unit.INSTANCE;

            case 4:
                N.q_2 composer5 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.C()) {
                    composer5.Q();
                } else {
                    Locale locale2 = Locale.getDefault();
                    DateFormat dateFormat2 = new SimpleDateFormat("EEE h:mm a", locale2);
                    // Reads AppState.parkTimeState on every call and formats it as weekday, hour,
                    // minute and AM/PM in the default locale.
                    String parkedLabel = KeyBuilder.join("parked ", dateFormat2.format(new Date(((Number) AppState.parkTimeState.getValue()).longValue())));
                    composer5.W(-652401430);
                    u.w_2 columnScope = (u.w_2) obj3;
                    Context context = (Context) obj4;
                    // Here input is a u.w_2 scope and payload a Context, so ActionTask mode 4 is
                    // rebuilt when g(scope) or i(context) reports a change.
                    boolean modifierCompanion6 = composer5.g(columnScope) | composer5.i(context);
                    Object remembered4 = composer5.L();
                    if (modifierCompanion6 || remembered4 == empty) {
                        remembered4 = new ActionTask(columnScope, context, 4);
                        composer5.g0(remembered4);
                    }
                    Function0 composableLambda05 = (Function0) remembered4;
                    composer5.q(false);
                    ChartMarkdownKt.renderMenuItem("Find my car", parkedLabel, null, 0L, 0L, composableLambda05, composer5, 6, 28);
                }
                return Unit.INSTANCE;

            case 5:
                N.q_2 composer6 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.C()) {
                    composer6.Q();
                } else {
                    Pair consumptionFigures = (Pair) obj4;
                    // The payload nests as Pair(MaintItem, Pair(Number, String)). The item name
                    // becomes the title, the inner String the subtitle and the inner Number the
                    // ratio tested below.
                    String str6 = ((MaintItem) consumptionFigures.first).name;
                    Pair consumptionFigures2 = (Pair) consumptionFigures.second;
                    String str7 = (String) consumptionFigures2.second;
                    double doubleValue = ((Number) consumptionFigures2.first).doubleValue();
                    // A ratio of 0.85 or more switches to the alert color: 0.85 and 0.9 show
                    // alert, while 0.84 stays muted.
                    if (doubleValue >= 0.85d) {
                        color = AppTheme.currentColors().alert;
                    } else {
                        color = AppTheme.currentColors().textMuted;
                    }
                    composer6.W(84546321);
                    boolean changed5 = composer6.g((CardListState) obj3);
                    Object remembered5 = composer6.L();
                    if (changed5 || remembered5 == empty) {
                        // ActionCallback2 mode 24 captures only the list state, not the
                        // maintenance item.
                        remembered5 = new ActionCallback2((CardListState) obj3, 24);
                        composer6.g0(remembered5);
                    }
                    Function0 composableLambda06 = (Function0) remembered5;
                    composer6.q(false);
                    long maintColor = color;
                    ChartMarkdownKt.renderMenuItem(str6, str7, null, maintColor, 0L, composableLambda06, composer6, 0, 20);
                }
                return Unit.INSTANCE;

            case 6:
                N.q_2 tripComposer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && tripComposer.C()) {
                    tripComposer.Q();
                } else {
                    TripSummary tripSummary = (TripSummary) obj4;
                    String formatNumber = AppUiHelpers.formatNumber(tripSummary.distanceKm, 1);
                    // The subtitle gives distance first, then km/L, each passed to formatNumber
                    // with 1; the best-trip branch uses the reverse order.
                    String str8 = formatNumber + " km \u00b7 " + AppUiHelpers.formatNumber(AppState.tripKmPerLitreEstimate(tripSummary), 1) + " km/L";
                    tripComposer.W(84553816);
                    CardListState cardListState6 = (CardListState) obj3;
                    boolean changed6 = tripComposer.g(cardListState6) | tripComposer.g(tripSummary);
                    Object remembered6 = tripComposer.L();
                    if (changed6 || remembered6 == empty) {
                        // ReportAction mode 1 is rebuilt when the list state or the trip reports a
                        // change.
                        remembered6 = new ReportAction(cardListState6, tripSummary, 1);
                        tripComposer.g0(remembered6);
                    }
                    Function0 composableLambda07 = (Function0) remembered6;
                    tripComposer.q(false);
                    ChartMarkdownKt.renderMenuItem("Last trip", str8, null, 0L, 0L, composableLambda07, tripComposer, 6, 28);
                }
                return Unit.INSTANCE;

            case 7:
                N.q_2 composer7 = (N.q_2) obj;
                int modifierCompanion7 = 3;
                number = (Number) obj2;
                if ((modifierCompanion7 & number.intValue()) == 2 && composer7.C()) {
                    composer7.Q();
                } else {
                    String str9 = (String) obj4;
                    String pressureLabel;
                    // A null payload shows the "Log pressures" prompt; a non-null one is shown as
                    // given.
                    if (str9 != null) {
                        pressureLabel = str9;
                    } else {
                        pressureLabel = "Log pressures";
                    }
                    // The alert color is chosen only when the text is non-null and r3.k.S(text,
                    // "low", false) returns true. Every other case, null included, stays muted.
                    if (str9 != null && r3.k.S(str9, "low", false)) {
                        color = AppTheme.currentColors().alert;
                    } else {
                        color = AppTheme.currentColors().textMuted;
                    }
                    composer7.W(-652419668);
                    CardListState cardListState7 = (CardListState) obj3;
                    boolean changed7 = composer7.g(cardListState7);
                    Object remembered7 = composer7.L();
                    if (changed7 || remembered7 == empty) {
                        remembered7 = new ActionCallback2((CardListState) obj3, 27);
                        composer7.g0(remembered7);
                    }
                    Function0 composableLambda08 = (Function0) remembered7;
                    composer7.q(false);
                    long pressureColor = color;
                    ChartMarkdownKt.renderMenuItem("Tyre pressure", pressureLabel, null, pressureColor, 0L, composableLambda08, composer7, 6, 20);
                }
                return unit2;

            case 8:
                N.q_2 composer8 = (N.q_2) obj;
                number = (Number) obj2;
                if ((number.intValue() & 3) == 2 && composer8.C()) {
                    composer8.Q();
                } else {
                    // Two N.d0_2 values are read on each call and joined as "x / y", each passed
                    // to formatNumber with 2. "g" goes in the third slot and null is passed for
                    // the handler.
                    ChartMarkdownKt.renderStatRow("G-force",
                    KeyBuilder.join(AppUiHelpers.formatNumber(((Number) ((N.d0_2) obj3).getValue()).floatValue(), 2), " / ",
                    AppUiHelpers.formatNumber(((Number) ((N.d0_2) obj4).getValue()).floatValue(), 2)),
                    "g", 0L, null, null, composer8, 390, 56);
                }
                return unit2;

            case 9:
                N.q_2 perfComposer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && perfComposer.C()) {
                    perfComposer.Q();
                } else {
                    PerfRun perfRun = (PerfRun) obj4;
                    // checkNotNullExpressionValue throws if format returns null; otherwise the
                    // run's seconds follow with a " s" suffix.
                    String formatNumber2 = ((SimpleDateFormat) obj3).format(new Date(perfRun.date));
                    Intrinsics.checkNotNullExpressionValue(formatNumber2, "format(...)");
                    String concat3 = AppUiHelpers.formatNumber(perfRun.seconds, 2).concat(" s");
                    ChartMarkdownKt.renderStatRow(formatNumber2, concat3, null, 0L, null, null, perfComposer, 0, 60);
                }
                return Unit.INSTANCE;

            case 10:
                N.q_2 composer9 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.C()) {
                    composer9.Q();
                } else {
                    MenuEntry menuEntry = (MenuEntry) obj4;
                    String str10 = menuEntry.name;
                    // The live reading is looked up in AppState.pidValues by the entry's code.
                    // While it is absent the row shows an ellipsis; once present it is passed to
                    // formatNumber with menuEntry.order.
                    Double d = AppState.pidValues.get(menuEntry.code);
                    String valueText = d != null ? AppUiHelpers.formatNumber(d.doubleValue(), menuEntry.order) : "\u2026";
                    composer9.W(1783888620);
                    CardListState cardListState8 = (CardListState) obj3;
                    boolean changed10 = composer9.g(cardListState8) | composer9.g(menuEntry);
                    Object remembered8 = composer9.L();
                    if (changed10 || remembered8 == empty) {
                        // UiActionHandler mode 11 is rebuilt when the list state or this entry
                        // reports a change.
                        remembered8 = new UiActionHandler(cardListState8, 11, menuEntry);
                        composer9.g0(remembered8);
                    }
                    Function0 composableLambda09 = (Function0) remembered8;
                    composer9.q(false);
                    ChartMarkdownKt.renderStatRow(str10, valueText, menuEntry.subtitle, 0L, null, composableLambda09, composer9, 0, 24);
                }
                return unit2;
        }
        // Reached only for a mode outside 0 to 10, since every case above returns.
        N.q_2 composer10 = (N.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer10.C()) {
            composer10.Q();
        } else {
            double tripKmPerLitreEstimate;
            Object current = obj4;
            // The payload must be an ArrayList; each element is cast to TripSummary as it is
            // compared.
            Iterator iterator = ((ArrayList) current).iterator();
            // Pick the trip with the highest km/L estimate
            if (!iterator.hasNext()) {
                // An empty list leaves no trip, which leads to the placeholder row below.
                current = null;
            } else {
                current = iterator.next();
                // With a single trip the loop is skipped and that trip is kept. Only a strictly
                // larger estimate replaces the current one, so ties keep the earlier trip: for
                // estimates 12.0, 15.5 and 15.5 the second trip wins.
                if (iterator.hasNext()) {
                    TripSummary next = (TripSummary) current;
                    tripKmPerLitreEstimate = AppState.tripKmPerLitreEstimate(next);
                    do {
                        Object current2 = iterator.next();
                        TripSummary candidate = (TripSummary) current2;
                        double tripKmPerLitreEstimate2 = AppState.tripKmPerLitreEstimate(candidate);
                        if (Double.compare(tripKmPerLitreEstimate, tripKmPerLitreEstimate2) < 0) {
                            current = current2;
                            tripKmPerLitreEstimate = tripKmPerLitreEstimate2;
                        }
                    } while (iterator.hasNext());
                }
            }
            TripSummary tripSummary2 = (TripSummary) current;
            // This W(...) and the q(false) after the if run whether or not a trip was found; the
            // inner W/q pair wraps only the handler caching.
            composer10.W(1187475945);
            if (tripSummary2 != null) {
                // The subtitle puts km/L first and distance second, each passed to formatNumber
                // with 1.
                String str11 = AppUiHelpers.formatNumber(AppState.tripKmPerLitreEstimate(tripSummary2), 1) + " km/L \u00b7 " + AppUiHelpers.formatNumber(tripSummary2.distanceKm, 1) + " km";
                composer10.W(1330802822);
                CardListState cardListState = (CardListState) obj3;
                boolean modifierCompanion11 = composer10.g(cardListState) | composer10.g(tripSummary2);
                Object remembered9 = composer10.L();
                if (modifierCompanion11 || remembered9 == empty) {
                    remembered9 = new ReportAction(cardListState, tripSummary2, 2);
                    composer10.g0(remembered9);
                }
                Function0 composableLambda08 = (Function0) remembered9;
                composer10.q(false);
                ChartMarkdownKt.renderMenuItem("Best trip", str11, null, 0L, 0L, composableLambda08, composer10, 6, 28);
                // Marks that the menu item was drawn so the placeholder is skipped.
                unit = unit2;
            }
            composer10.q(false);
            // With no trip, a "--" stat row is drawn instead, with null passed for the handler.
            if (unit == null) {
                ChartMarkdownKt.renderStatRow("Best trip", "--", null, 0L, null, null, composer10, 54, 60);
            }
        }
        return unit2;
    }
}
