// Stand-in for org.osmdroid.views.overlay.Polyline (osmdroid; see GeoPoint): a line through points,
// stroked with the outline paint.
package org.osmdroid.views.overlay;

import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public class Polyline extends Overlay {
    private final Paint outlinePaint = new Paint();
    private List<GeoPoint> points = new ArrayList<>();

    public Polyline(MapView map) {
    }

    public void setPoints(List<GeoPoint> points) {
        this.points = new ArrayList<>(points);
    }

    public Paint getOutlinePaint() {
        return outlinePaint;
    }

    @Override
    public String toString() {
        return "line through " + points.size() + " points";
    }
}
