/*
 * Composable body for the fuel card. invoke lays out a header row, then the tank value or a
 * prompt, then a trip line and, for estimated levels, a row of level chips, reading tank capacity
 * and fuel cost from AppState. Every layout node is opened with a0() and closed with q(true), and
 * every W(key) group is closed with q(false). These calls must stay paired when lines are moved or
 * branches are added.
 */
package app.obd;

import V2.Pair;
import V2.Unit;
import app.fuel.FuelUiKt;
import app.ui.AppUiHelpers;
import i3.Function0;
import i3.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * "Fuel left" card: the tank figure up top, a line with today's distance and spend and, when the
 * level is only estimated, five quick-pick chips (E, ¼, ½, ¾, F) below the text. The highlighted
 * chip is the one closest to the current percentage. [fromCar] tells the copy whether the value
 * came off your car or is an estimate.
 */
public final class FuelLevelCard implements Function3 {
    /**
     * Null means no level has been set: the title becomes "Tank level" and a prompt replaces the
     * litre figure. Otherwise first is read as a number of litres.
     */
    public final Pair fuelLeft;
    public final ThemePalette theme;
    public final double kmToday;
    public final V2.m_2 fuelUsed;
    public final boolean fromCar;
    /**
     * Nullable; when it is null the share text is left out and no chip is highlighted.
     */
    public final Integer percent;

