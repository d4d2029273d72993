/*
 * Fills a card with one trip's figures: a Distance label, then a row whose weighted box holds the
 * large distance value and whose column holds fuel economy and fuel cost. Economy divides the trip
 * distance by litres; cost multiplies litres by the active vehicle's fuel price, read at draw
 * time. The box is closed before the column opens, and the row closes last.
 */
package app.obd;

import app.fuel.FuelUiKt;
import app.ui.AppUiHelpers;

public final class FuelStatsCard implements i3.f_2 {
    public final TripSummary stats;
    public final double litres;

    public FuelStatsCard(TripSummary stats, double litres) {
        this.stats = stats;
        this.litres = litres;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        u.w_2 jellyCardScope = (u.w_2) receiver;
        N.q_2 composer = (N.q_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        j3.j_2.e(jellyCardScope, "$this$JellyCard");
        // Skips the body when the changed bits equal 16 under mask 17 and the composer allows
        // skipping.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // All colours come from ThemePalette.Citrus.pick(), read afresh at each use.
            ThemePalette driveMode = ThemePalette.Citrus;
            K.K1_2.b("Distance", null, driveMode.pick().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.l(K.Q1_2.a).n, composer, 6, 0, 65530);
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0f);
            Z.f_2 verticalAlignment = Z.b_2.o;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            N.o0_2 rowLocals = composer.n();
            Z.o_2 rowModifier = Z.a_2.d(composer, fullWidth);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            // Emits the row node. a0 starts it; while O_3 reports inserting, m builds the node
            // with nodeFactory, otherwise j0 reuses it. The policy, locals, key hash and modifier
            // follow. The box and column below repeat the same steps.
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowPolicy);
            N.e_2.T(composer, x0.i_2.d, rowLocals);
            x0.h_2 composeUpdater = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                b2.q_2.l(rowKeyHash, composer, rowKeyHash, composeUpdater);
            }
            N.e_2.T(composer, x0.i_2.c, rowModifier);
            // The box takes weight 1 with fill true, so it gets the row width left after the
            // column is measured.
            Z.o_2 weighted = u.Q_2.a.a(1.0f, true);
            v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
            int boxKeyHash = composer.P;
            N.o0_2 boxLocals = composer.n();
            Z.o_2 boxModifier = Z.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, boxPolicy);
            N.e_2.T(composer, x0.i_2.d, boxLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), Integer.valueOf(boxKeyHash))) {
                b2.q_2.l(boxKeyHash, composer, boxKeyHash, composeUpdater);
            }
            N.e_2.T(composer, x0.i_2.c, boxModifier);
            TripSummary tripSummary = this.stats;
            String distanceText = AppUiHelpers.formatNumber(tripSummary.distanceKm, 1);
            long valueColor = driveMode.pick().accent;
            long unitColor = driveMode.pick().muted;
            // The distance is formatted by formatNumber with 1 as the second argument and drawn at
            // size 56 with the unit km.
            FuelUiKt.sectionHeader(distanceText, "km", valueColor, 56, unitColor, composer, 3120, 0);
            // Closes the box; the column that follows is a sibling inside the same row.
            composer.q(true);
            Z.l_2 companion = Z.l_2.a;
            Z.e_2 horizontal = Z.b_2.r;
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, horizontal, composer, 48);
            int columnKeyHash = composer.P;
            N.o0_2 columnLocals = composer.n();
            Z.o_2 columnModifier = Z.a_2.d(composer, companion);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, columnPolicy);
            N.e_2.T(composer, x0.i_2.d, columnLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), Integer.valueOf(columnKeyHash))) {
                b2.q_2.l(columnKeyHash, composer, columnKeyHash, composeUpdater);
            }
            N.e_2.T(composer, x0.i_2.c, columnModifier);
            // The 0.01 litre guard avoids dividing by zero or a tiny amount and shows -- instead.
            // For example, 45 km over 3 litres passes 15.0 to formatNumber, while 0.005 litres
            // gives "-- km/L".
            String str = this.litres > 0.01d ? AppUiHelpers.formatNumber(tripSummary.distanceKm / this.litres, 1) : "--";
            String str2 = str + " km/L";
            long economyColor = driveMode.pick().accent;
            K.K1_2.b(str2, null, economyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.l(K.Q1_2.a).k, composer, 0, 0, 65530);
            // Cost is litres times the active vehicle's fuelPrice: for example, 3 litres at 100
            // gives 300. That amount is formatted with 0 as the second argument and placed between
            // the rupee sign and " fuel".
            String fuelCost = b2.q_2.f("\u20b9", AppUiHelpers.formatNumber(this.litres * AppState.getActiveVehicle().fuelPrice, 0), " fuel");
            long costColor = driveMode.pick().accent;
            G0.M_2 textStyle = composer.l(K.Q1_2.a).k;
            K.K1_2.b(fuelCost, null, costColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // The first q(true) closes the column and the second closes the row; dropping either
            // would leave a node open.
            composer.q(true);
            composer.q(true);
        }
        return V2.o_2.a;
    }
}
