// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name, the top of the chain of scope
// names (report.ShareReportSource is the most derived).
package u3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface B_2 extends CoroutineScope {
    /** A scope under all its names for any value that is a coroutine scope; other values stay as they are. */
    static Object of(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof report.ShareReportSource)) {
            CoroutineScope scope = (CoroutineScope) value;
            return (report.ShareReportSource) scope::getCoroutineContext;
        }
        return value;
    }

    @Override
    CoroutineContext getCoroutineContext();
}
