package app.obd

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

// Watches the list state and hands every change to HudStylePersister.
class StatsCollector(private val state: LazyListState) {

    suspend fun run() {
        snapshotFlow { state.firstVisibleItemIndex }.collect(HudStylePersister.INSTANCE)
    }
}
