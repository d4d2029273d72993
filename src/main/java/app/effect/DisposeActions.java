package app.effect;

/** The map view's DisposableEffect result, app.work.store.DisposeHandle under the name the map code uses. */
public final class DisposeActions extends app.work.store.DisposeHandle {
    public DisposeActions(int kind, Object target) {
        super(kind, target);
    }
}
