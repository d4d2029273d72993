/*
 * Supplies one captured MapView in two roles chosen by kind: kind 0 resumes it and returns a
 * DisposeActions built with 3 and the view, and any other kind returns that same view for the
 * given Context.
 */
package app.obd;

import android.content.Context;

import org.osmdroid.views.MapView;

import app.effect.DisposeActions;

public final class MapViewFactory implements i3.c_2 {
    public final int kind;
    public final MapView view;

    public MapViewFactory(int kind, MapView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object i(Object arg) {
        switch (this.kind) {
            case 0:
                j3.j_2.e((N.J_2) arg, "$this$DisposableEffect");
                MapView mapView = this.view;
                mapView.onResume();
                return new DisposeActions(3, mapView);
            default:
                j3.j_2.e((Context) arg, "it");
                return this.view;
        }
    }
}
