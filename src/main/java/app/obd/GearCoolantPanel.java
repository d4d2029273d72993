/*
 * Renders three labelled values from a DashboardReading in a fixed sequence: the gear, then the
 * coolant temperature with a °C suffix, then the current km/L. Each value goes through
 * DashboardKt.drawMetricValue at the same position with flags 28080. The gear uses gearColor and
 * the other two use labelColor.
 */
package app.obd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GearCoolantPanel implements Function2 {
    public final DashboardReading state;

    public final long gearColor;

    public final long position;

    public final long labelColor;

    public GearCoolantPanel(DashboardReading state, long gearColor, long position, long labelColor) {
        this.state = state;
        this.gearColor = gearColor;
        this.position = position;
        this.labelColor = labelColor;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        N.q_2 composer = (N.q_2)object;
        int $dirty = ((Number) object2).intValue();
        // When the low two bits of the flag word equal 2 and composer.C() returns true, only
        // composer.Q() runs and none of the three values is drawn; any other flag value draws all
        // three.
        if (($dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Number gear = this.state.gear;
            String gearStr;
            // A null gear, or a null result from B.j0_2.k, falls back to the text "N"; otherwise
            // the text is whatever B.j0_2.k returns for the gear number and "D".
            if (gear == null || (gearStr = B.j0_2.k(gear.intValue(), "D")) == null) {
                gearStr = "N";
            }
            DashboardKt.drawMetricValue(gearStr, "gear", this.gearColor,
                    this.position, p0.c_2.Q(18), composer, 28080);

            // Coolant is formatted with 0 as the second argument, where km/L below passes 1, and
            // the suffix is appended after formatting.
            String coolantVal = DashboardKt.formatValue(this.state.coolant, 0).concat("°C");
            DashboardKt.drawMetricValue(coolantVal, "coolant", this.labelColor,
                    this.position, p0.c_2.Q(16), composer, 28080);

            String kmplVal = DashboardKt.formatValue(this.state.kmpl, 1);
            DashboardKt.drawMetricValue(kmplVal, "km/L now", this.labelColor,
                    this.position, p0.c_2.Q(16), composer, 28080);
        }
        return Unit.INSTANCE;
    }
}
