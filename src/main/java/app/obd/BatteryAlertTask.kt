package app.obd

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Waits for the first readings to settle, then posts a notification if the battery check reports a
 * problem.
 */
internal class BatteryAlertTask {
    suspend fun run() {
        // The eight second wait lets the first readings arrive before the battery check runs.
        delay(8_000)
        val (msg, ok) = AppState.getBatteryStatus()
        if (!ok) {
            // The tag ends in the current day as yyyyMMdd, so it changes once per day.
            AppState.postNotification(
                5001,
                "Battery needs attention",
                "${AppState.getActiveVehicle().name}: $msg",
                "alerts",
                "batt_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()),
            )
        }
    }
}
