// Stand-in for org.osmdroid.views.overlay.OverlayManager (osmdroid; see GeoPoint): the map's tiles
// layer (MapView keeps the overlays over it).
package org.osmdroid.views.overlay;

public class OverlayManager {
    private final TilesOverlay tilesOverlay = new TilesOverlay();

    public TilesOverlay getTilesOverlay() {
        return tilesOverlay;
    }
}
