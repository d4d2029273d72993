// Stand-in for org.osmdroid.views.overlay.TilesOverlay (osmdroid; see GeoPoint): the map tiles,
// drawn through a colour filter (INVERT_COLORS for a dark map).
package org.osmdroid.views.overlay;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class TilesOverlay extends Overlay {
    public static final ColorFilter INVERT_COLORS = new ColorMatrixColorFilter(new ColorMatrix(new float[]{
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0}));

    private ColorFilter colorFilter;

    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
