/*
 * Renders two labeled values in a stat row. Real mileage is distance divided by fuel, shown in
 * km/L. Cost per km is the sum of expense amounts divided by distance, prefixed with "₹". Each
 * value shows "--" when its inputs can't produce a ratio.
 */
package app.obd;

import app.ui.AppUiHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class FuelStatsRows implements i3.f_2 {

    public final double fuelLiters;
    public final double distanceKm;
    public final ArrayList expenses;

    public FuelStatsRows(double fuelLiters, double distanceKm, ArrayList expenses) {
        this.fuelLiters = fuelLiters;
        this.distanceKm = distanceKm;
        this.expenses = expenses;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        u.Q_2 rowScope = (u.Q_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        j3.j_2.e(rowScope, "$this$StatRow");
        // This is the change-flag skip check. The scope's own change bit is folded in first when
        // the caller left bits 6 unset.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(rowScope) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            double fuel = this.fuelLiters;
            double distance = this.distanceKm;
            // Mileage needs both values positive. For example, 300 km on 20 L shows "15.0" at one
            // decimal place.
            UiComponents.renderLabeledValue("Real mileage", (fuel <= 0.0 || distance <= 0.0) ? "--" : AppUiHelpers.formatNumber(distance / fuel, 1), "km/L", u.Q_2.b(rowScope, 1.0f), 0L, null, composer, 390, 48);
            String str = "--";
            // Only distance guards the cost ratio, so cost shows even with zero fuel. Amounts 500
            // and 700 over 400 km give "₹3.00".
            if (distance > 0.0) {
                Iterable iterable = W2.m_2.c0(this.expenses);
                double totalAmount = 0.0;
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    totalAmount += ((FuelEntry) it.next()).amount;
                }
                str = "\u20b9".concat(AppUiHelpers.formatNumber(totalAmount / distance, 2));
            }
            UiComponents.renderLabeledValue("Cost per km", str, "", u.Q_2.b(rowScope, 1.0f), 0L, null, composer, 390, 48);
        }
        return V2.o_2.a;
    }
}
