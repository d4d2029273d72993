// Stand-in for kotlinx.coroutines' builders under their obfuscated names: a CoroutineScope(context),
// c SupervisorJob(), u launch with defaults, D withContext. The CoroutineLaunchers (launch) are its
// invented names. R8 merged JobSupport's statics in: e is COMPLETING_WAITING_CHILDREN, B unboxState.
package u3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.SupervisorKt;

public class D_2 {
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    protected D_2() {
    }

    public static report.ShareReportSource a(CoroutineContext context) {
        return (report.ShareReportSource) B_2.of(CoroutineScopeKt.CoroutineScope(context));
    }

    public static Job c() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static Job u(CoroutineScope scope, CoroutineContext context, CoroutineStart start, i3.e_2 block,
            int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object D(CoroutineContext context, i3.e_2 block, Z2.d_2 continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object B(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
