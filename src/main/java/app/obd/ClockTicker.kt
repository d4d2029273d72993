package app.obd

import kotlinx.coroutines.delay

suspend fun clockTicker(timeLive: MutableTextState) {
    while (true) {
        // Never returns normally; ends only when cancelled, which delay turns into
        // CancellationException.
        timeLive.value = System.currentTimeMillis()
        delay(1_000)
    }
}
