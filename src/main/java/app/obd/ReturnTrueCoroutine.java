/*
 * Runs AppState.createExportZip(true) as a coroutine body and returns whatever it gives as the
 * coroutine's result; invoke creates a fresh instance bound to the given continuation and runs it
 * at once with Unit.
 */
package app.obd;

import android.support.v4.media.session.b_2;
import continuations.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import functions.ComposableLambda2;
import scopes.CoroutineScope;

public final class ReturnTrueCoroutine extends SuspendLambda implements ComposableLambda2 {
    @Override // functions.ComposableLambda2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ReturnTrueCoroutine) create((Continuation) obj2, (Object) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // Arity 2 matches the two arguments invoke receives, the scope and the continuation; the
        // scope itself is not kept.
        return new ReturnTrueCoroutine(2, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        b_2.X(obj);
        return AppState.createExportZip(true);
    }

    public ReturnTrueCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
