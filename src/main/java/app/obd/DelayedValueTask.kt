package app.obd

import kotlinx.coroutines.delay

/** Waits briefly, then passes the value on to relearnFuelGauge. */
internal class DelayedValueTask(private val value: Double) {
    suspend fun run() {
        // If the coroutine is cancelled during this 1.5 second wait, the refresh is skipped.
        delay(1500)
        AppState.relearnFuelGauge(value, false)
    }
}
