package app.obd

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend job in the shape the decompiled callers launch: built as `Job(args, null)` and passed
 * on as a (scope, continuation) lambda. [run] is the job.
 */
abstract class LaunchedTask : functions.ComposableLambda2 {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
