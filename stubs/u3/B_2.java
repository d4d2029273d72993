// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name.
package u3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface B_2 extends CoroutineScope {
    /** A scope under this name for any value that is a coroutine scope; other values stay as they are. */
    static Object of(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof B_2)) {
            CoroutineScope scope = (CoroutineScope) value;
            return (z3.d_2) scope::getCoroutineContext;
        }
        return value;
    }

    @Override
    CoroutineContext getCoroutineContext();
}