    public FuelLevelCard(Pair fuelLeft, ThemePalette theme, double kmToday, V2.m_2 fuelUsed, boolean fromCar,
            Integer percent) {
        this.fuelLeft = fuelLeft;
        this.theme = theme;
        this.kmToday = kmToday;
        this.fuelUsed = fuelUsed;
        this.fromCar = fromCar;
        this.percent = percent;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Only o2 and o3 are read, o2 as the composer and o3 as the change flags; o1 is ignored.
        N.q_2 composer = (N.q_2) o2;
        int changed = ((Number) o3).intValue();
        // When bits 0x11 of changed equal 16 and composer.C() is true, only composer.Q() runs and
        // nothing is emitted; any other case builds the whole card.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            Z.l_2 modifier = Z.l_2.a;
            Z.o_2 headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            Z.f_2 verticalAlignment = Z.b_2.n;
            u.P_2 headerPolicy = u.O_2.a(u.l_2.a, verticalAlignment, composer, 48);
            int headerHash = composer.P;
            N.o0_2 headerLocals = composer.n();
            Z.o_2 headerMaterialized = Z.a_2.d(composer, headerModifier);
            x0.n_2 headerFactory = x0.i_2.b;
            // Opens the header row node. The same sequence (a0, m or j0, T with e and d, hash
            // check, T with c) is repeated for the chip row and for each chip.
            composer.a0();
            if (composer.O_3) {
                composer.m(headerFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, headerPolicy);
            N.e_2.T(composer, x0.i_2.d, headerLocals);
            x0.h_2 headerSetHash = x0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.L(), headerHash)) {
                b2.q_2.l(headerHash, composer, headerHash, headerSetHash);
            }
            N.e_2.T(composer, x0.i_2.c, headerMaterialized);
            u.Q_2 rowScope = u.Q_2.a;
            boolean fromCar = this.fromCar;
            Pair fuelLeft = this.fuelLeft;
            // fuelLeft null gives "Tank level" whatever fromCar is; otherwise fromCar picks the
            // "from your car" or the "estimated" wording.
            String title = fuelLeft == null ? "Tank level" : fromCar ? "Fuel left \u00b7 from your car" : "Fuel left \u00b7 estimated";
            ThemePalette theme = this.theme;
            ModeStyle titleColors = theme.colors();
            N.W0_2 localTypography = K.Q1_2.a;
            G0.M_2 titleStyle = ((K.P1_2) composer.l(localTypography)).n;
            K.K1_2.b(title, rowScope.a(1.0F, true), titleColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            composer.W(145573166);
            Integer percent = this.percent;
            if (percent != null) {
                int percentValue = percent.intValue();
                // Built from the integer percent and AppState.tankCapacity() passed to
                // formatNumber with 0; for example, percent 60 starts the text as "60% of ".
                String share = percentValue + "% of " + AppUiHelpers.formatNumber(AppState.tankCapacity(), 0) + " L";
                ModeStyle shareColors = theme.colors();
                G0.M_2 shareStyle = ((K.P1_2) composer.l(localTypography)).l;
                K.K1_2.b(share, null, shareColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, shareStyle, composer, 0, 0, 65530);
            }
            // q(false) closes the W(145573166) group whether or not the share text was emitted,
            // and q(true) then closes the header row.
            composer.q(false);
            composer.q(true);
            if (fuelLeft == null) {
                composer.W(-545152573);
                ModeStyle promptColors = theme.colors();
                G0.M_2 promptStyle = ((K.P1_2) composer.l(localTypography)).h;
                long promptColor = promptColors.accent;
                K.K1_2.b("Set how full the tank is", null, promptColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, promptStyle, composer, 6, 0, 65530);
                composer.q(false);
            } else {
                composer.W(-545149091);
                // fuelLeft.first is cast to Number, so a first value that is not numeric throws
                // ClassCastException here.
                String litres = AppUiHelpers.formatNumber(((Number) fuelLeft.first).doubleValue(), 1);
                ModeStyle valueColors = theme.colors();
                ModeStyle unitColors = theme.colors();
                // sectionHeader receives the litre text, the unit "L", the accent and muted
                // colours, and 56.
                FuelUiKt.sectionHeader(litres, "L", valueColors.accent, 56, unitColors.muted, composer, 3120, 0);
                composer.q(false);
            }
            String km = AppUiHelpers.formatNumber(kmToday, 1);
            // The trip line shows for values from the car and estimated values alike; the spend
            // comes from AppState.fuelCostFor applied to fuelUsed.d.
            String trip = km + " km today \u00b7 \u20b9"
                    + AppUiHelpers.formatNumber(AppState.fuelCostFor(((Number) fuelUsed.d).doubleValue()), 0) + " spent";
            ModeStyle tripColors = theme.colors();
            G0.M_2 tripStyle = ((K.P1_2) composer.l(localTypography)).l;
            long tripColor = tripColors.muted;
            K.K1_2.b(trip, null, tripColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tripStyle,
                    composer, 0, 0, 65530);
            // With fromCar true the method ends after the trip line, so no chip row node is
            // opened.
            if (!fromCar) {
                ModeStyle hintColors = theme.colors();
                G0.M_2 hintStyle = ((K.P1_2) composer.l(localTypography)).o;
                K.K1_2.b("Doesn't match your dashboard? Tap where the needle is",
                        androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 10, 0.0F, 0.0F, 13), hintColors.muted,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0,
                        65528);
                // Levels are fractions of a full tank; the search below scales them by 100 so they
                // can be compared with percent.
                Pair[] levels = new Pair[5];
                levels[0] = new Pair("E", 0.0);
                levels[1] = new Pair("\u00bc", 0.25);
                levels[2] = new Pair("\u00bd", 0.5);
                levels[3] = new Pair("\u00be", 0.75);
                levels[4] = new Pair("F", 1.0);
                Iterable levelList = W2.o_2.P(levels);
                // The highlighted chip is the level closest to the current percentage.
                Pair closest;
                // For example, percent 60 gives distances 60, 35, 10, 15 and 40, so ½ wins, and
                // percent 13 gives ¼ because 12 beats 13. An integer percent never lands on a
                // midpoint such as 12.5; a tie would keep the earlier level, since only a strictly
                // smaller distance replaces best.
                if (percent != null) {
                    int percentValue = percent.intValue();
                    Iterator iterator = levelList.iterator();
                    Object best;
                    if (!iterator.hasNext()) {
                        best = null;
                    } else {
                        best = iterator.next();
                        if (iterator.hasNext()) {
                            double bestFraction = ((Number) ((Pair) best).second).doubleValue();
                            double scale = 100;
                            double target = percentValue;
                            double bestDistance = Math.abs(bestFraction * scale - target);
                            do {
                                Object candidate = iterator.next();
                                double distance = Math.abs(((Number) ((Pair) candidate).second).doubleValue() * scale - target);
                                if (Double.compare(bestDistance, distance) > 0) {
                                    best = candidate;
                                    bestDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    closest = (Pair) best;
                } else {
                    // With no percent, closest stays null and areEqual below is false for every
                    // level, so every chip is drawn unselected.
                    closest = null;
                }
                Z.o_2 chipRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                u.P_2 chipRowPolicy = u.O_2.a(u.l_2.g(6), Z.b_2.m, composer, 6);
                int chipRowHash = composer.P;
                N.o0_2 chipRowLocals = composer.n();
                Z.o_2 chipRowMaterialized = Z.a_2.d(composer, chipRowModifier);
                x0.n_2 chipRowFactory = x0.i_2.b;
                composer.a0();
                if (composer.O_3) {
                    composer.m(chipRowFactory);
                } else {
                    composer.j0();
                }
                N.e_2.T(composer, x0.i_2.e, chipRowPolicy);
                N.e_2.T(composer, x0.i_2.d, chipRowLocals);
                x0.h_2 chipRowSetHash = x0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.L(), chipRowHash)) {
                    b2.q_2.l(chipRowHash, composer, chipRowHash, chipRowSetHash);
                }
                N.e_2.T(composer, x0.i_2.c, chipRowMaterialized);
                composer.W(145608521);
                // Chips are emitted in levelList order, E to F. Each iteration opens one chip node
                // that its closing q(true) ends, so the row holds five chips.
                for (Pair level : (Iterable<Pair>) levelList) {
                    boolean selected = Intrinsics.areEqual(level, closest);
                    // Selected chips are filled with accent and labelled in onAccent. The others
                    // are filled with accent passed to g0.x_2.c with 0.1 and are labelled in
                    // accent.
                    Z.o_2 chipBackground = androidx.compose.foundation.a_2.b(W2.E_2.n(androidx.compose.foundation.layout.c_2.e(rowScope.a(1.0F,
                            true), 36), A.e_2.a()), selected ? theme.colors().accent : g0.x_2.c(0.1F, theme.colors().accent), g0.O_2.a);
                    composer.W(-1074635313);
                    boolean levelChanged = composer.g(level);
                    Object remembered = composer.L();
                    // The DispatchAction(level, 0) handler is rebuilt and stored with g0 only when
                    // g(level) is true or L() returns N.m_2.a; otherwise the value from L() is
                    // used.
                    if (levelChanged || remembered == N.m_2.a) {
                        remembered = new DispatchAction(level, 0);
                        composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.q(false);
                    Z.o_2 chipModifier = androidx.compose.foundation.a_2.e(chipBackground, false, null, onClick, 7);
                    v0.G chipPolicy = u.q_2.e(Z.b_2.h, false);
                    int chipHash = composer.P;
                    N.o0_2 chipLocals = composer.n();
                    Z.o_2 chipMaterialized = Z.a_2.d(composer, chipModifier);
                    x0.n_2 chipFactory = x0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(chipFactory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, chipPolicy);
                    N.e_2.T(composer, x0.i_2.d, chipLocals);
                    x0.h_2 chipSetHash = x0.i_2.f;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.L(), chipHash)) {
                        b2.q_2.l(chipHash, composer, chipHash, chipSetHash);
                    }
                    N.e_2.T(composer, x0.i_2.c, chipMaterialized);
                    K.K1_2.b((String) level.first, null, selected ? theme.colors().onAccent : theme.colors().accent, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer.l(K.Q1_2.a).m, composer, 0, 0, 65530);
                    composer.q(true);
                }
                // q(false) ends the loop group opened by W(145608521), and q(true) ends the chip
                // row node.
                composer.q(false);
                composer.q(true);
            }
        }
        return Unit.INSTANCE;
    }
}
