/*
 * Immutable record of one trip event, made of a timestamp, a type string and an optional
 * latitude/longitude pair, with equality and hashing over all four fields.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class TripEvent {
    public final long timestamp;

    public final String type;

    public final Double latitude;

    public final Double longitude;

    public TripEvent(long timestamp, String type, Double latitude, Double longitude) {
        this.timestamp = timestamp;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripEvent)) return false;
        var o = (TripEvent) other;
        // timestamp is compared with primitive ==; the other fields go through
        // Intrinsics.areEqual, so two null coordinates count as equal.
        return this.timestamp == o.timestamp
                && Intrinsics.areEqual(this.type, o.type)
                && Intrinsics.areEqual(this.latitude, o.latitude)
                && Intrinsics.areEqual(this.longitude, o.longitude);
    }

    public final int hashCode() {
        // The hash chains fields with factor 31, starting with the timestamp and folding in type
        // through B.j0_2.c.
        int h = B.j0_2.c(Long.hashCode(this.timestamp) * 31, 31, this.type);
        // A null latitude or longitude contributes 0, so events without coordinates still hash.
        h = (h + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        return h + (this.longitude != null ? this.longitude.hashCode() : 0);
    }

    public final String toString() {
        return "TripEvent(t=" + this.timestamp
                + ", type=" + this.type
                + ", lat=" + this.latitude
                + ", lon=" + this.longitude + ")";
    }
}
