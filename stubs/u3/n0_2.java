// Stand-in for kotlinx.coroutines.CompletableDeferred under its obfuscated name: X completes it with a value,
// or exceptionally with a u3.s_2.
package u3;

import kotlinx.coroutines.CompletableDeferred;

public interface n0_2 extends CompletableDeferred<Object> {
    default boolean X(Object state) {
        return state instanceof s_2 ? completeExceptionally(((s_2) state).a) : complete(state);
    }
}
