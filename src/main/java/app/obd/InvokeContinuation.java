/*
 * Holds the resume state for a suspended DriveSync.initSignIn call. invokeSuspend stores the
 * resumed value in result and sets the sign bit of resumeState, then re-enters initSignIn with
 * this object as the continuation.
 */
package app.obd;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;

    public final DriveSync owner;

    public InvokeContinuation(DriveSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resumeState = this.resumeState | 0x80000000;
        Object result = this.owner.initSignIn(null, this);
        // COROUTINE_SUSPENDED is passed through unchanged; any other result is wrapped in V2.k.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new V2.k(result);
    }
}
