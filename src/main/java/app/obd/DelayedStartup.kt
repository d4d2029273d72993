/*
 * Waits 1.5 seconds, then calls AppState.relearnFuelGauge with 1.0 and false.
 */
package app.obd

import kotlinx.coroutines.delay

suspend fun DelayedStartup() {
  delay(1500L)
  AppState.relearnFuelGauge(1.0, false)
}
