/*
 * Value holder pairing a trip's sample points with its events; equality, hashing and the text form
 * all use both lists.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class TripDetail {
    public final java.util.List<TripPoint> points;
    public final java.util.List<TripEvent> events;

    public TripDetail(java.util.List points, java.util.List events) {
        this.points = points;
        this.events = events;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripDetail)) return false;
        var o = (TripDetail) other;
        // Intrinsics.areEqual treats two null lists as equal and otherwise defers to the lists'
        // own equals.
        return Intrinsics.areEqual(this.points, o.points)
                && Intrinsics.areEqual(this.events, o.events);
    }

    public final int hashCode() {
        // The hash is events.hashCode() + 31 × points.hashCode(); a null list makes this throw
        // NullPointerException.
        return this.events.hashCode() + this.points.hashCode() * 31;
    }

    public final String toString() {
        return "TripDetail(points=" + this.points + ", events=" + this.events + ")";
    }
}
