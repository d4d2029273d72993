/*
 * Composable content that renders one estimate stat row per variant. Variant 0 shows Power in hp
 * and any other variant shows Torque in Nm, both from the same captured Double. A null value shows
 * "--"; otherwise the number goes through AppUiHelpers.formatNumber with 0 as its second argument.
 */
package app.obd;

import app.ui.AppUiHelpers;

public final class PowerTorqueLambda implements i3.e_2 {
    public final int variant;
    public final Double $value$inlined;

    public PowerTorqueLambda(Double value, int variant) {
        this.variant = variant;
        this.$value$inlined = value;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                // Skips rendering and calls composer.Q() when the low two bits of the flag equal 2
                // and composer.C() is true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    Double value = this.$value$inlined;
                    // The trailing 390 and 56 are passed to renderStatRow unchanged, as in the
                    // Torque branch.
                    ChartMarkdownKt.renderStatRow("Power (estimate)", value != null ? AppUiHelpers.formatNumber(value.doubleValue(), 0) : "--", "hp", 0L, null, null, composer, 390, 56);
                }
                return V2.o_2.a;
            default:
                N.q_2 composer2 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    Double value2 = this.$value$inlined;
                    ChartMarkdownKt.renderStatRow("Torque (estimate)", value2 != null ? AppUiHelpers.formatNumber(value2.doubleValue(), 0) : "--", "Nm", 0L, null, null, composer2, 390, 56);
                }
                return V2.o_2.a;
        }
    }
}
