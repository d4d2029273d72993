/*
 * Runs once as a coroutine body that enriches a single trip, found by id, from a stored snapshot.
 * l scans AppState's trip list for the id and checks a per-id "renamed_" flag in the store's
 * tertiary SharedPreferences. It sets that flag, then reads the snapshot and passes it with the
 * matching summary to AppState.fillTripPlaces. g asks j for a fresh instance bound to the caller's
 * continuation and runs l on it at once.
 */
package app.obd;

import android.content.SharedPreferences;
import app.work.store.WorkStateHolder;

import java.util.Iterator;

public final class RenameDeviceJob
extends b3.i_2
implements i3.e_2 {
    public final long targetId;

    public RenameDeviceJob(long targetId, Z2.d_2 continuation) {
        super(2, continuation);
        this.targetId = targetId;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        u3.B_2 coroutineScope = (u3.B_2)scope;
        // The scope goes in as j's value argument but is not used; only targetId is carried into
        // the new instance.
        RenameDeviceJob renameDeviceJob = (RenameDeviceJob)this.j((Z2.d_2)continuation, coroutineScope);
        V2.o_2 unit = V2.o_2.a;
        renameDeviceJob.l(unit);
        return unit;
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object value) {
        return new RenameDeviceJob(this.targetId, continuation);
    }

    @Override
    public final Object l(Object result) {
        android.support.v4.media.session.b_2.X(result);
        // Linear search where the first summary with an equal id wins, so any later duplicates are
        // never looked at.
        Iterator iterator = AppState.getTrips().iterator();
        long targetId = this.targetId;
        TripSummary match = null;
        while (iterator.hasNext()) {
            TripSummary candidate = (TripSummary)iterator.next();
            if (candidate.id == targetId) {
                match = candidate;
                break;
            }
        }
        // With no matching trip nothing is written, so the flag stays unset and a later run can
        // still apply the snapshot.
        if (match != null) {
            WorkStateHolder store = AppState.getStore();
            // For id 42 the key is "renamed_42".
            String key = "renamed_" + targetId;
            // The stored snapshot is applied only once per id
            if (!((SharedPreferences)store.tertiary).getBoolean(key, false)) {
                SharedPreferences.Editor editor = ((SharedPreferences)AppState.getStore().tertiary).edit();
                j3.j_2.e(editor, "\u0024this\u0024edit");
                // The flag is written before the snapshot is read, so even a missing snapshot
                // marks the id done and fillTripPlaces is never tried again for it; apply() queues
                // the write without waiting for it.
                editor.putBoolean("renamed_" + targetId, true);
                editor.apply();
                TripDetail tripSnapshot = AppState.getStore().readSnapshot(targetId);
                // A null snapshot leaves the summary untouched.
                if (tripSnapshot != null) {
                    AppState.fillTripPlaces(match, tripSnapshot);
                }
            }
        }
        return V2.o_2.a;
    }
}
