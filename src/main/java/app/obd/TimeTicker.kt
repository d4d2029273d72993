/*
 * Writes the current epoch time in milliseconds into the given text state each second until
 * cancelled, and wraps this as a launchable task.
 */
package app.obd

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun timeTicker(timeLive: MutableTextState) {
    while (true) {
        timeLive.value = System.currentTimeMillis()
        delay(1_000)
    }
}

/** [timeTicker] as an effect to launch. */
class TimeTicker(private val timeLive: MutableTextState, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = timeTicker(timeLive)
}
