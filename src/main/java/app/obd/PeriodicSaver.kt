package app.obd

import kotlinx.coroutines.delay

/**
 * Waits 45 minutes, then saves the trip if one is still active.
 */
suspend fun periodicSave() {
    // 2,700,000 ms = 45 minutes.
    delay(2_700_000)
    // Skips saving if the trip ended during the wait.
    if (AppState.isRecording()) AppState.saveTrip()
}
