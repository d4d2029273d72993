/*
 * Runs one of two actions for a single CustomPid, chosen by kind. Kind 0 reads it over
 * AppState.connection and reports through a TextStateUpdater wrapping state. Any other kind
 * removes the PID from the shared AppState collections, saves what remains to custom_pids.json and
 * sets state to null.
 */
package app.obd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PidActionTask implements functions.ComposableLambda0 {
    public final CustomPid car;
    public final N.d0_2 state;
    public final int kind;

    @Override
    public final Object a() {
        V2.o_2 p0 = V2.o_2.a;
        N.d0_2 p1 = this.state;
        CustomPid p2 = this.car;
        switch (this.kind) {
            case 0:
                TextStateUpdater updater = new TextStateUpdater(p1, 13);
                ChatClient connection = AppState.connection;
                // Without a connection the prompt is reported and no read job is created.
                if (connection == null) {
                    updater.i("Connect first");
                } else {
                    // The read runs as a CustomPidReadJob given to u3.D_2.u together with
                    // AppState.scope. The job receives the same updater, so its result lands in
                    // the same text state.
                    u3.D_2.u(AppState.scope, null, null, new CustomPidReadJob(p2, connection, updater, null), 3);
                }
                return p0;
            default:
                long id = p2.id;
                Iterable $this$filterNotTo$iv$iv = AppState.getPidQueue();
                Collection destination$iv$iv = new ArrayList();
                Iterator it = $this$filterNotTo$iv$iv.iterator();
                while (it.hasNext()) {
                    Object element$iv$iv = it.next();
                    CustomPid it2 = (CustomPid) element$iv$iv;
                    // Matching is by id alone, so every queued entry with this id is dropped,
                    // duplicates included. An id that is not queued leaves the list's content
                    // unchanged.
                    if (it2.id != id) {
                        destination$iv$iv.add(element$iv$iv);
                    }
                }
                AppState.customPids.setValue((List) destination$iv$iv);
                // The stored reading is removed under the same id, so a deleted PID keeps no
                // value.
                AppState.customPidReadings.remove(Long.valueOf(id));
                // Codec kind 4 turns each CustomPid into a JSONObject with keys id, n, h, c, f and
                // u, which kind 7 reads back.
                AppState.getStore().saveList("custom_pids.json", AppState.getPidQueue(), new VehicleJsonCodec(4));
                p1.setValue(null);
                return p0;
        }
    }

    public PidActionTask(CustomPid customPid, N.d0_2 mutableTextState, int i) {
        this.kind = i;
        this.car = customPid;
        this.state = mutableTextState;
    }
}
