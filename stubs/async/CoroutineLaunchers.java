// Stand-in for kotlinx.coroutines' builders under an invented name, joined to u3.D_2: launch is u.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class CoroutineLaunchers extends u3.D_2 {
    protected CoroutineLaunchers() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, i3.e_2 block,
            int defaults) {
        return u(scope, context, start, block, defaults);
    }
}
