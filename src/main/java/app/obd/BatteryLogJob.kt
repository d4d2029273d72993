/*
 * After a 20-second wait, this adds one starting-battery record for the active vehicle to a JSON
 * list stored in preferences, and raises an alert if the voltage dipped low while cranking. It
 * only writes when the resting voltage looks plausible and cranking pulled the voltage below it.
 */
package app.obd

import android.content.SharedPreferences
import app.ui.AppUiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

internal class BatteryLogJob(scope: CoroutineScope) {
    suspend operator fun invoke() {
        delay(20000L)
        val d: Double? = AppState.getBatteryVoltage()
        // A missing live voltage is stored as 0.0 under "u".
        val d1: Double = d ?: 0.0
        val s1: Double = AppState.restVolts
        // Example: a resting voltage of 12.6 and a cranking minimum of 10.1 pass. A resting
        // voltage of 8.5, or a cranking minimum at or above the resting voltage, skips the whole
        // block.
        if ((9.0 <= s1) && (s1 <= 16.0) && ((AppState.crankMinVolts < AppState.restVolts))) {
            val array: JSONArray = runCatching {
                // If the stored text is missing or can't be parsed, the list starts empty.
                JSONArray((AppState.getStore().prefs as SharedPreferences).getString("batt_" + AppState.getActiveVehicle().id, "[]"))
            }.getOrDefault(JSONArray())
            array.put(JSONObject().put("t", AppState.engineStartTime).put("r", AppState.restVolts).put("c", AppState.crankMinVolts).put("u", d1))
            // Keep only the newest 40 readings.
            val array3: JSONArray = JSONArray()
            // With 43 entries, max is 3, so indices 3 to 42 are copied.
            val max: Int = maxOf(0, array.length() - 40)
            val length: Int = array.length()
            for (i: Int in max until length) {
                array3.put(array.get(i))
            }
            AppState.savePrefs(JsonItemLambda(array3, 3))
            val t1: Double = AppState.crankMinVolts
            // For example, a cranking minimum of 9.4 posts the alert, and 9.6 or higher does not.
            if (t1 < 9.6) {
                // The last argument changes once per 86,400,000 ms day of engineStartTime.
                AppState.postNotification(5002, "Battery is weak", "It dropped to " + AppUiHelpers.formatNumber(t1, 1) + " V while starting. Get it tested before it fails.", "alerts", "crank_" + AppState.engineStartTime / 86400000L)
            }
        }
    }
}
