/*
 * Draws a trip's mileage card from a TripSummary, an optional TripDetail and the averages passed
 * in. It shows the current average in km/L with a percentage against the previous average. Below
 * that come city, highway and idling figures, derived from the summary's fuel times distanceKm,
 * and an idling cost line that uses fuelPrice. An optional minute-by-minute chart is built from
 * the sample points, and a closing note depends on AppState.calibratedFillCount. Each row is built
 * in the same order: a0, then m or j0, then the T setters for policy, local map, key hash and
 * modifier, then q(true).
 */
package app.obd;

import java.util.ArrayList;
import java.util.List;

public final class TripCardContent2 implements i3.Function3 {
    public final double currentAverage;
    /**
     * Used only as a multiplier on fuel quantities: city, highway and idle litres, and each
     * sample's fuel rate.
     */
    public final double distanceKm;
    public final double fuelPrice;
    /**
     * May be null; when null, no comparison line is drawn, and the null is passed as-is to
     * renderValueChart.
     */
    public final Double previousAverage;
    public final TripSummary trip;
    /**
     * May be null; W2.v_2.d is then used in place of the point list.
     */
    public final TripDetail samples;

    public TripCardContent2(TripSummary tripSummary, double distanceKm, double fuelPrice, TripDetail tripDetail, Double previousAverage, double currentAverage) {
        this.trip = tripSummary;
        this.distanceKm = distanceKm;
        this.fuelPrice = fuelPrice;
        this.samples = tripDetail;
        this.previousAverage = previousAverage;
        this.currentAverage = currentAverage;
    }

