package app.obd;

import app.ui.AppUiHelpers;

/**
 * A money row that opens its page. Kind 0 is the fuel bought in the last 30 days and opens the fuel
 * log; kind 1 is the month's other expenses and opens the expenses page.
 */
public final class FuelCostContent implements i3.e_2 {
    public final double amount;
    public final CardListState navigator;
    public final int kind;

    public FuelCostContent(double amount, CardListState navigator, int kind) {
        this.amount = amount;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            CardListState navigator = this.navigator;
            composer.W(-1497713290);
            boolean changed = composer.g(navigator);
            Object onClick = composer.L();
            if (changed || onClick == N.m_2.a) {
                // ItemClickHandlerV2 row 27 opens the fuel log, row 26 the expenses.
                onClick = new ItemClickHandlerV2(navigator, this.kind == 0 ? 27 : 26);
                composer.g0(onClick);
            }
            composer.q(false);
            String amount = "\u20b9".concat(AppUiHelpers.formatNumber(this.amount, 0));
            if (this.kind == 0) {
                ChartMarkdownKt.renderStatRow("Fuel spend", amount, "Last 30 days", 0L, null, (i3.a_2) onClick, composer, 6, 24);
            } else {
                ChartMarkdownKt.renderStatRow("Other costs", amount, "Tolls, parking, service and more", 0L, null, (i3.a_2) onClick, composer, 6, 24);
            }
        }
        return V2.o_2.a;
    }
}
