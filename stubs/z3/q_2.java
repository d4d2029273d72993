// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its obfuscated name: Y is JobSupport's
// makeCompletingOnce, which kotlinx.coroutines keeps internal (its JVM name is public).
package z3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class q_2 extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public q_2(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    public final Object Y(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }
}
