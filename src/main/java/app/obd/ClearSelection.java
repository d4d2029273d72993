package app.obd;

public final class ClearSelection implements N.I {
    public final int selectedId;

    public ClearSelection(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public final void a() {
        N.k0_2 observableState = AppState.watchedPid;
        Integer num = (Integer) observableState.getValue();
        // Clears watchedPid only while it still holds this id, so a newer value is left alone.
        if (num != null && num.intValue() == this.selectedId) {
            observableState.setValue(null);
        }
    }
}
