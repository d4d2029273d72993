/*
 * On the map's first layout, zooms the MapView to the bounding box of the track points.
 */
package app.obd;

import android.view.View;

import java.util.ArrayList;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;

/** Fits the map to the track once the map view has its size. */
public final class ZoomToTrackOnLayout implements org.osmdroid.views.MapView.OnFirstLayoutListener {
    public final MapView mapView;
    public final ArrayList trackPoints;

    public ZoomToTrackOnLayout(MapView mapView, ArrayList arrayList) {
        this.mapView = mapView;
        this.trackPoints = arrayList;
    }

    @Override
    public final void onFirstLayout(View view, int i, int i2, int i3, int i4) {
        MapView mapView = this.mapView;
        ArrayList arrayList = this.trackPoints;
        try {
            // The box is grown by a factor of 1.3 and applied without animation; any Throwable
            // from building or applying it is caught and passed to b_2.D, whose result is
            // discarded.
            mapView.zoomToBoundingBox(BoundingBox.fromGeoPoints(arrayList).increaseByScale(1.3f), false);
        } catch (Throwable th) {
            android.support.v4.media.session.b_2.D(th);
        }
    }
}
