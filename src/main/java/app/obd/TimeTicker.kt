package app.obd

import kotlinx.coroutines.delay

suspend fun timeTicker(timeLive: MutableTextState) {
    while (true) {
        // Loops until the calling coroutine is cancelled; delay is where cancellation takes
        // effect.
        timeLive.value = System.currentTimeMillis()
        delay(1_000)
    }
}
