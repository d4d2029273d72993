package app.obd;

import base.Unit;
import collections.CollectionOps;
import compose.MutableTextState;
import functions.ComposableLambda0;
import java.util.ArrayList;
import java.util.List;
import text.StringChecks;

/**
 * Variant 0 loads the given pid into pidState and clears busyState. Any other variant saves the
 * pid into AppState's list and the store.
 */
public final class CustomPidSaveAction implements ComposableLambda0 {
    public final int variant;
    public final MutableTextState busyState;
    public final CustomPid pid;
    public final MutableTextState pidState;

    public CustomPidSaveAction(CustomPid customPid, MutableTextState mutableTextState, MutableTextState mutableTextState2, int variant) {
        this.variant = variant;
        this.pid = customPid;
        this.pidState = mutableTextState;
        this.busyState = mutableTextState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableTextState mutableTextState = this.busyState;
        CustomPid customPid = this.pid;
        MutableTextState mutableTextState2 = this.pidState;
        switch (this.variant) {
            case 0:
                mutableTextState2.setValue(customPid);
                mutableTextState.setValue(null);
                return unit;
            default:
                // A blank text value saves nothing and leaves busyState as it was.
                if (!StringChecks.isBlank((String) mutableTextState2.getValue())) {
                    Iterable iterable = AppState.getPidQueue();
                    // Replace any stored entry with the same id by the edited one
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (((CustomPid) obj).id != customPid.id) {
                            arrayList.add(obj);
                        }
                    }
                    // The edited entry is appended, so after a save it sits at the end of the list
                    // rather than at its old position.
                    List updated = CollectionOps.plus(arrayList, customPid);
                    AppState.customPids.setValue(updated);
                    // This runs after the in-memory list is replaced, and writes the queue as read
                    // back from AppState.
                    AppState.getStore().saveList("custom_pids.json", AppState.getPidQueue(), new VehicleJsonCodec(4));
                    mutableTextState.setValue(null);
                }
                return unit;
        }
    }
}
