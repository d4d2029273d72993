/*
 * Carries suspended state for AppUpdater.checkForUpdate: l stores the value it receives in
 * savedValue, flags labelState and calls checkForUpdate(false, this) again, so that method
 * continues with this same object.
 */
package app.obd;

import android.content.SharedPreferences;

/** Continuation state for {@link AppUpdater#checkForUpdate}. */
public final class PrefsContinuation extends b3.c_2 {
    public AppUpdater store;
    public SharedPreferences prefs;
    public boolean enabled;
    public Object savedValue;
    public int labelState;
    public final AppUpdater repo;

    public PrefsContinuation(AppUpdater appUpdater,
                             b3.c_2 continuation) {
        super(continuation);
        this.repo = appUpdater;
    }

    @Override
    public final Object l(Object obj) {
        this.savedValue = obj;
        // The sign bit marks this call as a resumption.
        this.labelState |= Integer.MIN_VALUE;
        return this.repo.checkForUpdate(false, this);
    }
}
