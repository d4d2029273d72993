package app.obd

import kotlinx.coroutines.delay

/**
 * Waits half a second, then stops the trip service.
 */
suspend fun DelayedTask() {
	// Delay suspends rather than blocks; cancelling the caller during this wait skips the stop.
	delay(500)
	AppState.stopTripService()
}
