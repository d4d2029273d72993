/*
 * Polls pidValues[13] once a second, counting runs of readings at or above 10 and below 3, while
 * values in between leave both counts as they are. Three high readings set autoDriveFlag when
 * allowed, and twenty low ones clear both flags.
 */
package app.obd

import android.content.SharedPreferences
import kotlinx.coroutines.delay

suspend fun DriveModeMonitor(autoDriveFlag: N.d0_2<Any?>, busyFlag: N.d0_2<Any?>) {
  // Consecutive samples above 10 and below 3 respectively
  var movingCount = 0
  var stoppedCount = 0
  while (true) {
    // A missing reading counts as 0.0, so it adds to stoppedCount.
    val d2 = AppState.pidValues[13] ?: 0.0
    if (d2 >= 10.0) {
      movingCount++
      stoppedCount = 0
    } else if (d2 < 3.0) {
      stoppedCount++
      movingCount = 0
    }
    if (
      !(autoDriveFlag.getValue() as Boolean) &&
        !(busyFlag.getValue() as Boolean) &&
        movingCount >= 3 &&
        (AppState.getStore().prefs as SharedPreferences).getBoolean("drive_mode", true) &&
        AppState.getConnectionState() == ConnectionState.CONNECTED
    ) {
      autoDriveFlag.setValue(true)
    }
    if (stoppedCount >= 20) {
      autoDriveFlag.setValue(false)
      busyFlag.setValue(false)
    }
    delay(1000L)
  }
}
