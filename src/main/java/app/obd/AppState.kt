package app.obd

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.pratheepan.obd.TripActionReceiver
import format.Numbers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import storage.PrefsStore
import java.io.BufferedWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

// Shared app state, reactive values for the UI and helpers around them.
@SuppressLint("MissingPermission")
object AppState {
    var lastLatitude = 0.0
    var lastLongitude = 0.0
    var homeLatitude: Double? = null
    var homeLongitude: Double? = null
    var pollJob: Job? = null
    var loggingActive = false
    var lastPollTime = 0L
    var logWriter: BufferedWriter? = null
    var lastSaveTime = 0L
    var tripStartTime: Long = 0
    var ignitionTime: Long = 0
    var restPromptJob: Job? = null
    var lastFix: V2.h_2? = null
    var lastPriceCheck = 0L
    lateinit var application: Application
    var prefsStore: PrefsStore? = null
    var lastIgnitionTime = 0L
    var fuelAverage = 0.0
    var link: ObdLink? = null
    var fuelLevel = 0.0
    var connectionJob: Job? = null
    var lastRequestMillis = 0L
    var lastParkCheck = 0L
    var extendedHeader = false
    var lastBatteryVolts: Double? = null
    var currentSpeed: Double? = null
    var tripLogger: TripLogger? = null
    var altScanTime: Long = 0
    var lastConnectTime: Long = 0
    var sampleCount = 0
    var canBus: Boolean = false
    var distanceKm = 0.0
    var restStopShown = false
    var lastSpeedTime = 0L
    var lastAlertTime = 0L

