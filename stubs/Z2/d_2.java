// Stand-in for kotlin.coroutines.Continuation under its obfuscated name, the most derived of its names
// (Z2.Continuation, continuations.Continuation).
package Z2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Z2.Continuation {
    /** The continuation itself when it has this name already, else one that hands on to it. */
    static d_2 of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
