package app.obd;

/**
 * Identity is the id alone: equal ids give equal objects and equal hash codes, so the class works
 * as a map or set key.
 */
public final class TripId extends ResponseBase {
    public final long id;

    public TripId(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TripId) && this.id == ((TripId) obj).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "Trip(id=" + this.id + ")";
    }

    // The id under the name AppRoot reads.
    public final long getTripId() {
        return this.id;
    }
}