    @Override // i3.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        N.q_2 composer = (N.q_2) arg2;
        int changed = ((Number) arg3).intValue();
        // When (changed & 0x11) equals 16 and composer.C() returns true, only composer.Q() runs
        // and nothing below is emitted.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            N.W0_2 typographyLocal = K.Q1_2.a;
            G0.M_2 titleStyle = ((K.P1_2) composer.l(typographyLocal)).i;
            K.K1_2.b("Mileage on this trip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 6, 0, 65534);
            Z.f_2 alignment = Z.b_2.o;
            float spacing = 8;
            u.i_2 arrangement = u.l_2.g(spacing);
            Z.l_2 modifier = Z.l_2.a;
            u.P_2 layoutPolicy = u.O_2.a(arrangement, alignment, composer, 54);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, modifier);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            // The node is created with nodeFactory when composer.O_3 is set and otherwise goes
            // through j0. Its setters are then applied, and the same sequence repeats for the
            // stats row.
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, layoutPolicy);
            x0.h_2 setLocalMap = x0.i_2.d;
            N.e_2.T(composer, setLocalMap, localMap);
            x0.h_2 setKeyHash = x0.i_2.f;
            // The key hash is written only when composer.O_3 is set or j3.j_2.a finds the value
            // from composer.L() differs from keyHash.
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized);
            double average = currentAverage;
            // An average of zero or below shows -- instead of a number.
            K.K1_2.b(average > 0.0 ? p0.c_2.I(average, 1) : "--", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null,
                    G0.M_2.a(((K.P1_2) composer.l(typographyLocal)).a, 0L, p0.c_2.Q(44), null, null, 0L, p0.c_2.Q(48), null, null,
                    16646141), composer, 0, 0, 65534);
            long mutedColor = AppTheme.colors().textMuted;
            G0.M_2 unitStyle = ((K.P1_2) composer.l(typographyLocal)).h;
            K.K1_2.b("km/L", androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), mutedColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 54, 0, 65528);
            composer.W(874761652);
            Double previous = previousAverage;
            Number yourAverage;
            if (previous != null && average > 0.0) {
                // For example, 15.0 against a previous 12.0 gives (15/12 - 1) * 100 = 25, which
                // takes the + prefix and the positive colour. 10.0 against 12.0 gives about -16.7,
                // which takes the minus sign, the absolute value and the negative colour.
                double diffPercent = (average / previous - 1) * 100;
                String comparison = (diffPercent >= 0.0 ? "+" : "\u2212") + p0.c_2.I(Math.abs(diffPercent), 0) + "% vs your " + p0.c_2.I(previous, 1);
                long diffColor = diffPercent >= 0.0 ? AppTheme.colors().positive : AppTheme.colors().negative;
                G0.M_2 smallStyle = ((K.P1_2) composer.l(typographyLocal)).l;
                Z.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 0.0F, 0.0F, 12, 7);
                // yourAverage takes previous in both branches, so the chart caption below can use
                // it even when no comparison line is drawn.
                yourAverage = previous;
                K.K1_2.b(comparison, paddedModifier, diffColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 48, 0,
                        65528);
            } else {
                yourAverage = previous;
            }
            composer.q(false);
            composer.q(true);
            TripSummary summary = this.trip;
            double cityFuel = summary.cityFuelL;
            double scale = this.distanceKm;
            // Below 0.01 L the economy is null and shown as --, which avoids dividing by a
            // near-zero amount. For example, cityFuelL 2.0 with scale 1.0 and cityKm 30 gives 15
            // km/L.
            double cityLitres = cityFuel * scale;
            Number cityEconomy;
            if (cityLitres > 0.01) {
                cityEconomy = summary.cityKm / cityLitres;
            } else {
                cityEconomy = null;
            }
            // Highway economy follows the same rule, with the same 0.01 L floor.
            double highwayLitres = summary.hwyFuelL * scale;
            Number highwayEconomy;
            if (highwayLitres > 0.01) {
                highwayEconomy = summary.hwyKm / highwayLitres;
            } else {
                highwayEconomy = null;
            }
            u.P_2 statsPolicy = u.O_2.a(u.l_2.g(12), Z.b_2.m, composer, 6);
            int statsKeyHash = composer.P;
            N.o0_2 statsLocalMap = composer.n();
            Z.o_2 statsModifier = Z.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, statsPolicy);
            N.e_2.T(composer, setLocalMap, statsLocalMap);
            if (composer.O_3 || !j3.j_2.a(composer.L(), statsKeyHash)) {
                b2.q_2.l(statsKeyHash, composer, statsKeyHash, setKeyHash);
            }
            N.e_2.T(composer, setModifier, statsModifier);
            u.Q_2 rowScope = u.Q_2.a;
            CarScreensKt.showLabeledValue("City", cityEconomy != null ? p0.c_2.I(cityEconomy.doubleValue(), 1) : "--", "km/L", rowScope.a(1.0F, true), composer,
                    390);
            CarScreensKt.showLabeledValue("Highway", highwayEconomy != null ? p0.c_2.I(highwayEconomy.doubleValue(), 1) : "--", "km/L", rowScope.a(1.0F, true), composer,
                    390);
            double idleLitres = summary.idleFuelL * scale;
            // Idling shows scaled litres rather than an economy figure, because no distance is
            // divided here.
            CarScreensKt.showLabeledValue("Idling", p0.c_2.I(idleLitres, 2).concat(" L"), "", rowScope.a(1.0F, true), composer, 390);
            composer.q(true);
            composer.W(1177585657);
            // The cost hint appears only above 0.05 L; for example, 0.2 L at a fuelPrice of 100
            // gives a cost of 20.
            if (idleLitres > 0.05) {
                K.K1_2.b("Idling used \u20b9" + p0.c_2.I(idleLitres * fuelPrice, 0)
                        + " of fuel. Switching off for stops over a minute saves it.", null, AppTheme.colors().textMuted, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
            }
            composer.q(false);
            TripDetail detail = this.samples;
            List points;
            if (detail != null) {
                points = detail.points;
            } else {
                points = W2.v_2.d;
            }
            composer.W(1177596036);
            // The chart is considered only above 120 points. The points are split by W2.m_2.Z with
            // 60, and each resulting chunk yields at most one chart value.
            if (points.size() > 120) {
                Iterable chunks = W2.m_2.Z(points, 60);
                ArrayList minuteEconomy = new ArrayList<>();
                for (List chunk : (Iterable<List>) chunks) {
                    int size = chunk.size();
                    double litres = 0.0;
                    double km = 0.0;
                    // Trapezoid rule, treating timestamps as milliseconds. Each neighbouring pair
                    // adds the mean of their speeds times the elapsed hours to km, and the mean of
                    // their fuel rates times the hours times the scale to litres. For example,
                    // speeds 40 and 60 over 60,000 ms add 50 * 0.0167, about 0.83 km.
                    for (int index = 1; index < size; index++) {
                        long time = ((TripPoint) chunk.get(index)).timestamp;
                        int previousIndex = index - 1;
                        double hours = (time - ((TripPoint) chunk.get(previousIndex)).timestamp) / 3.6E06;
                        double speedSum = ((TripPoint) chunk.get(index)).speed + ((TripPoint) chunk.get(previousIndex)).speed;
                        double two = 2;
                        km += speedSum / two * hours;
                        litres += (((TripPoint) chunk.get(index)).fuelRate + ((TripPoint) chunk.get(previousIndex)).fuelRate) / two * hours * scale;
                    }
                    Double economy;
                    // Chunks with under 0.002 L or 0.05 km are dropped rather than charted. Values
                    // above 40 km/L are capped at 40, so a tiny fuel figure cannot make one bar
                    // dwarf the rest.
                    if (litres > 0.002 && km > 0.05) {
                        double value = km / litres;
                        if (value > 40.0) {
                            value = 40.0;
                        }
                        economy = value;
                    } else {
                        economy = null;
                    }
                    if (economy != null) {
                        minuteEconomy.add(economy);
                    }
                }
                // At least three usable chunks are needed before the heading and the chart are
                // shown.
                if (minuteEconomy.size() >= 3) {
                    K.K1_2.b("Minute by minute", null, AppTheme.colors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer.l(K.Q1_2.a).l, composer, 6, 0, 65530);
                    String caption;
                    // With no previous average the caption is empty; otherwise it reads Your
                    // average followed by the previous value.
                    if (yourAverage == null || (caption = "Your average ".concat(p0.c_2.I(yourAverage.doubleValue(), 1))) == null) {
                        caption = "";
                    }
                    Double chartMin = 0.0;
                    composer.W(1177617990);
                    // The formatter is rebuilt only when composer.i reports the list changed or
                    // nothing is stored yet (N.m_2.a); otherwise the remembered instance is
                    // reused.
                    boolean listChanged = composer.i(minuteEconomy);
                    Object remembered = composer.L();
                    if (listChanged || remembered == N.m_2.a) {
                        remembered = new UnitLabelFormatter(minuteEconomy, 0);
                        composer.g0(remembered);
                    }
                    i3.Function1 labelFormatter = (i3.Function1) remembered;
                    composer.q(false);
                    ChartMarkdownKt.renderValueChart(minuteEconomy, null, 0L, 110, previousAverage, caption, chartMin, null, labelFormatter, composer, 1575936, 134);
                }
            }
            composer.q(false);
            N.h0_2 fillUpCount = AppState.calibratedFillCount;
            // Any positive calibrated fill-up count shows the calibrated note in the positive
            // colour; a count of zero shows the estimate warning in the warning colour.
            K.K1_2.b(fillUpCount.g() > 0 ? "Calibrated with your fill-ups" : "Estimate. Log full-tank fill-ups to calibrate",
                    null, fillUpCount.g() > 0 ? AppTheme.colors().positive : AppTheme.colors().warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer.l(K.Q1_2.a).o, composer, 0, 0, 65530);
        }
        return V2.Unit.INSTANCE;
    }
}
