/*
 * Card content with three layouts chosen by mode over one untyped list. Mode 0 reads trips as
 * TripSummary items and shows an overall score ring beside three score bars, then event totals,
 * fuel totals and average economy. Mode 1 reads it as TripPoint items and charts their rpm. Any
 * other mode reads it as V2.m_2 items and charts per-day distances with sparse labels and the
 * longest day marked. Each branch casts elements as it iterates, so the list must hold the type
 * its mode expects.
 */
package app.obd;

import app.ui.AppUiHelpers;
import java.util.ArrayList;
import java.util.Iterator;

public final class TripStatsCard implements i3.f_2 {
    /**
     * 0, 1 or anything else; each choice selects a branch, and with it the element type that trips
     * must hold.
     */
    public final int mode;
    public final ArrayList trips;

    public TripStatsCard(ArrayList arrayList, int i) {
        this.mode = i;
        this.trips = arrayList;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                u.w_2 cardScope = (u.w_2) scope;
                N.q_2 composer = (N.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                j3.j_2.e(cardScope, "$this$Card");
                // This test is the inverse of the other branches but equivalent: the body runs
                // when the masked flags differ from 16 or composer.C() is false, and otherwise the
                // else branch calls composer.Q().
                if ((changed & 0x11) != 16 || !composer.C()) {
                    ArrayList summaries = this.trips;
                    ArrayList safetyScores = new ArrayList<>(W2.p_2.U(summaries));
                    for (TripSummary summary : (ArrayList<TripSummary>) summaries) {
                        safetyScores.add(Integer.valueOf(summary.safety));
                    }
                    // The value W2.m_2.Y returns is cast to int, which drops any fraction. The eco
                    // and smooth lists are reduced the same way.
                    int safety = (int) W2.m_2.Y(safetyScores);
                    ArrayList ecoScores = new ArrayList<>(W2.p_2.U(summaries));
                    for (TripSummary summary : (ArrayList<TripSummary>) summaries) {
                        ecoScores.add(Integer.valueOf(summary.eco));
                    }
                    int eco = (int) W2.m_2.Y(ecoScores);
                    ArrayList smoothScores = new ArrayList<>(W2.p_2.U(summaries));
                    for (TripSummary summary : (ArrayList<TripSummary>) summaries) {
                        smoothScores.add(Integer.valueOf(summary.smooth));
                    }
                    int smooth = (int) W2.m_2.Y(smoothScores);
                    // Integer division truncates. For example, 80, 75 and 66 sum to 221, giving 73
                    // rather than 73.67.
                    int overall = (safety + eco + smooth) / 3;
                    Z.f_2 rowAlignment = Z.b_2.n;
                    u.i_2 rowSpacing = u.l_2.g(16);
                    Z.l_2 modifier = Z.l_2.a;
                    // Row: overall score ring beside the per-category bars
                    u.P_2 rowPolicy = u.O_2.a(rowSpacing, rowAlignment, composer, 54);
                    int rowKeyHash = composer.P;
                    N.o0_2 rowLocals = composer.n();
                    Z.o_2 rowModifier = Z.a_2.d(composer, modifier);
                    x0.j_2.c.getClass();
                    x0.n_2 constructor = x0.i_2.b;
                    composer.a0();
                    // Each layout node here follows one sequence: composer.a0, then m or j0 chosen
                    // by composer.O_3, then storing the policy, locals, key hash and modifier. A
                    // later composer.q(true) closes it.
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    x0.h_2 setMeasurePolicy = x0.i_2.e;
                    N.e_2.T(composer, setMeasurePolicy, rowPolicy);
                    x0.h_2 setLocals = x0.i_2.d;
                    N.e_2.T(composer, setLocals, rowLocals);
                    x0.h_2 setKeyHash = x0.i_2.f;
                    if (composer.O_3 || !j3.j_2.a(composer.L(), rowKeyHash)) {
                        b2.q_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.i_2.c;
                    N.e_2.T(composer, setModifier, rowModifier);
                    u.Q_2 rowScope = u.Q_2.a;
                    // overall is passed both as a number and as its display text, with size 88 and
                    // the scoreAccent color.
                    ChartMarkdownKt.renderScoreRing(overall, String.valueOf(overall), 88,
                            AppTheme.currentColors().scoreAccent, composer, 3456);
                    Z.o_2 columnWeight = rowScope.a(1.0F, true);
                    u.i_2 columnSpacing = u.l_2.g(10);
                    Z.e_2 columnAlignment = Z.b_2.p;
                    // This column is nested inside the row opened above and stays open until the
                    // composer.q(true) calls after the score loop.
                    u.v_2 columnPolicy = u.t_2.a(columnSpacing, columnAlignment, composer, 6);
                    int columnKeyHash = composer.P;
                    N.o0_2 columnLocals = composer.n();
                    Z.o_2 columnModifier = Z.a_2.d(composer, columnWeight);
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, setMeasurePolicy, columnPolicy);
                    N.e_2.T(composer, setLocals, columnLocals);
                    if (composer.O_3 || !j3.j_2.a(composer.L(), columnKeyHash)) {
                        b2.q_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    N.e_2.T(composer, setModifier, columnModifier);
                    composer.W(-730785403);
                    // The pairs are emitted in the fixed order Safety, Eco, Smooth, and each
                    // carries its label in d and its value in e.
                    V2.h_2[] scores = new V2.h_2[3];
                    scores[0] = new V2.h_2("Safety", Integer.valueOf(safety));
                    scores[1] = new V2.h_2("Eco", Integer.valueOf(eco));
                    scores[2] = new V2.h_2("Smooth", Integer.valueOf(smooth));
                    Iterator iterator = W2.o_2.P(scores).iterator();
                    Z.f_2 itemAlignment;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // itemAlignment is assigned before the exit test, so it still holds
                        // Z.b_2.m after the loop, where the fuel row reuses it.
                        itemAlignment = Z.b_2.m;
                        if (!hasNext) {
                            break;
                        }
                        V2.h_2 score = (V2.h_2) iterator.next();
                        String label = (String) score.d;
                        int value = ((Number) score.e).intValue();
                        // Each score item opens its own column with spacing 4 and, inside it, a
                        // full-width row holding the label and value. Two composer.q(true) calls
                        // close them.
                        u.v_2 itemPolicy = u.t_2.a(u.l_2.g(4), columnAlignment, composer, 6);
                        int itemKeyHash = composer.P;
                        N.o0_2 itemLocals = composer.n();
                        Z.o_2 itemModifier = Z.a_2.d(composer, modifier);
                        x0.j_2.c.getClass();
                        x0.n_2 itemConstructor = x0.i_2.b;
                        composer.a0();
                        if (composer.O_3) {
                            composer.m(itemConstructor);
                        } else {
                            composer.j0();
                        }
                        x0.h_2 itemSetMeasurePolicy = x0.i_2.e;
                        N.e_2.T(composer, itemSetMeasurePolicy, itemPolicy);
                        x0.h_2 itemSetLocals = x0.i_2.d;
                        N.e_2.T(composer, itemSetLocals, itemLocals);
                        x0.h_2 itemSetKeyHash = x0.i_2.f;
                        if (composer.O_3 || !j3.j_2.a(composer.L(), itemKeyHash)) {
                            b2.q_2.l(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                        }
                        x0.h_2 itemSetModifier = x0.i_2.c;
                        N.e_2.T(composer, itemSetModifier, itemModifier);
                        Z.o_2 labelRowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        u.P_2 labelRowPolicy = u.O_2.a(u.l_2.a, itemAlignment, composer, 0);
                        int labelRowKeyHash = composer.P;
                        N.o0_2 labelRowLocals = composer.n();
                        Z.o_2 labelRowModifier = Z.a_2.d(composer, labelRowWidth);
                        composer.a0();
                        if (composer.O_3) {
                            composer.m(itemConstructor);
                        } else {
                            composer.j0();
                        }
                        N.e_2.T(composer, itemSetMeasurePolicy, labelRowPolicy);
                        N.e_2.T(composer, itemSetLocals, labelRowLocals);
                        if (composer.O_3 || !j3.j_2.a(composer.L(), labelRowKeyHash)) {
                            b2.q_2.l(labelRowKeyHash, composer, labelRowKeyHash, itemSetKeyHash);
                        }
                        N.e_2.T(composer, itemSetModifier, labelRowModifier);
                        long labelColor = AppTheme.currentColors().textMuted;
                        N.W0_2 localTypography = K.Q1_2.a;
                        G0.M_2 labelStyle = ((K.P1_2) composer.l(localTypography)).l;
                        // The label takes the row's weighted share, and the value text follows
                        // with default color and the same l style.
                        K.K1_2.b(label, rowScope.a(1.0F, true), labelColor, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
                        K.K1_2.b(String.valueOf(value), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((K.P1_2) composer.l(localTypography)).l, composer, 0, 0, 65534);
                        // Closes the label row, so the progress bar below sits under it in the
                        // item column.
                        composer.q(true);
                        // value / 100.0F turns the score into the bar fraction. For example, 73
                        // gives 0.73, and a score above 100 gives more than 1.
                        ChartMarkdownKt.renderProgressBar(value / 100.0F, AppTheme.currentColors().progress, 4,
                                composer, 384);
                        // Closes the item column opened at the start of this iteration.
                        composer.q(true);
                    }
                    // composer.q(false) pairs with W(-730785403). The two q(true) calls then close
                    // the score column and the outer row, in that order.
                    composer.q(false);
                    composer.q(true);
                    composer.q(true);
                    // Three separate passes sum the event counts over all trips. With an empty
                    // list all stay 0, and the text reads "0 hard brakes, 0 hard starts and 0
                    // over-speed alerts this week".
                    int hardBrakes = 0;
                    for (TripSummary summary : (ArrayList<TripSummary>) summaries) {
                        hardBrakes += summary.brakes;
                    }
                    int hardStarts = 0;
                    for (TripSummary summary : (ArrayList<TripSummary>) summaries) {
                        hardStarts += summary.accels;
                    }
                    int overSpeeds = 0;
                    for (TripSummary summary : (ArrayList<TripSummary>) summaries) {
                        overSpeeds += summary.overspeeds;
                    }
                    K.K1_2.b(hardBrakes + " hard brakes, " + hardStarts + " hard starts and " + overSpeeds
                            + " over-speed alerts this week", null, AppTheme.currentColors().textMuted, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.l(K.Q1_2.a).l,
                            composer, 0, 0, 65530);
                    // distance starts at 0 here but is summed only inside the fuel check below, so
                    // it stays 0 when that check fails.
                    double distance = 0.0;
                    double fuel = 0.0;
                    for (TripSummary summary : (ArrayList<TripSummary>) summaries) {
                        fuel += summary.fuelL;
                    }
                    // This second row places the fuel and cost text beside the optional economy
                    // figure, using the Z.b_2.m alignment kept from the loop.
                    Z.o_2 fuelRowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    u.P_2 fuelRowPolicy = u.O_2.a(u.l_2.a, itemAlignment, composer, 0);
                    int fuelRowKeyHash = composer.P;
                    N.o0_2 fuelRowLocals = composer.n();
                    Z.o_2 fuelRowModifier = Z.a_2.d(composer, fuelRowWidth);
                    x0.j_2.c.getClass();
                    x0.n_2 fuelRowConstructor = x0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(fuelRowConstructor);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, fuelRowPolicy);
                    N.e_2.T(composer, x0.i_2.d, fuelRowLocals);
                    x0.h_2 fuelRowSetKeyHash = x0.i_2.f;
                    if (composer.O_3 || !j3.j_2.a(composer.L(), fuelRowKeyHash)) {
                        b2.q_2.l(fuelRowKeyHash, composer, fuelRowKeyHash, fuelRowSetKeyHash);
                    }
                    N.e_2.T(composer, x0.i_2.c, fuelRowModifier);
                    String fuelText = AppUiHelpers.formatNumber(fuel, 1);
                    // cost is summed over all trips, and an empty list leaves it at 0.
                    double cost = 0.0;
                    for (TripSummary summary : (ArrayList<TripSummary>) summaries) {
                        cost += summary.cost;
                    }
                    // Litres use one decimal and cost none. For example, 18.25 L and 1900.4 are
                    // passed to formatNumber with 1 and 0 places inside "Fuel … L · ₹…".
                    String fuelLine = "Fuel " + fuelText + " L · ₹" + AppUiHelpers.formatNumber(cost, 0);
                    long fuelColor = AppTheme.currentColors().textMuted;
                    G0.M_2 fuelStyle = composer.l(K.Q1_2.a).l;
                    K.K1_2.b(fuelLine, rowScope.a(1.0F, true), fuelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, fuelStyle, composer, 0, 0, 65528);
                    // The W(383713743) group is closed by composer.q(false) after the check, so
                    // the conditional text sits in its own group.
                    composer.W(383713743);
                    // Average economy only when enough fuel was used
                    if (fuel > 0.05) {
                        // The 0.05 threshold also keeps the division below away from zero. For
                        // example, 240 km on 16 L gives 15 passed to formatNumber with one
                        // decimal, then " km/L".
                        for (TripSummary summary : (ArrayList<TripSummary>) summaries) {
                            distance += summary.distanceKm;
                        }
                        K.K1_2.b(AppUiHelpers.formatNumber(distance / fuel, 1).concat(" km/L"), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer.l(K.Q1_2.a).l, composer, 0, 0, 65534);
                    }
                    composer.q(false);
                    // Closes the fuel row, which ends the mode-0 layout.
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return V2.o_2.a;
            }
            case 1: {
                u.w_2 cardScope = (u.w_2) scope;
                N.q_2 composer = (N.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                j3.j_2.e(cardScope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    K.K1_2.b("Engine RPM", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer.l(K.Q1_2.a).i, composer, 6, 0, 65534);
                    ArrayList points = this.trips;
                    // Each TripPoint's rpm becomes one Double in the chart series, in list order.
                    // An empty list yields an empty series.
                    ArrayList rpmValues = new ArrayList<>(W2.p_2.U(points));
                    for (TripPoint point : (ArrayList<TripPoint>) points) {
                        rpmValues.add(Double.valueOf(point.rpm));
                    }
                    long chartColor = AppTheme.currentColors().chartLine;
                    Double baseline = 0.0;
                    composer.W(954602020);
                    // The UnitLabelFormatter(points, 1) is rebuilt only when composer.i reports
                    // points changed or nothing was stored. This block uses composer.i where the
                    // other remember blocks use composer.g.
                    boolean pointsChanged = composer.i(points);
                    Object rememberedValue = composer.L();
                    if (pointsChanged || rememberedValue == N.m_2.a) {
                        rememberedValue = new UnitLabelFormatter(points, 1);
                        composer.g0(rememberedValue);
                    }
                    i3.c_2 labelFormatter = (i3.c_2) rememberedValue;
                    composer.q(false);
                    // The series is drawn at height 110 with baseline 0.0, and the remembered
                    // formatter supplies the labels.
                    ChartMarkdownKt.renderValueChart(rpmValues, null, chartColor, 110, null, null, baseline, null,
                            labelFormatter, composer, 1575936, 178);
                }
                return V2.o_2.a;
            }
            default: {
                u.w_2 cardScope = (u.w_2) scope;
                N.q_2 composer = (N.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                j3.j_2.e(cardScope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    K.K1_2.b("Distance per day", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer.l(K.Q1_2.a).i, composer, 6, 0, 65534);
                    ArrayList days = this.trips;
                    // Each day contributes its d value as a Double, in list order.
                    ArrayList distances = new ArrayList<>(W2.p_2.U(days));
                    for (V2.m_2 day : (ArrayList<V2.m_2>) days) {
                        distances.add(Double.valueOf(((Number) day.d).doubleValue()));
                    }
                    // indices yields positions into distances, as the later distances.get calls
                    // show, and the loop adds one label per position, so labels matches distances
                    // in size.
                    o3.c_2 indices = W2.o_2.N(distances);
                    ArrayList labels = new ArrayList<>(W2.p_2.U(indices));
                    Iterator indexIterator = indices.iterator();
                    // Label the first day and every fifth day
                    while (((o3.d_2) indexIterator).f) {
                        int index = ((o3.d_2) indexIterator).a();
                        int dayNumber = index + 1;
                        // For example, with 12 days the labels are "1", "", "", "", "5", "", "",
                        // "", "", "10", "", "".
                        labels.add(dayNumber % 5 != 0 && index != 0 ? "" : String.valueOf(dayNumber));
                    }
                    // Index of the longest day
                    o3.d_2 maxIterator = (o3.d_2) W2.o_2.N(distances).iterator();
                    Object maxIndex;
                    // An empty list leaves maxIndex null, so the peak passed on becomes 0.
                    if (!maxIterator.f) {
                        maxIndex = null;
                    } else {
                        maxIndex = maxIterator.next();
                        if (maxIterator.f) {
                            double maxValue = ((Number) distances.get(((Number) maxIndex).intValue())).doubleValue();
                            do {
                                Object candidate = maxIterator.next();
                                double candidateValue = ((Number) distances.get(((Number) candidate).intValue()))
                                        .doubleValue();
                                // The comparison is strict, so ties keep the earliest day. For
                                // example, distances 12, 30, 30 give index 1.
                                if (Double.compare(maxValue, candidateValue) < 0) {
                                    maxIndex = candidate;
                                    maxValue = candidateValue;
                                }
                            } while (maxIterator.f);
                        }
                    }
                    Integer peak = (Integer) maxIndex;
                    // The chart is drawn at height 140, with the peak index chosen above marking
                    // the longest day.
                    ChartMarkdownKt.renderLegend(distances, labels, peak != null ? peak.intValue() : 0, 140, 0L,
                            composer, 3072, 16);
                }
                return V2.o_2.a;
            }
        }
    }
}
