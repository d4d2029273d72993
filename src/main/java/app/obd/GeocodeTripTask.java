/*
 * A task run with a scope and a completion that looks up place names for a trip's start and end
 * points through AppState.placeName and returns both in a V2.h_2. g makes a fresh copy through j,
 * which carries over only points, and runs that copy's l. l takes the start point from the element
 * W2.m_2.e0 returns and the end point from W2.m_2.l0, with a fixed pause between the two lookups.
 */
package app.obd;

import java.util.ArrayList;

public final class GeocodeTripTask extends b3.i_2 implements i3.e_2 {
    public final ArrayList points;

    public GeocodeTripTask(ArrayList points, Z2.d_2 completion) {
        super(2, completion);
        this.points = points;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        u3.B_2 coroutineScope = (u3.B_2) scope;
        // Each call runs on a new instance made by j rather than on this one, and passes V2.o_2.a
        // as the result that l receives.
        return ((GeocodeTripTask) j((Z2.d_2) completion, coroutineScope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 completion, Object value) {
        return new GeocodeTripTask(this.points, completion);
    }

    @Override
    public final Object l(Object result) {
        try {
            android.support.v4.media.session.b_2.X(result);
            ArrayList points = this.points;
            Double startLatitude = ((TripPoint) W2.m_2.e0(points)).latitude;
            j3.j_2.b(startLatitude);
            double startLatitudeValue = startLatitude;
            Double startLongitude = ((TripPoint) W2.m_2.e0(points)).longitude;
            j3.j_2.b(startLongitude);
            String start = AppState.placeName(startLatitudeValue, startLongitude);
            // Waits between the two lookups.
            Thread.sleep(1100L);
            // The 1100 ms sleep blocks the thread running l, so the task holds that thread for at
            // least 1.1 seconds plus both lookups. An interrupt throws InterruptedException, which
            // the catch below passes on.
            Double endLatitude = ((TripPoint) W2.m_2.l0(points)).latitude;
            j3.j_2.b(endLatitude);
            double endLatitudeValue = endLatitude;
            Double endLongitude = ((TripPoint) W2.m_2.l0(points)).longitude;
            j3.j_2.b(endLongitude);
            String end = AppState.placeName(endLatitudeValue, endLongitude);
            return new V2.h_2(start, end);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves l unchanged and unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original object is thrown. The
        // method never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
