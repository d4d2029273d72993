// Stand-in for org.osmdroid.views.overlay.Overlay (osmdroid; see GeoPoint): something drawn over
// the map.
package org.osmdroid.views.overlay;

public abstract class Overlay {
}
