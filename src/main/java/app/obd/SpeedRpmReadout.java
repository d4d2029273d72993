/*
 * Draws a single speed or engine-speed value depending on kind. Kind 0 shows source.kmh labelled
 * "km/h" at size 22, and any other kind shows source.rpm labelled "rpm" at size 16. Both paths
 * format with 0 as the second argument and pass g0.x_2.c and the stored color to
 * DashboardKt.drawMetricValue.
 */
package app.obd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeedRpmReadout implements Function2 {
    public final int kind;

    public final long color;

    public final DashboardReading source;

    /**
     * Arguments arrive as source, color, kind, which differs from the field declaration order.
     */
    public SpeedRpmReadout(DashboardReading source, long color, int kind) {
        this.kind = kind;
        this.source = source;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                N.q_2 composer = (N.q_2)object;
                int $dirty = ((Number) object2).intValue();
                // Both branches apply the same test on the low two flag bits and composer.C();
                // when it holds, only Q() runs and no value is drawn.
                if (($dirty & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    String val0 = DashboardKt.formatValue(this.source.kmh, 0);
                    DashboardKt.drawMetricValue(val0, "km/h", g0.x_2.c,
                            this.color, p0.c_2.Q(22), composer, 28080);
                }
                return Unit.INSTANCE;
            default:
                N.q_2 composer2 = (N.q_2)object;
                int $dirty2 = ((Number) object2).intValue();
                if (($dirty2 & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    String val1 = DashboardKt.formatValue(this.source.rpm, 0);
                    DashboardKt.drawMetricValue(val1, "rpm", g0.x_2.c,
                            this.color, p0.c_2.Q(16), composer2, 28080);
                }
                return Unit.INSTANCE;
        }
    }
}
