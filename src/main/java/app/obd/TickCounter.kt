package app.obd

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

// While a simulator is present, adds one to the counter every second.
class TickCounter(private val simulator: Simulator?, private val counter: MutableIntState) {
    suspend fun run() {
        while (simulator != null) {
            delay(1000L)
            counter.intValue = counter.intValue + 1
        }
    }
}
