// Stand-in for org.osmdroid.views.MapView (osmdroid; its AAR is served but its classes need the
// library's R class and resources, which a Maven build does not make, and it would fetch tiles from
// the network). A View that keeps what the map shows: centre, zoom and overlays, printed by
// toString. No tiles are drawn. First-layout listeners run on the view's first layout.
package org.osmdroid.views;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayManager;

public class MapView extends View {
    public interface OnFirstLayoutListener {
        void onFirstLayout(View v, int left, int top, int right, int bottom);
    }

    double zoom = 2;
    GeoPoint center = new GeoPoint(0, 0);
    private ITileSource tileSource;
    private boolean multiTouch;
    private boolean laidOut;
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnFirstLayoutListener> firstLayoutListeners = new ArrayList<>();
    private final OverlayManager overlayManager = new OverlayManager();
    private final CustomZoomButtonsController zoomController = new CustomZoomButtonsController();
    private final MapController controller = new MapController(this);

    public MapView(Context context) {
        super(context);
    }

    public void setTileSource(ITileSource tileSource) {
        this.tileSource = tileSource;
    }

    public void setMultiTouchControls(boolean on) {
        multiTouch = on;
    }

    public CustomZoomButtonsController getZoomController() {
        return zoomController;
    }

    public OverlayManager getOverlayManager() {
        return overlayManager;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public MapController getController() {
        return controller;
    }

    public void addOnFirstLayoutListener(OnFirstLayoutListener listener) {
        if (!laidOut) {
            firstLayoutListeners.add(listener);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            for (OnFirstLayoutListener listener : firstLayoutListeners) {
                listener.onFirstLayout(this, left, top, right, bottom);
            }
            firstLayoutListeners.clear();
        }
    }

    /** Centres the box and picks the closest zoom level at which it still fits a 256-pixel tile. */
    public void zoomToBoundingBox(BoundingBox box, boolean animated) {
        center = new GeoPoint((box.getActualNorth() + box.getActualSouth()) / 2, (box.getActualEast() + box.getActualWest()) / 2);
        double span = Math.max(box.getActualNorth() - box.getActualSouth(), box.getActualEast() - box.getActualWest());
        zoom = span <= 0 ? 19 : Math.max(0, Math.min(19, Math.floor(Math.log(360 / span) / Math.log(2))));
    }

    public void onResume() {
    }

    public void onDetach() {
        overlays.clear();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("map at ").append(center).append(" zoom ").append(zoom);
        for (Overlay overlay : overlays) {
            out.append("; ").append(overlay);
        }
        return out.toString();
    }
}
