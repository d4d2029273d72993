// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name, joined to
// b3.ContinuationImpl.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendingContinuation extends b3.ContinuationImpl {
    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }
}