    /**
     * SupervisorJob keeps one failing child from cancelling the other jobs in this scope; work
     * starts on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var firstLaunch = true
    val pidCache = HashMap<String, Any>()
    val connectionState = mutableStateOf(ConnectionState.DISCONNECTED)
    val adapterName = mutableStateOf("")
    val statusTextFlow = mutableStateOf("")
    val vin = mutableStateOf("")
    val autoReconnect = mutableStateOf(false)
    val protocolName = mutableStateOf("")
    val elmVersion = mutableStateOf("")
    val supportedPids = mutableStateOf(W2.x_2.d)
    val logLines = mutableStateListOf<String>()
    val pidIndex = mutableIntStateOf(0)
    val selectedDevice = mutableStateOf<Any?>(null)
    val deviceAddress = mutableStateOf<String?>(null)
    val scanning = mutableStateOf(false)
    val rpm = mutableStateOf<Double?>(null)
    val speed = mutableStateOf<Double?>(null)
    val coolantTemp = mutableStateOf<Double?>(null)
    val engineLoad = mutableStateOf<Double?>(null)
    val throttle = mutableStateOf<Double?>(null)
    val dtcCodes = mutableStateOf<List<String>>(emptyList())
    val intakeTemp = mutableStateOf<Double?>(null)
    val pendingDtcCodes = mutableStateOf<List<String>>(emptyList())
    val freezeFrame = mutableStateOf(W2.w_2.d)
    val fuelLevelPercent = mutableStateOf<Double?>(null)
    val batteryVoltage = mutableStateOf<Double?>(null)
    val mafRate = mutableStateOf<Double?>(null)
    val permanentDtcCodes = mutableStateOf<List<String>>(emptyList())
    val clearingCodes = mutableStateOf(false)
    val clearResult = mutableStateOf<String?>(null)
    val readingCodes = mutableStateOf(false)
    val timingAdvance = mutableStateOf<Double?>(null)
    val intakePressure = mutableStateOf<Double?>(null)
    val runTime = mutableStateOf<Double?>(null)
    val monitorsLoading = mutableStateOf(false)
    val monitorStatus = mutableStateOf<Any?>(null)
    val rawResponses = mutableStateListOf<String>()
    val fuelSystemStatus = mutableStateOf<String?>(null)
    val o2Sensors = mutableStateOf<List<Any>>(emptyList())
    val monitoredSince = mutableStateOf(0L)
    val trips = mutableStateOf<List<Any>>(emptyList())
    val fuelFills = mutableStateOf<List<Any>>(emptyList())
    val maintenanceItems = mutableStateOf<List<Any>>(emptyList())
    val expenses = mutableStateOf<List<Any>>(emptyList())
    val reminders = mutableStateOf<List<Any>>(emptyList())
    val activeTrip = mutableStateOf<Any?>(null)
    val tripRecording = mutableStateOf(false)
    val tripElapsedMs = mutableStateOf(0L)
    val tripDistance = mutableStateOf(0.0)
    val tripFuelUsed = mutableStateOf(0.0)
    val speedSamples = ArrayList<Double>()
    val rpmSamples = ArrayList<Double>()
    val accelTestLabel = mutableStateOf("0\u2013100")
    val connectionPhase = mutableStateOf(ConnectionPhase.IDLE)
    val accelResult = mutableStateOf<Double?>(null)
    val accelHistory = mutableStateOf<List<Any>>(emptyList())
    val vehicles = mutableStateOf<List<Any>>(emptyList())
    val aiProvider = mutableStateOf(AiProvider.GEMINI)
    val aiAnswer = mutableStateOf("")
    val aiModel = mutableStateOf("")
    val dashboardPids = mutableStateOf(listOf(12, 13, 66, 5, 47, 17, 4, 15))
    val chatHistory = mutableStateOf<List<Any>>(emptyList())
    val refreshIntervalMs = mutableIntStateOf(100)
    val customPidValues = mutableStateOf(W2.w_2.d)
    val wifiHost = mutableStateOf("192.168.0.10")
    val wifiPort = mutableIntStateOf(35000)
    val pidNames = HashMap<Int, String>()
    val useMetric = mutableStateOf(true)
    val useWifi = mutableStateOf(false)
    val bluetoothAddress = mutableStateOf("")
    val pairedDevices = mutableStateOf<List<Any>>(emptyList())
    val discoveredDevices = mutableStateListOf<Any>()
    val lastError = mutableStateOf<String?>(null)
    val diagnosis = mutableStateOf<Diagnosis?>(null)
    val lastDiagnosisTime = mutableStateOf(0L)
    val diagnosisHistory = mutableStateOf<List<Any>>(emptyList())
    val diagnosing = mutableStateOf(false)
    val quickPids = mutableStateOf(listOf(12, 13, 5, 17, 4))
    val keepScreenOn = mutableStateOf(false)
    val selectedTab = mutableIntStateOf(0)
    val odometerKm = mutableStateOf(0.0)
    val serviceIntervalKm = mutableStateOf(0.0)
    val lastServiceKm = mutableStateOf(0.0)
    val totalDistanceKm = mutableStateOf(0.0)
    val totalFuelLitres = mutableStateOf(0.0)
    val totalCost = mutableStateOf(0.0)
    var lastVin = ""
    val recentSpeeds = ArrayDeque<Double>()
    val location = mutableStateOf<Any?>(null)
    val heading = mutableStateOf(0.0)
    val gpsEnabled = mutableStateOf(false)
    val weather = mutableStateOf<Any?>(null)
    val speedTracker = SpeedTracker()
    val pidHistory = mutableStateOf(W2.w_2.d)
    val selectedVehicle = mutableStateOf<Any?>(null)
    val alertCount = mutableStateOf(0)
    val speedHistogram = IntArray(120)
    val tripCategories = listOf("Work", "Personal", "Family")
    val selectedCategory = mutableStateOf(0)
    val fuelPriceText = mutableStateOf<String?>(null)
    var lastBatteryPercent = 99.0
    val voiceEnabled = mutableStateOf(false)
    val alerts = mutableStateOf<List<Any>>(emptyList())
    val darkTheme = mutableStateOf(false)
    val logPids = listOf(12, 13, 5, 17, 4, 16, 11, 15, 94)
    val scanPids = listOf(17, 4, 11, 5, 15, 6, 7, 14, 66, 47, 16, 92, 70, 51, 10, 35, 69, 31)
    val reportPids = listOf(13, 12, 16, 11, 15, 94, 68, 3, 47, 82, 4)
    val accelState = mutableIntStateOf(0)
    val instantConsumption = mutableStateOf(0.0)
    val avgConsumption = mutableStateOf(0.0)
    val gear = mutableStateOf(0)
    val restPromptShown = mutableStateOf(false)
    val restStartTime = mutableStateOf(0L)
    val idleAlertEnabled = mutableStateOf(false)
    val idleSince = mutableStateOf<Long?>(null)
    val autoStartEnabled = mutableStateOf(false)
    val priceUpdatedText = mutableStateOf<String?>(null)
    val priceHistory = mutableStateOf<List<Any>>(emptyList())
    val priceLoading = mutableStateOf(false)
    val priceError = mutableStateOf<String?>(null)
    val exportRunning = mutableStateOf(false)
    val exportFiles = mutableStateOf<List<Any>>(emptyList())
    val debugMode = mutableStateOf(false)

    fun getEngineState(): ConnectionPhase {
        return connectionPhase.value
    }

    fun parseDiagnosis(text: String): Diagnosis {
        // Any failure here falls back to the raw reply, including a reply with no braces, where
        // indexOf returns -1 and substring throws, and malformed JSON.
        return runCatching {
            // The reply may wrap the JSON object in other text.
            val json = JSONObject(text.substring(text.indexOf('{'), text.lastIndexOf('}') + 1))
            val causesArray = json.optJSONArray("causes")
            // A missing array counts as length 0, so the !! inside the map only runs when the
            // array exists.
            val causes = (0 until (causesArray?.length() ?: 0)).map { index ->
                val cause = causesArray!!.getJSONObject(index)
                // Likelihood is clamped to 0..100; a missing or non-numeric value becomes 0.
                Cause(cause.optString("name"), cause.optInt("likelihood").coerceIn(0, 100))
            }
            val checksArray = json.optJSONArray("checks")
            val checks = (0 until (checksArray?.length() ?: 0)).map { index -> checksArray!!.getString(index) }
            val partsArray = json.optJSONArray("parts")
            val parts = (0 until (partsArray?.length() ?: 0)).map { index -> partsArray!!.getString(index) }
            Diagnosis(
                json.optString("summary"),
                causes,
                checks,
                json.optString("cost_inr"),
                json.optString("verdict"),
                text,
                parts
            )
        }.getOrElse {
            // The fallback keeps the trimmed reply as the summary and leaves every structured
            // field empty.
            Diagnosis(text.trim(), emptyList(), emptyList(), "", "", text, emptyList())
        }
    }

    fun tripTotals(): Triple<Double, Double, Double> {
        // Totals are recomputed first so the returned triple never holds stale values.
        updateTotals()
        return Triple(totalDistanceKm.value, totalFuelLitres.value, totalCost.value)
    }

    fun askQuestion(question: String) {
        // The key check comes before the busy check, so a missing key is reported even while a
        // request is running.
        if (aiKey().isBlank()) {
            setAiError("Add a free AI key first.")
            return
        }
        // A question asked while another is pending is dropped, not queued.
        if (isAiBusy()) {
            return
        }
        // Busy is set before launching, so a second call arriving before the coroutine starts is
        // already rejected.
        setAiBusy(true)
        setAiError(null)
        scope.launch { answerQuestion(question) }
    }

    fun isAutoStartEnabled(): Boolean {
        return autoStartEnabled.value
    }

    // Asks the driver whether the engine stop is a rest stop or the end of the trip.
    fun promptEngineOff() {
        // The prompt is only raised during a trip that is not already in a rest stop.
        if (isTripActive() && !isRestStopActive()) {
            restPromptShown.value = true
            // Distinct request codes and actions keep the two PendingIntents from replacing each
            // other; a mutability flag is required on Android 12 and later.
            val restIntent = PendingIntent.getBroadcast(
                app(), 1,
                Intent(app(), TripActionReceiver::class.java).setAction("rest"), PendingIntent.FLAG_IMMUTABLE
            )
            val endIntent = PendingIntent.getBroadcast(
                app(), 2,
                Intent(app(), TripActionReceiver::class.java).setAction("end"), PendingIntent.FLAG_IMMUTABLE
            )
            val notification: Notification = NotificationCompat.Builder(app(), "alerts")
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle("Engine off \u00b7 " + Numbers.format(tripDistanceKm(), 1) + " km so far")
                .setContentText("Short stop, or have you reached your destination?")
                .addAction(0, "Rest stop", restIntent)
                .addAction(0, "Reached, save trip", endIntent)
                .setAutoCancel(true)
                .build()
            // POST_NOTIFICATIONS is a runtime permission only from API 33; below that no check is
            // needed. Without it the notification is skipped, but the timeout below still starts.
            if (Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(app(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
            ) {
                runCatching {
                    // The fixed id with a null tag makes a repeated prompt replace the previous
                    // notification instead of stacking.
                    NotificationManagerCompat.from(app()).notify(null, 9001, notification)
                }
            }
            // Cancelling the previous timer leaves at most one rest-prompt timeout running.
            restPromptJob?.cancel(null)
            restPromptJob = scope.launch { awaitRestPromptTimeout() }
        }
    }

    fun costPerKm(s: TripStats): Double {
        val distance = s.distanceKm
        // With zero distance the divisor is 1, so the result is the full fuel cost instead of
        // infinity. For example, a price of 100 with 5 litres over 50 km gives 10 per km; over 0
        // km it gives 500.
        return fuelPrice() * s.litres / (if (distance > 0.0) distance else 1.0)
    }

    fun refreshFuelPriceIfStale() {
        val store = getPrefs()
        // The timestamp is stored per region, so switching region can trigger its own fetch.
        val key = "price_time_" + priceRegion().id
        // A missing timestamp reads as 0, so the first call always fetches.
        val lastFetch = (store.prefs as SharedPreferences).getLong(key, 0L)
        // Prices are fetched again once they are older than a day.
        if (System.currentTimeMillis() - lastFetch > 86400000L) {
            fetchFuelPrice(true)
        }
    }

    fun isVoiceEnabled(): Boolean {
        return voiceEnabled.value
    }

    // Name of the place at the given position: OpenStreetMap first, the system geocoder as fallback.
    @Suppress("DEPRECATION")
    fun placeName(lat: Double, lon: Double): String {
        // Any network or parse error falls through to the system geocoder. The return inside this
        // inline block exits placeName directly.
        runCatching {
            val connection = URL(
                "https://nominatim.openstreetmap.org/reverse?format=jsonv2&zoom=16&addressdetails=1&accept-language=en&lat=$lat&lon=$lon"
            ).openConnection() as HttpURLConnection
            // Nominatim's usage policy requires an identifying User-Agent; requests without one
            // may be refused.
            connection.setRequestProperty("User-Agent", "OBD-App/1.0 (git.example/obd-app)")
            // Each timeout is 8 s, and the geocoder call below also blocks, so this method must
            // run off the main thread.
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            try {
                if (connection.responseCode == 200) {
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    val address = JSONObject(body).optJSONObject("address")
                    if (address != null) {
                        // Keys run from the smallest settlement to the largest; the first
                        // non-blank one wins.
                        val name = listOf(
                            "hamlet", "village", "suburb", "neighbourhood", "quarter",
                            "town", "city_district", "city", "municipality"
                        ).firstNotNullOfOrNull { key -> address.optString(key).takeIf { !it.isBlank() } }
                        if (name != null) {
                            return name
                        }
                    }
                }
            } finally {
                // The connection is released on every path, including the early return and
                // exceptions.
                connection.disconnect()
            }
        }
        return runCatching {
            // getFromLocation may return null or an empty list; both lead to an empty result.
            val address = Geocoder(app(), Locale.ENGLISH).getFromLocation(lat, lon, 1)?.firstOrNull()
            val featureName = address?.featureName
            // House numbers and names equal to the town are not useful as a place name.
            val feature = if (featureName != null && !featureName.isBlank() &&
                featureName.none { it.isDigit() } && featureName != address?.locality
            ) featureName else null
            // The fallback chain ends in an empty string, which is also returned when the geocoder
            // throws.
            feature ?: address?.subLocality ?: address?.locality ?: address?.subAdminArea ?: ""
        }.getOrDefault("")
    }
}
