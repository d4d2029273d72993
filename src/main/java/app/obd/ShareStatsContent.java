package app.obd;

import app.ui.AppUiHelpers;

/**
 * A row of the monthly report worked out from two totals. Kind 0 is the fuel used (first, in litres)
 * with the part burnt idling (second); kind 1 is the cost per km (second, the cost, over first, the km).
 */
public final class ShareStatsContent implements i3.e_2 {
    public final double first;
    public final double second;
    public final int kind;

    public ShareStatsContent(double first, double second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else if (this.kind == 0) {
            // No idling line when nothing was burnt standing still.
            String idling = this.second > 0.0d ? AppUiHelpers.formatNumber(this.second, 1).concat(" L idling") : "";
            ChartMarkdownKt.renderStatRow("Fuel used", AppUiHelpers.formatNumber(this.first, 1).concat(" L"), idling, 0L, null, null, composer, 6, 56);
        } else {
            // A month without distance has no cost per km.
            String perKm = this.first > 0.0d ? "\u20b9".concat(AppUiHelpers.formatNumber(this.second / this.first, 2)) : "--";
            ChartMarkdownKt.renderStatRow("Cost per km", perKm, null, 0L, null, null, composer, 6, 60);
        }
        return V2.o_2.a;
    }
}
