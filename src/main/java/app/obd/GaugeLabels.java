/*
 * Draws the small metric labels of the dashboard gauges from one DashboardReading, with variant
 * choosing which values appear: speed, gear, a coolant/rpm/fuel group, a km/L/coolant/trip group,
 * a larger speed, or rpm. Every value goes through DashboardKt.drawMetricValue with the same two
 * colors, a label and a size from p0.c_2.Q.
 */
package app.obd;

public final class GaugeLabels implements i3.e_2 {
    /**
     * 0 to 4 select the cases below; any other number falls to the default rpm label.
     */
    public final int variant;
    public final DashboardReading reading;
    public final long valueColor;
    public final long labelColor;

    public GaugeLabels(DashboardReading dashboardReading, long j, long j2, int i) {
        this.variant = i;
        this.reading = dashboardReading;
        this.valueColor = j;
        this.labelColor = j2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        DashboardReading reading = this.reading;
        switch (this.variant) {
            case 0:
                // Each case has the same guard: when the flags under mask 3 equal 2 and
                // composer.C() is true, only composer.Q() runs.
                if (((((Number) obj2).intValue() & 3) != 2) || !composer.C()) {
                    DashboardKt.drawMetricValue(DashboardKt.formatValue(reading.kmh, 0), "km/h", this.valueColor, this.labelColor, p0.c_2.Q(16), composer, 28080);
                } else {
                    composer.Q();
                }
                break;
            case 1:
                if (((((Number) obj2).intValue() & 3) != 2) || !composer.C()) {
                    Integer gear = reading.gear;
                    String str;
                    // Only a null gear shows as N, since Integer.toString never returns null; gear
                    // 3 shows as 3.
                    if (gear == null || (str = gear.toString()) == null) {
                        str = "N";
                    }
                    DashboardKt.drawMetricValue(str, "gear", this.valueColor, this.labelColor, p0.c_2.Q(16), composer, 28080);
                } else {
                    composer.Q();
                }
                break;
            case 2:
                if (((((Number) obj2).intValue() & 3) != 2) || !composer.C()) {
                    // The °C and % suffixes are appended to formatValue's text rather than passed
                    // as the label, and the three values are drawn in call order.
                    DashboardKt.drawMetricValue(DashboardKt.formatValue(reading.coolant, 0).concat("\u00b0C"), "coolant", this.valueColor, this.labelColor, p0.c_2.Q(16), composer, 28080);
                    DashboardKt.drawMetricValue(DashboardKt.formatValue(reading.rpm, 0), "rpm", this.valueColor, this.labelColor, p0.c_2.Q(16), composer, 28080);
                    DashboardKt.drawMetricValue(DashboardKt.formatValue(reading.fuel, 0).concat("%"), "fuel", this.valueColor, this.labelColor, p0.c_2.Q(16), composer, 28080);
                } else {
                    composer.Q();
                }
                break;
            case 3:
                if (((((Number) obj2).intValue() & 3) != 2) || !composer.C()) {
                    // km/L is the only reading in this class formatted with 1 as formatValue's
                    // second argument; the others use 0.
                    DashboardKt.drawMetricValue(DashboardKt.formatValue(reading.kmpl, 1), "km/L", this.valueColor, this.labelColor, p0.c_2.Q(16), composer, 28080);
                    DashboardKt.drawMetricValue(DashboardKt.formatValue(reading.coolant, 0).concat("\u00b0C"), "coolant", this.valueColor, this.labelColor, p0.c_2.Q(16), composer, 28080);
                    // Trip distance comes from AppState, not from the reading, so it can change
                    // independently of the reading passed in.
                    DashboardKt.drawMetricValue(p0.c_2.I(AppState.getTripDistanceKm(), 1), "km trip", this.valueColor, this.labelColor, p0.c_2.Q(16), composer, 28080);
                } else {
                    composer.Q();
                }
                break;
            case 4:
                if (((((Number) obj2).intValue() & 3) != 2) || !composer.C()) {
                    // The same speed as case 0, but at size 18 instead of 16.
                    DashboardKt.drawMetricValue(DashboardKt.formatValue(reading.kmh, 0), "km/h", this.valueColor, this.labelColor, p0.c_2.Q(18), composer, 28080);
                } else {
                    composer.Q();
                }
                break;
            default:
                if (((((Number) obj2).intValue() & 3) != 2) || !composer.C()) {
                    // The default uses size 14, the smallest in this class.
                    DashboardKt.drawMetricValue(DashboardKt.formatValue(reading.rpm, 0), "rpm", this.valueColor, this.labelColor, p0.c_2.Q(14), composer, 28080);
                } else {
                    composer.Q();
                }
                break;
        }
        return V2.o_2.a;
    }
}
