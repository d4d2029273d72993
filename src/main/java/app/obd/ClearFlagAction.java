package app.obd;

public final class ClearFlagAction implements N.I {
    @Override
    public final void a() {
        // Sets activeVehicleState to false on every call, whatever it held before.
        AppState.activeVehicleState.setValue(false);
    }
}
