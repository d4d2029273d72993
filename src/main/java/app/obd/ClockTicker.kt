/*
 * Writes the current epoch time in milliseconds into the given text state about once per second
 * until the coroutine is cancelled, and wraps this as a launchable task.
 */
package app.obd

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun clockTicker(timeLive: MutableTextState) {
    while (true) {
        timeLive.value = System.currentTimeMillis()
        delay(1_000)
    }
}

/** [clockTicker] as an effect to launch. */
class RestClockTicker(private val timeLive: MutableTextState, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = clockTicker(timeLive)
}
