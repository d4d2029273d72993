/*
 * Renders one labelled statistic row from a TripSummary through ChartMarkdownKt.renderStatRow,
 * with kind choosing the row: 0 shows the brakes count as "Hard braking", 1 shows the accels count
 * as "Hard acceleration", and any other value shows the overspeeds count. Every branch first tests
 * the changed-flags argument. When its low two bits equal 2 and composer.C() is true, composer.Q()
 * is called and no row is drawn.
 */
package app.obd;

import N.q_2;
import V2.o_2;
import i3.e_2;
import app.work.store.KeyBuilder;

public final class AlertContent implements e_2 {
    public final int kind;
    public final TripSummary settings;

    public AlertContent(TripSummary driveSettings, int i) {
        this.kind = i;
        this.settings = driveSettings;
    }

    @Override // i3.e_2
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                q_2 composer = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    ChartMarkdownKt.renderStatRow("Hard braking", String.valueOf(this.settings.brakes), null, 0L, null, null, composer, 6, 60);
                } else {
                    composer.Q();
                }
                return o_2.a;
            case 1:
                q_2 composer2 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    ChartMarkdownKt.renderStatRow("Hard acceleration", String.valueOf(this.settings.accels), null, 0L, null, null, composer2, 6, 60);
                } else {
                    composer2.Q();
                }
                return o_2.a;
            default:
                q_2 composer3 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.C()) {
                    // The label comes from KeyBuilder.surround applied to the current
                    // overspeedLimit value with "Over " and " km/h", so it follows that setting
                    // each time this runs.
                    ChartMarkdownKt.renderStatRow(KeyBuilder.surround(AppState.overspeedLimit.g(), "Over ", " km/h"), String.valueOf(this.settings.overspeeds), null, 0L, null, null, composer3, 0, 60);
                } else {
                    composer3.Q();
                }
                return o_2.a;
        }
    }
}
