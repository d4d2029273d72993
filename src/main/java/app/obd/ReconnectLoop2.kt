package app.obd

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun ReconnectLoop2() {
  var attempt = 1
  // First retry comes quickly, later ones are spaced out
  delay(if (attempt == 1) 3000L else 15000L)
  while (true) {
    if (AppState.getConnectionState() == ConnectionState.CONNECTED) {
      return
    }
    // Stops retrying once a rest stop has been shown.
    if (AppState.getConnectionState() == ConnectionState.DISCONNECTED && AppState.suppressReconnect) {
      return
    }
    AppState.setConnectionState(ConnectionState.DISCONNECTED)
    // The attempt's connect() resets the state, which cancels connectionJob: out of its reach, this
    // loop lives on to try again.
    AppState.connectionJob = null
    AppState.reconnectSavedDevice()
    AppState.connectionJob = coroutineContext[Job]
    AppState.setConnectionMessage("Reconnecting… (try $attempt)")
    // Polls every 500 ms with no time limit while connecting.
    while (AppState.getConnectionState() == ConnectionState.CONNECTING) {
      delay(500L)
    }
    if (AppState.getConnectionState() == ConnectionState.CONNECTED) {
      return
    }
    // Incremented before the check, so there are at most ten attempts.
    attempt++
    if (attempt >= 11) break
    // attempt is at least 2 here, so later waits are always 15 seconds.
    delay(if (attempt == 1) 3000L else 15000L)
  }
  AppState.setConnectionMessage("Couldn't reconnect. Is the ignition on?")
  AppState.stopTripService()
}
