package app.obd;

public final class ClearFlagAction implements N.I {
    @Override
    public final void a() {
        // Sets pollAllPids to false on every call, whatever it held before.
        AppState.pollAllPids.setValue(false);
    }
}
