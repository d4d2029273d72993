package app.work.store;

/**
 * What a DisposableEffect undoes when it leaves the composition, chosen by kind: 3 detaches the map
 * view it showed, 4 lets the screen turn off again.
 */
public class DisposeHandle implements N.I {
    public final int kind;
    public final Object target;

    public DisposeHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        if (this.kind == 3) {
            ((org.osmdroid.views.MapView) this.target).onDetach();
        } else {
            ((android.view.View) this.target).setKeepScreenOn(false);
        }
    }
}
