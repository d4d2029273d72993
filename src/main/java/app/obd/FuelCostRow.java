/*
 * Renders two labelled rupee amounts, Fuel and Other, inside a StatRow scope. Each amount is
 * formatted with zero decimals and passed the same u.Q_2.b(scope, 1.0f) modifier.
 */
package app.obd;

import app.ui.AppUiHelpers;

public final class FuelCostRow implements i3.f_2 {
    public final double fuelCost;
    public final double otherCost;

    public FuelCostRow(double fuelCost, double otherCost) {
        this.fuelCost = fuelCost;
        this.otherCost = otherCost;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        u.Q_2 scope = (u.Q_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        j3.j_2.e(scope, "$this$StatRow");
        // If the caller left bits 1 and 2 unset, they are filled in from composer.g(scope): 4 when
        // it returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(scope) ? 4 : 2;
        }
        // When bits 0, 1 and 4 read exactly 18 (bit 1 set, bits 0 and 4 clear) and composer.C() is
        // true, both labels are skipped through composer.Q().
        if ((intValue & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            ChartMarkdownKt.renderLabeledValue("Fuel", "\u20b9" + AppUiHelpers.formatNumber(this.fuelCost, 0), "", u.Q_2.b(scope, 1.0f), 0L, null, composer, 390, 48);
            ChartMarkdownKt.renderLabeledValue("Other", "\u20b9" + AppUiHelpers.formatNumber(this.otherCost, 0), "", u.Q_2.b(scope, 1.0f), 0L, null, composer, 390, 48);
        }
        return V2.o_2.a;
    }
}
