/*
 * Stat-row lambdas selected by variant: variant 0 shows a MenuEntry's name, the amount and the
 * entry's subtitle, while other variants show how many fill-ups a list holds, with an optional
 * note on pump spend.
 */
package app.obd;

import app.helpers.ComposeHelpers;
import app.ui.AppUiHelpers;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRow implements Function2 {

    public final int variant;
    /**
     * Must be a MenuEntry for variant 0 and an ArrayList for other variants; the casts in invoke
     * throw if the type does not match.
     */
    public final Object item;
    public final double amount;

    public TextRow(Object obj, double d, int i) {
        this.variant = i;
        this.item = obj;
        this.amount = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.item;
        double d = this.amount;
        switch (this.variant) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    MenuEntry menuEntry = (MenuEntry) obj3;
                    // menuEntry.order is passed to formatNumber as the number of decimal places
                    // used for amount.
                    ChartMarkdownKt.renderStatRow(menuEntry.name, AppUiHelpers.formatNumber(d, menuEntry.order), menuEntry.subtitle, 0L, null, null, composer, 0, 56);
                }
                return Unit.INSTANCE;
            default:
                N.q_2 composer2 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    String valueOf = String.valueOf(((ArrayList) obj3).size());
                    // Example: a list of 4 with an amount of 0 gives the value "4" and null for
                    // the note; a positive amount adds a rupee note with no decimals that ends in
                    // "at the pump".
                    ChartMarkdownKt.renderStatRow("Fill-ups", valueOf, null, 0L, d > 0.0d ? ComposeHelpers.concat3("₹", AppUiHelpers.formatNumber(d, 0), " at the pump") : null, null, composer2, 6, 44);
                }
                return Unit.INSTANCE;
        }
    }
}
