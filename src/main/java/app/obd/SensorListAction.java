/*
 * Acts on the one maintenance item given at construction. Index 0 selects it into listState. Index
 * 1 saves MaintItem.copy of it with the current odometer and System.currentTimeMillis, then clears
 * the selection. Any other index deletes it. Every branch returns V2.Unit.INSTANCE.
 */
package app.obd;

import java.util.ArrayList;

import i3.Function0;

public final class SensorListAction implements Function0 {
    public final int index;
    public final MaintItem sensor;
    public final N.d0_2 listState;

    public SensorListAction(MaintItem sensor, N.d0_2 listState, int index) {
        this.index = index;
        this.sensor = sensor;
        this.listState = listState;
    }

    @Override // i3.Function0
    public final Object invoke() {
        MaintItem sensor = this.sensor;
        V2.Unit unit = V2.Unit.INSTANCE;
        N.d0_2 listState = this.listState;
        switch (this.index) {
            case 0:
                listState.setValue(sensor);
                break;
            case 1: {
                AppState appState = AppState.INSTANCE;
                AppState.saveMaintenanceItem(MaintItem.copy(this.sensor, AppState.getOdometer(), System.currentTimeMillis(), 31));
                listState.setValue(null);
                break;
            }
            default: {
                AppState appState = AppState.INSTANCE;
                Iterable iterable = AppState.getMaintenance();
                ArrayList remaining = new ArrayList();
                for (Object item : iterable) {
                    // Deletion matches by id, so every entry sharing the item's id is dropped. The
                    // filtered list is set first, and the store then saves whatever getMaintenance
                    // returns.
                    if (((MaintItem) item).id != sensor.id) {
                        remaining.add(item);
                    }
                }
                AppState.setMaintenance(remaining);
                AppState.getStore().saveMaintenance(AppState.getMaintenance());
                listState.setValue(null);
                break;
            }
        }
        return unit;
    }
}
