/*
 * Stores every argument of DashboardKt.drawMetricValue so that the composer can call it again with
 * the same values when that part recomposes.
 */
package app.obd;

/**
 * Restart lambda of DashboardKt.drawMetricValue: runs it again with the same arguments.
 */
public final class MetricValueUpdate implements i3.e_2 {
    public final String value;
    public final String label;
    public final long valueColor;
    public final long labelColor;
    public final long valueSize;
    public final int changed;

    public MetricValueUpdate(String value, String label, long valueColor, long labelColor, long valueSize, int changed) {
        this.value = value;
        this.label = label;
        this.valueColor = valueColor;
        this.labelColor = labelColor;
        this.valueSize = valueSize;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // The flags come from the value saved at construction with bit 0 set, not from this call's
        // own second argument.
        DashboardKt.drawMetricValue(this.value, this.label, this.valueColor, this.labelColor, this.valueSize, (N.q_2) composer,
                N.e_2.X(this.changed | 1));
        return V2.o_2.a;
    }
}
