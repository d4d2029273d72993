package app.obd

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation

/**
 * Suspends until cancelled; snapshotFlow emits only when the read value changes.
 */
private suspend fun FlowCollectTask(source: x.d_2, items: List<Any?>) {
    // Re-read the source on every snapshot change and hand each value to the list's collector
    snapshotFlow(SourceReader(source, 0)).collect(D.b_2(2, items))
}

/** The page collector as an effect to launch. */
class FlowCollectTask(private val source: x.d_2, private val items: List<Any?>, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = FlowCollectTask(source, items)
}
