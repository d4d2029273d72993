/*
 * A task that turns a trip point's latitude and longitude into a place name; g runs a fresh copy
 * from j and returns whatever l returns.
 */
package app.obd;

/**
 * Resolves the captured GeoPoint through AppState.placeName. j makes a fresh copy per
 * continuation that carries the same location.
 */
public final class LocationUpdateCoroutine extends b3.i_2 implements i3.e_2 {
    public final TripEvent location;

    public LocationUpdateCoroutine(TripEvent location, Z2.d_2 continuation) {
        super(2, continuation);
        this.location = location;
    }

    @Override // i3.e_2
    public final Object g(Object obj, Object obj2) {
        u3.B_2 scope = (u3.B_2) obj;
        return ((LocationUpdateCoroutine) j((Z2.d_2) obj2, scope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        return new LocationUpdateCoroutine(this.location, continuation);
    }

    @Override
    public final Object l(Object obj) {
        android.support.v4.media.session.b_2.X(obj);
        TripEvent point = this.location;
        Double latitude = point.latitude;
        // Both coordinates are boxed Double fields of TripEvent; each goes through j3.j_2.b before
        // latitude is unboxed to double and passed with longitude to AppState.placeName.
        j3.j_2.b(latitude);
        double latitudeValue = latitude;
        Double longitude = point.longitude;
        j3.j_2.b(longitude);
        return AppState.placeName(latitudeValue, longitude);
    }
}
