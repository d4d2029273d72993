// Stand-in for org.osmdroid.views.overlay.Marker (osmdroid; see GeoPoint): an icon at a point, with
// an id and a title, shown or hidden.
package org.osmdroid.views.overlay;

import android.graphics.drawable.Drawable;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public class Marker extends Overlay {
    private GeoPoint position = new GeoPoint(0, 0);
    private Drawable icon;
    private float anchorU, anchorV;
    private boolean visible = true;
    private String id;
    private String title;

    /**
     * The map argument is ignored and no default icon is set, so getIcon gives null until setIcon,
     * unlike osmdroid's Marker, which starts with its built-in icon.
     */
    public Marker(MapView map) {
    }

    public GeoPoint getPosition() {
        return position;
    }

    public void setPosition(GeoPoint position) {
        this.position = position;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return (visible ? "" : "hidden ") + "marker " + (title != null ? title : id) + " at " + position;
    }
}
