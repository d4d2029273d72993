/*
 * Posts a status message through AppState saying the backup finished but the web dashboard copy
 * failed, followed by the message of the captured Throwable. invoke uses create to build a fresh
 * copy bound to the supplied continuation, then runs its body at once with Unit.
 */
package app.obd;

import android.support.v4.media.session.b_2;
import continuations.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import functions.ComposableLambda2;
import scopes.CoroutineScope;

public final class BackupFailureLogger extends SuspendLambda implements ComposableLambda2 {
    public final Throwable error;

    public BackupFailureLogger(Throwable error, Continuation continuation) {
        super(2, continuation);
        this.error = error;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new BackupFailureLogger(this.error, continuation);
    }

    @Override // functions.ComposableLambda2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((BackupFailureLogger) create((Continuation) obj2, (Object) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        b_2.X(obj);
        // If the Throwable has no message, getMessage returns null and the status text ends with
        // the word null.
        AppState.setStatusMessage("Backed up, but the web dashboard copy failed: " + error.getMessage());
        return Unit.INSTANCE;
    }
}
