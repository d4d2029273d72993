/*
 * Runs one of two screens with the stored summary and snapshot, the object passed to g, and
 * changed with bit 0 set and then passed through N.e_2.X. Variant 0 calls
 * CarScreensKt.showTripStats, and any other value calls showDrivingEvents.
 */
package app.obd;

public final class TripCardContent implements i3.e_2 {
    public final int variant;
    public final TripSummary summary;
    public final TripDetail snapshot;
    public final int changed;

    /**
     * variant comes last in the argument list, although it is the first field.
     */
    public TripCardContent(TripSummary summary, TripDetail snapshot, int changed, int variant) {
        this.variant = variant;
        this.summary = summary;
        this.snapshot = snapshot;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int variant = this.variant;
        N.q_2 composer = (N.q_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                int updatedChanged = N.e_2.X(this.changed | 1);
                CarScreensKt.showTripStats(this.summary, this.snapshot, composer, updatedChanged);
                return V2.o_2.a;
            }
            default: {
                int updatedChanged = N.e_2.X(this.changed | 1);
                CarScreensKt.showDrivingEvents(this.summary, this.snapshot, composer, updatedChanged);
                return V2.o_2.a;
            }
        }
    }
}
