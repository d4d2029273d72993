// Stand-in for org.osmdroid.views.MapController (osmdroid; see GeoPoint): moves its map's centre
// and zoom level.
package org.osmdroid.views;

import org.osmdroid.util.GeoPoint;

public class MapController {
    private final MapView map;

    MapController(MapView map) {
        this.map = map;
    }

    public double setZoom(double zoom) {
        map.zoom = zoom;
        return zoom;
    }

    public void setCenter(GeoPoint point) {
        map.center = point;
    }

    public void animateTo(GeoPoint point) {
        map.center = point;
    }
}
