// Stand-in for androidx.compose.runtime.snapshots.Snapshot (Compose runtime is not served for the JVM here).
// There are no snapshots: state holders are plain and every write is global at once. What remains is the
// global write observation: registerGlobalWriteObserver, sendApplyNotifications, and the write signal that
// snapshotFlow and recomposition follow.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Recomposition
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

fun interface ObserverHandle {
    fun dispose()
}

class Snapshot private constructor() {
    companion object {
        private val writeObservers = CopyOnWriteArrayList<(Any) -> Unit>()
        private val writeCount = MutableStateFlow(0L)

        /** Counts state writes; a new value after each write. */
        internal val writes: StateFlow<Long> get() = writeCount

        fun registerGlobalWriteObserver(observer: (Any) -> Unit): ObserverHandle {
            writeObservers.add(observer)
            return ObserverHandle { writeObservers.remove(observer) }
        }

        /** Writes are applied at once here, so there is nothing left to notify. */
        fun sendApplyNotifications() {}

        /** Called by every state holder after it took a new value. */
        internal fun written(state: Any) {
            writeCount.update { it + 1 }
            writeObservers.forEach { it(state) }
            Recomposition.schedule()
        }
    }
}
