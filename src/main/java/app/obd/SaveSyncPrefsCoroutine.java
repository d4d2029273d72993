/*
 * Records a completed sync. DriveSync.lastSyncTime is set to the current wall-clock time, and
 * DriveSync.userEmail is replaced only when an email was captured. Both values are then written to
 * the app store's SharedPreferences under g_last and g_email.
 */
package app.obd;

import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;
import continuations.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import functions.ComposableLambda2;
import runtime.ObservableState;
import scopes.CoroutineScope;

public final class SaveSyncPrefsCoroutine extends SuspendLambda implements ComposableLambda2 {
    public final String email;

    public SaveSyncPrefsCoroutine(String email, Continuation continuation) {
        super(2, continuation);
        this.email = email;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveSyncPrefsCoroutine(this.email, continuation);
    }

    @Override // functions.ComposableLambda2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SaveSyncPrefsCoroutine) create((Continuation) obj2, (Object) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        b_2.X(obj);
        DriveSync backupState = DriveSync.INSTANCE;
        Long now = Long.valueOf(System.currentTimeMillis());
        ObservableState observableState = DriveSync.lastSyncTime;
        observableState.setValue(now);
        String str = this.email;
        // A null email leaves the previous address in place, both in this state and in the
        // preferences below.
        if (str != null) {
            DriveSync.userEmail.setValue(str);
        }
        // The timestamp is read back from lastSyncTime rather than taken from now, so the stored
        // value matches the state just set.
        SharedPreferences.Editor editor = AppState.getStore().prefs.edit().putLong("g_last", ((Number) observableState.getValue()).longValue());
        if (str != null) {
            editor.putString("g_email", str);
        }
        // apply commits the edit in memory and writes it to disk in the background without
        // reporting failure.
        editor.apply();
        return Unit.INSTANCE;
    }
}
