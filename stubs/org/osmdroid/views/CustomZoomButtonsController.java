// Stand-in for org.osmdroid.views.CustomZoomButtonsController (osmdroid; see GeoPoint): whether the
// map shows its zoom buttons.
package org.osmdroid.views;

public class CustomZoomButtonsController {
    public enum Visibility { ALWAYS, NEVER, SHOW_AND_FADEOUT }

    private Visibility visibility = Visibility.SHOW_AND_FADEOUT;

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }
}
