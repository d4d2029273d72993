/*
 * Fills a shared Compose state map, keyed by event timestamp, with a text resolved for each trip
 * event that has a latitude. Each lookup runs on the IO dispatcher, and its result is published
 * right away.
 */
package app.obd

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class StampCacheJob(private val entries: List<TripEvent>, private val sourceFlow: MutableState<Map<Long, String>>) {
    suspend operator fun invoke() {
        val cacheFlow: MutableState<Map<Long, String>> = sourceFlow
        val pending: List<TripEvent> = entries.filter { sv: TripEvent -> null !== sv.latitude }
        // Resolve at most four entries, pausing between lookups.
        for (current: TripEvent in pending.take(4)) {
            // The cast to String throws if LocationUpdateCoroutine returns anything else.
            val s: String = withContext(Dispatchers.IO, LocationUpdateCoroutine(current, null) as suspend CoroutineScope.() -> Any?) as String
            val map: Map<Long, String> = cacheFlow.value
            // A new map is assigned so the state sees a change; an existing entry with the same
            // timestamp is replaced.
            cacheFlow.value = map + Pair(current.timestamp, s)
            // The 1100 ms pause also runs after the last entry.
            delay(1100L)
        }
    }
}
