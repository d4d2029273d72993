/*
 * Keeps the app's whole shared state in one singleton. It holds Compose state that the screens
 * observe, plain fields that the polling and trip code update, and helpers that read and write the
 * SharedPreferences and JSON files behind a WorkStateHolder. initialize must run first, because
 * application and prefs are lateinit and most helpers reach them through getAppContext and
 * getStore. Live OBD replies enter through fetchSample, readPidValue, readFuelLevel and
 * readCustomPids, which write pidValues and the per-PID history; recordSample, updateTrip,
 * checkAlerts and the estimators turn those values into distance, fuel, range, gear and alerts. A
 * trip runs as startTrip, then per-second updateTrip points, an optional pauseTrip and resumeTrip,
 * and finally saveTrip, which integrates the points into a TripSummary. AI calls, scans and price
 * lookups are launched on scope, and each is guarded by a busy flag that the launching function
 * sets before it launches.
 */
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.BufferedWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import androidx.compose.runtime.mutableStateMapOf
import androidx.core.content.edit
import com.pratheepan.obd.TripService
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import org.json.JSONArray
import app.work.store.WorkStateHolder
import android.location.LocationManager
import app.ui.AppUiHelpers.Companion.vehicleToJson
import kotlin.math.abs
import kotlinx.coroutines.delay
import android.media.ToneGenerator
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.ui.AppUiHelpers.Companion.formatNumber
import java.util.ArrayList
import kotlin.math.min
import android.os.Bundle
import app.fuel.evaluateExpression
import app.trip.ui.parseHexSegment
import com.pratheepan.obd.MainActivity
import java.io.IOException
import java.util.LinkedHashMap
import app.trip.ui.estimateFuelRateLph
import kotlin.math.max
import android.net.Uri
import java.util.zip.ZipInputStream
import N.k0_2
import W2.v_2
import W2.w_2
import W2.x_2
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import java.text.DateFormat
import java.util.Calendar
import kotlin.math.roundToInt
import app.fuel.parseCarSpec
import android.location.Location

// Shared app state, reactive values for the UI and helpers around them.
@SuppressLint("MissingPermission", "StaticFieldLeak")
object AppState {
    var homeLatitude: Double? = null
    var homeLongitude: Double? = null
    /**
     * Coroutine of the live poll. startCollection cancels it and starts a new one; startAltScan
     * and relearnFuelGauge cancel it before they take over the adapter link, and resetState
     * cancels it on disconnect.
     */
    var pollJob: Job? = null
    /**
     * True while the data logger writes rows through logWriter. saveLogFile clears it and
     * isLogging reads it, so resetState closes the log only while this is set.
     */
    @JvmField
    val loggingActive = mutableStateOf(false)
    var lastPollTime = 0L
    /**
     * Open CSV writer of the data logger, or null. logWriteTick writes through a null-safe call,
     * so no rows are written while it is null; saveLogFile flushes it, closes it and sets it back
     * to null.
     */
    @JvmField
    var logWriter: BufferedWriter? = null
    /**
     * Time of the last minute-save in updateTrip. The running trip's distance, fuel and snapshot
     * are written again once more than 60 seconds have passed since this time.
     */
    var lastSaveTime = 0L
    var tripStartTime: Long = 0
    var ignitionTime: Long = 0
    /**
     * Timer that ends the trip when the engine-off prompt goes unanswered. promptEngineOff cancels
     * the previous timer before starting a new one, so only one timeout is pending, and resumeTrip
     * cancels it.
     */
    var restPromptJob: Job? = null
    var lastFix: V2.h_2? = null
    var lastPriceCheck = 0L
    /**
     * Set by initialize and returned by getAppContext. Because it is lateinit, reading it before
     * initialize has run throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    var lastIgnitionTime = 0L
    /**
     * Distance in km summed from GPS fixes between consecutive trip points in updateTrip.
     * onTripStarted resets it to zero, and saveTrip compares it with the OBD trip distance to
     * adjust the speed calibration.
     */
    var gpsTripKm = 0.0
    var link: ChatClient? = null
    /**
     * Resting battery voltage tracked by readVoltage while the engine is off. A reading no more
     * than 0.5 V below it (or any reading above it) becomes the new rest value; a deeper drop
     * counts as cranking and only lowers crankMinVolts.
     */
    var restVolts = 0.0
    /**
     * Job of a pending connection attempt. resetState cancels it, and saveTrip starts the trip
     * service rather than stopping it while this job is still active.
     */
    var connectionJob: Job? = null
    var lastRequestMillis = 0L
    /**
     * Set back to zero whenever updateParkLocation stores a new parking spot.
     */
    var lastParkCheck = 0L
    /**
     * When set, queryPid addresses ECUs through ATCP18, ATSHDA..F1 and ATCRA18DAF1.., and queryPid
     * and readCustomPids restore DB33F1 as the default header instead of 7DF or 686AF1.
     */
    var extendedHeader = false
    var lastBatteryVolts: Double? = null
    var currentSpeed: Double? = null
    var altScanTime: Long = 0
    var lastConnectTime: Long = 0
    /**
     * Count of samples added to gearRatioHistogram; every 300th sample makes recordSample estimate
     * the gear ratios again. The histogram and this count grow together, so the 12 % peak
     * threshold stays relative to the samples collected.
     */
    var gearSampleCount = 0
    var distanceKm = 0.0
    var suppressReconnect = false
    var lastSpeedTime = 0L
    var lastAlertTime = 0L

    /**
     * Scope for background tasks that update UI state. It runs on the main dispatcher, and the
     * SupervisorJob keeps the failure of one child (an AI call or a scan) from cancelling the
     * others.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var firstLaunch = true
    val pidCache = HashMap<String, Any>()
    /**
     * Connection phase. connect does nothing while it is CONNECTING, and starting a trip, an
     * alternative-PID scan or a fuel-gauge relearn from setFuelLevel all require CONNECTED.
     */
    @JvmField
    val connectionState = mutableStateOf(ConnectionState.DISCONNECTED)
    val adapterName = mutableStateOf("")
    @JvmField
    val obdProtocol = mutableStateOf("")
    val autoReconnect = mutableStateOf(false)
    @JvmField
    val protocolName = mutableStateOf("")
    @JvmField
    val elmVersion = mutableStateOf("")
    val supportedPids = mutableStateOf(W2.x_2.d)
    val logLines = mutableStateListOf<String>()
    val pidIndex = mutableIntStateOf(0)
    val selectedDevice = mutableStateOf<Any?>(null)
    @JvmField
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
    @JvmField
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
    val fuelFills = mutableStateOf<List<Any>>(emptyList())
    val maintenanceItems = mutableStateOf<List<MaintItem>>(emptyList())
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
    val accelResult = mutableStateOf<Double?>(null)
    val accelHistory = mutableStateOf<List<Any>>(emptyList())
    @JvmField
    val aiAnswer = mutableStateOf<String?>(null)
    @JvmField
    val aiModel = mutableStateOf("")
    /**
     * Dashboard gauge PIDs in decimal. setGauges saves a changed list as comma-separated text
     * under "gauges", and initialize parses it back, dropping any part that is not a number.
     */
    val dashboardPids = mutableStateOf(listOf(12, 13, 66, 5, 47, 17, 4, 15))
    val chatHistory = mutableStateOf<List<ChatMessage>>(emptyList())
    val refreshIntervalMs = mutableIntStateOf(100)
    val customPidValues = mutableStateOf(W2.w_2.d)
    /**
     * Default Wi-Fi adapter endpoint. initialize replaces host and port with the saved wifi_host
     * and wifi_port, and reconnectSavedDevice connects a SocketClient to them for the "wifi"
     * profile.
     */
    @JvmField
    val wifiHost = mutableStateOf("192.168.0.10")
    @JvmField
    val wifiPort = mutableIntStateOf(35000)
    val pidNames = HashMap<Int, String>()
    val useMetric = mutableStateOf(true)
    val useWifi = mutableStateOf(false)
    val bluetoothAddress = mutableStateOf("")
    @JvmField
    val pairedDevices = mutableStateOf<List<Any>>(emptyList())
    val discoveredDevices = mutableStateListOf<Any>()
    val lastError = mutableStateOf<String?>(null)
    val diagnosis = mutableStateOf<CodeInsight?>(null)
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
    val pidHistory = mutableStateOf(W2.w_2.d)
    val selectedVehicle = mutableStateOf<Any?>(null)
    val alertCount = mutableStateOf(0)
    /**
     * Counts of km/h-per-1000-rpm ratios in 0.5-wide buckets, so its 120 slots cover ratios from 0
     * to 60. recordSample fills it and learns the gears from its peaks. Example: 50 km/h at 2000
     * rpm gives a ratio of 25, which lands in bucket 50.
     */
    val gearRatioHistogram = IntArray(120)
    @JvmField
    val tripCategories = listOf("Work", "Personal", "Family")
    val selectedCategory = mutableStateOf(0)
    val fuelPriceText = mutableStateOf<String?>(null)
    var lastBatteryPercent = 99.0
    val voiceEnabled = mutableStateOf(false)
    val darkTheme = mutableStateOf(false)
    /**
     * PID lists in decimal; reportSettings returns reportPids as the PIDs a report reads.
     */
    val logPids = listOf(12, 13, 5, 17, 4, 16, 11, 15, 94)
    val scanPids = listOf(17, 4, 11, 5, 15, 6, 7, 14, 66, 47, 16, 92, 70, 51, 10, 35, 69, 31)
    val reportPids = listOf(13, 12, 16, 11, 15, 94, 68, 3, 47, 82, 4)
    val accelState = mutableIntStateOf(0)
    val instantConsumption = mutableStateOf(0.0)
    val avgConsumption = mutableStateOf(0.0)
    val gear = mutableStateOf(0)
    /**
     * Set by promptEngineOff while the rest-or-end question is open. awaitRestPromptTimeout saves
     * the trip only if this is still set when its 15 minutes run out.
     */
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

    /**
     * Turns an AI reply into a CodeInsight. The JSON is cut out from the first '{' to the last
     * '}', so prose around the object is ignored. Any failure, including a reply without braces
     * (indexOf gives -1 and substring throws), falls back to the trimmed text as the summary with
     * empty lists.
     */
    fun parseDiagnosis(text: String): CodeInsight {
        return runCatching {
            // The reply may wrap the JSON object in other text.
            val json = JSONObject(text.substring(text.indexOf('{'), text.lastIndexOf('}') + 1))
            val causesArray = json.optJSONArray("causes")
            // A missing "causes" array gives zero iterations, so the non-null assertion inside
            // never runs on null. Each likelihood is clamped to 0..100.
            val causes = (0 until (causesArray?.length() ?: 0)).map { index ->
                val cause = causesArray!!.getJSONObject(index)
                Cause(cause.optString("name"), cause.optInt("likelihood").coerceIn(0, 100))
            }
            val checksArray = json.optJSONArray("checks")
            val checks = (0 until (checksArray?.length() ?: 0)).map { index -> checksArray!!.getString(index) }
            val partsArray = json.optJSONArray("parts")
            val parts = (0 until (partsArray?.length() ?: 0)).map { index -> partsArray!!.getString(index) }
            // The arguments follow the CodeInsight constructor order: summary, causes, checks, the
            // "cost_inr" text, verdict, the raw reply, then parts.
            CodeInsight(
                json.optString("summary"),
                causes,
                checks,
                json.optString("cost_inr"),
                json.optString("verdict"),
                text,
                parts
            )
        }.getOrElse {
            // Fallback for a reply that is not JSON: the raw text serves as both the summary and
            // the kept original.
            CodeInsight(text.trim(), emptyList<Cause>(), emptyList<String>(), "", "", text, emptyList<String>())
        }
    }

    /**
     * Recomputes the active car's all-time totals first, so the triple (km, litres, cost) reflects
     * the current trip list and fuel calibration.
     */
    fun tripTotals(): Triple<Double, Double, Double> {
        updateTotals()
        return Triple(totalDistanceKm.value, totalFuelLitres.value, totalCost.value)
    }

    /**
     * Starts an AI question unless no key is set or an answer is already being fetched. The busy
     * flag is set before the launch, so a second call made before the answer arrives returns at
     * the busy check.
     */
    @JvmStatic
    fun askQuestion(question: String) {
        if (getApiKey().isBlank()) {
            setAiError("Add a free AI key first.")
            return
        }
        if (isAiBusy()) {
            return
        }
        setAiBusy(true)
        setAiError(null)
        scope.launch { AskAssistant(question) }
    }

    fun isAutoStartEnabled(): Boolean {
        return autoStartEnabled.value
    }

    // Asks the driver whether the engine stop is a rest stop or the end of the trip.
    fun promptEngineOff() {
        // Only an active, unpaused trip gets the prompt. pauseTrip calls this before it sets
        // tripPaused, which is why the check still passes there.
        if (isRecording() && !isTripPaused()) {
            restPromptShown.value = true
            // Both actions go to TripActionReceiver as "rest" and "end". Request code 2 is the
            // same one notifyRestStop uses for its end button.
            val restIntent = PendingIntent.getBroadcast(
                getAppContext(), 1,
                Intent(getAppContext(), TripActionReceiver::class.java).setAction("rest"), PendingIntent.FLAG_IMMUTABLE
            )
            val endIntent = PendingIntent.getBroadcast(
                getAppContext(), 2,
                Intent(getAppContext(), TripActionReceiver::class.java).setAction("end"), PendingIntent.FLAG_IMMUTABLE
            )
            // Posted on the "alerts" channel that initialize creates. Id 9001 is shared with
            // notifyRestStop, so the rest-stop notice replaces this prompt, and resumeTrip and
            // saveTrip cancel either of them by that id.
            val notification: Notification = NotificationCompat.Builder(getAppContext(), "alerts")
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle("Engine off \u00b7 " + formatNumber(getTripDistanceKm(), 1) + " km so far")
                .setContentText("Short stop, or have you reached your destination?")
                .addAction(0, "Rest stop", restIntent)
                .addAction(0, "Reached, save trip", endIntent)
                .setAutoCancel(true)
                .build()
            // POST_NOTIFICATIONS is a runtime permission only from API 33; below that the
            // notification is posted without a check.
            if (Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(getAppContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
            ) {
                // If notify throws, runCatching discards the error, so the timeout below still
                // starts.
                runCatching {
                    NotificationManagerCompat.from(getAppContext()).notify(null, 9001, notification)
                }
            }
            // Any earlier timeout is replaced, so the 15-minute window counts from this prompt.
            restPromptJob?.cancel(null)
            restPromptJob = scope.launch { awaitRestPromptTimeout() }
        }
    }

    /**
     * Fuel cost per km of a trip at the active vehicle's current price, not at the price stored
     * with the trip. A zero-distance trip divides by 1, which gives its whole fuel cost: 2 L at
     * 100 per litre over 0 km gives 200.
     */
    fun costPerKm(s: TripSummary): Double {
        val distance = s.distanceKm
        return getActiveVehicle().fuelPrice * s.fuelL / (if (distance > 0.0) distance else 1.0)
    }

    @JvmStatic
    fun refreshFuelPriceIfStale() {
        val store = getStore()
        // The timestamp is stored per vehicle, where the price lookup writes it.
        val key = "price_time_" + getActiveVehicle().id
        val lastFetch = (store.prefs as SharedPreferences).getLong(key, 0L)
        // Prices are fetched again once they are older than a day.
        if (System.currentTimeMillis() - lastFetch > 86400000L) {
            // The quiet flag keeps refreshFuelPrice from showing a message when the key or the
            // location permission is missing.
            refreshFuelPrice(true)
        }
    }

    fun isVoiceEnabled(): Boolean {
        return voiceEnabled.value
    }

    // Name of the place at the given position: OpenStreetMap first, the system geocoder as fallback.
    @Suppress("DEPRECATION")
    @JvmStatic
    fun placeName(lat: Double, lon: Double): String {
        // Any exception in the network lookup (timeout, error status, bad JSON) is discarded by
        // runCatching, and control falls through to the geocoder. The return inside leaves
        // placeName directly.
        runCatching {
            val connection = URL(
                "https://nominatim.openstreetmap.org/reverse?format=jsonv2&zoom=16&addressdetails=1&accept-language=en&lat=$lat&lon=$lon"
            ).openConnection() as HttpURLConnection
            // Sends an app-specific User-Agent. The 8-second connect and read timeouts bound how
            // long the call can block the calling thread.
            connection.setRequestProperty("User-Agent", "OBD-App/1.0 (git.example/obd-app)")
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            try {
                if (connection.responseCode == 200) {
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    val address = JSONObject(body).optJSONObject("address")
                    if (address != null) {
                        // Address keys ordered from the smallest place upward; the first non-blank
                        // one wins, so a hamlet's name beats the name of the city it lies in.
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
                connection.disconnect()
            }
        }
        return runCatching {
            // Geocoder fallback with English names; at most one address is requested.
            val address = Geocoder(getAppContext(), Locale.ENGLISH).getFromLocation(lat, lon, 1)?.firstOrNull()
            val featureName = address?.featureName
            // House numbers and names equal to the town are not useful as a place name.
            val feature = if (featureName != null && !featureName.isBlank() &&
                featureName.none { it.isDigit() } && featureName != address?.locality
            ) featureName else null
            // Fallback chain: the feature name, then sub-locality, locality and sub-admin area.
            // The result is an empty string when none is known or the geocoder throws.
            feature ?: address?.subLocality ?: address?.locality ?: address?.subAdminArea ?: ""
        }.getOrDefault("")
    }


    // Whether the car talks a CAN protocol; the deeper requests need one.

    val cache = HashMap<Int, ArrayDeque<Pair<Long, Double>>>()
    /**
     * Latest decoded value per PID, with decimal keys (13 speed, 12 rpm, 47 fuel level).
     * recordPidSample writes it along with the 15-minute history, and many estimators read it
     * directly. resetState and onIgnitionCheck clear it, so readers must handle missing keys.
     */
    @JvmField
    val pidValues = mutableStateMapOf<Int, Double>()

    /**
     * Job of a fuel-gauge learning run. startDeepRead cancels it before launching a new
     * FuelGaugeLearner and tells the learner whether it was still active.
     */
    var deepRequestJob: Job? = null

    /**
     * Read by isFuelLow; a null range makes isFuelLow return null.
     */
    val rangeState = mutableStateOf<Double?>(null)
    val fuelPercentState = mutableStateOf<Double?>(null)
    @JvmField
    val autoConnectState = mutableStateOf(false)
    /**
     * Whether a trip is recording. startTrip sets it, saveTrip clears it, and initialize sets it
     * again when it resumes an interrupted trip.
     */
    val recordingState = mutableStateOf(false)
    /**
     * Holds the first enum constant until initialize loads the saved provider.
     */
    val aiProviderState = mutableStateOf(AiProvider.values().first())
    /**
     * Distance and fuel of the current drive, added to by every recordSample step.
     * currentEfficiency divides one by the other.
     */
    val driveKmState = mutableStateOf(0.0)
    val driveFuelState = mutableStateOf(0.0)
    /**
     * Messages shown for a fuel-gauge learning run. startDeepRead empties it when a run starts, or
     * puts a single notice in it for pre-CAN cars.
     */
    @JvmField
    val fuelGaugeLog = mutableStateOf<List<Any?>>(emptyList())
    /**
     * Start time of the recording trip. saveTrip also uses it as the trip's id and as the key of
     * its stored snapshot.
     */
    val tripStartState = mutableStateOf(0L)
    @JvmField
    val autoTripState = mutableStateOf(false)
    @JvmField
    val fuelPriceMessage = mutableStateOf<String?>(null)

    /**
     * km per litre of a trip, with its fuel rescaled to the current calibration. Trips with no
     * more than 0.01 L of fuel return 0 rather than divide by almost nothing.
     */
    @JvmStatic
    fun tripKmPerLitreEstimate(trip: TripSummary): Double {
        val fuel = computeConsumption(trip)
        return if (fuel > 0.01) trip.distanceKm / fuel else 0.0
    }

    // Packs the app's files and preferences (and, for an analysis export, a diagnostics
    // snapshot and a trips CSV) into a zip in the cache folder.
    @JvmStatic
    fun createExportZip(analysis: Boolean): File {
        // Files go under cache/exports; mkdirs does nothing when the folder already exists.
        val dir = File(getAppContext().cacheDir, "exports")
        dir.mkdirs()
        // The millisecond timestamp in the name keeps repeated exports from overwriting each
        // other.
        val name = "obd-app-" + (if (analysis) "analysis" else "backup") + "-" + System.currentTimeMillis() + ".zip"
        val file = File(dir, name)
        // use closes the stream both on success and on failure; an exception still propagates to
        // the caller.
        ZipOutputStream(FileOutputStream(file)).use { zip ->
            if (analysis) {
                zip.putNextEntry(ZipEntry("diagnostics.json"))
                zip.write(toJsonSnapshot().toByteArray(Charsets.UTF_8))
                zip.closeEntry()
                // CSV header. Each row below must list the same 19 columns in this order.
                val csv = StringBuilder("start,end,vehicle,km,fuelL,kmpl,idleSec,idleFuelL,avgKmh,maxKmh,maxRpm,maxCoolant,cityKm,cityFuelL,hwyKm,hwyFuelL,factor,from,to\n")
                for (trip in getTrips()) {
                    val fuel = trip.fuelL
                    val km = trip.distanceKm
                    // The kmpl column is km divided by the stored fuel, or 0 when the fuel is no
                    // more than 0.01 L. Place names are wrapped in double quotes so a comma inside
                    // a name stays in one column.
                    csv.append(
                        listOf(
                            trip.start, trip.end, trip.vehicleId,
                            km, fuel, if (fuel > 0.01) km / fuel else 0.0,
                            trip.idleSec, trip.idleFuelL, trip.avgSpeed, trip.maxSpeed,
                            trip.maxRpm, trip.maxCoolant, trip.cityKm, trip.cityFuelL,
                            trip.hwyKm, trip.hwyFuelL, trip.cf,
                            "\"" + trip.from + "\"",
                            "\"" + trip.to + "\""
                        ).joinToString(",")
                    )
                    csv.append('\n')
                }
                zip.putNextEntry(ZipEntry("trips.csv"))
                zip.write(csv.toString().toByteArray(Charsets.UTF_8))
                zip.closeEntry()
            }
            // Copies every regular file under filesDir, named by its path relative to filesDir, so
            // importBackup can write it back to the same place.
            for (source in getAppContext().filesDir.walk().filter { it.isFile }) {
                zip.putNextEntry(ZipEntry(source.relativeTo(getAppContext().filesDir).path))
                FileInputStream(source).use { input -> input.copyTo(zip) }
                zip.closeEntry()
            }
            // All preferences go in as one JSON object; importBackup applies prefs.json through
            // JsonPrefsTask.
            val json = JSONObject()
            for ((key, value) in getStore().prefs.all) {
                // API keys stay out of the export.
                if (!key.startsWith("key_")) {
                    json.put(key, value)
                }
            }
            zip.putNextEntry(ZipEntry("prefs.json"))
            zip.write(json.toString().toByteArray(Charsets.UTF_8))
            zip.closeEntry()
        }
        return file
    }

    @JvmStatic
    fun getProvider(): AiProvider = aiProviderState.value

    /**
     * Replaces the rule with the same key and saves it through AlertSettingSetter. A rule whose
     * key is not in the list is not added.
     */
    @JvmStatic
    fun updateAlert(rule: AlertRule) {
        alerts.value = getAlertRules().map { if (it.key == rule.key) rule else it }
        savePrefs(AlertSettingSetter(rule, 2))
    }

    @JvmStatic
    fun getBatteryStatus(): Pair<String, Boolean> {
        // Returns a label and whether the battery is fine. With no voltage read yet the state
        // counts as fine, so needsAttention does not warn.
        val v = getBatteryVoltage() ?: return Pair("Battery not read yet", true)
        // PID 0x0C is engine RPM; with the engine running the alternator should be charging.
        val running = (pidValues[12] ?: 0.0) > 400.0
        // Engine running: 13.4 to 14.9 V is good charging, below that is weak and above it is
        // over-charging. Engine off: 12.4 V and up is healthy, 12.0 to 12.4 V a little low, and
        // below 12.0 V weak. Example: 12.2 V at 0 rpm gives "a little low" and false.
        return when {
            running && v >= 13.4 && v <= 14.9 -> Pair("Charging well, " + formatNumber(v, 1) + " V", true)
            running && v < 13.4 -> Pair("Weak charging, " + formatNumber(v, 1) + " V", false)
            running -> Pair("Over-charging, " + formatNumber(v, 1) + " V", false)
            v >= 12.4 -> Pair("Battery healthy, " + formatNumber(v, 1) + " V", true)
            v >= 12.0 -> Pair("Battery a little low, " + formatNumber(v, 1) + " V", false)
            else -> Pair("Battery weak, " + formatNumber(v, 1) + " V", false)
        }
    }

    @JvmStatic
    fun isRecording(): Boolean = recordingState.value

    // The city of the last fuel price lookup and how long ago it was made.
    @JvmStatic
    fun priceNote(): String? {
        // Null until a price lookup has stored a place for the active vehicle.
        val place = getStore().prefs.getString("price_place_" + getActiveVehicle().id, null) ?: return null
        val updatedAt = getStore().prefs.getLong("price_time_" + getActiveVehicle().id, 0L)
        // Whole days since the stored time, rounded down: 36 hours ago gives 1 and "updated 1 day
        // ago".
        val days = (System.currentTimeMillis() - updatedAt) / 86400000L
        return place + " \u00b7 " +
            (if (days <= 0L) "updated today" else "updated " + days + " day" + (if (days > 1L) "s" else "") + " ago")
    }

    /**
     * Starts the fuel price lookup, which needs an AI key and coarse location permission. It
     * returns while a lookup is running and sets the running flag before launching
     * fuelPriceLookup. In quiet mode the reasons for not starting are not shown.
     */
    @JvmStatic
    fun refreshFuelPrice(quiet: Boolean) {
        if (isPriceLookupRunning()) {
            return
        }
        if (getApiKey().isBlank()) {
            if (!quiet) {
                fuelPriceMessage.value = "Add a free AI key to look up fuel prices."
            }
            return
        }
        if (ContextCompat.checkSelfPermission(getAppContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            setPriceLookupRunning(true)
            if (!quiet) {
                fuelPriceMessage.value = null
            }
            scope.launch { fuelPriceLookup(quiet) }
            return
        }
        if (!quiet) {
            fuelPriceMessage.value = "Allow location so the app knows which city's price to use."
        }
    }

    /**
     * Null when the system has no Bluetooth service or no adapter; callers return early on null.
     */
    @JvmStatic
    fun getBluetoothAdapter(): BluetoothAdapter? {
        val manager = getAppContext().getSystemService("bluetooth") as? BluetoothManager
        return manager?.adapter
    }

    @JvmStatic
    fun getTripStartedAt(): Long = tripStartState.value

    /**
     * Starts a fuel-gauge learning run on a CAN link. With refill and a level, that level is first
     * passed to setFuelLevel without calibration. A run starts only when no sensor or gauge search
     * is running; otherwise nothing happens. On pre-CAN links only a notice is set.
     */
    fun startDeepRead(litres: Double?, refill: Boolean) {
        val link = connection ?: return
        var wasRunning = false
        if (litres != null && refill) {
            setFuelLevel(litres, false)
        }
        // The scan flag is set before the launch, so a second call returns at this check.
        if (!isAltScanRunning() && canBus) {
            setAltScanRunning(true)
            fuelGaugeLog.value = emptyList()
            if (deepRequestJob?.isActive == true) {
                wasRunning = true
            }
            deepRequestJob?.cancel()
            scope.launch { FuelGaugeLearner(link, litres, wasRunning) }
            return
        }
        if (!canBus) {
            fuelGaugeLog.value = listOf("Your car uses an older (pre-CAN) protocol. These deeper requests need a CAN car (most cars from about 2008).")
        }
    }

    /**
     * Saved as comma-separated text, the format initialize parses back with toIntOrNull.
     */
    @JvmStatic
    fun setGauges(list: List<Int>) {
        dashboardPids.value = list
        getStore().prefs.edit {
            putString("gauges", list.joinToString(","))
        }
    }

    /**
     * Forgets the interrupted-trip state: the start time and running totals that initialize uses
     * to resume a trip, and the snapshot 0.json that updateTrip writes while a trip runs.
     */
    fun clearCurrentTrip() {
        getStore().prefs.edit {
            remove("cur_trip")
            remove("cur_trip_km")
            remove("cur_trip_fuel")
        }
        runCatching {
            File(getStore().tripsDir, "0.json").delete()
        }
    }

    fun getAutoConnect(): Boolean = autoConnectState.value

    // Distance the fuel left in the tank should cover, with a note on how it was worked out.
    @JvmStatic
    @JvmName("estimateRangePair")
    fun estimateRange(): Pair<Double, String>? {
        // Null when either the fuel level or the efficiency estimate is unknown.
        val level = estimateFuelLevel() ?: return null
        val efficiency = efficiencyEstimate() ?: return null
        // Range is km per litre times litres left: 20 L at 15 km/L gives 300 km.
        val km = efficiency.first * level.first
        val note = formatNumber(level.first, 1) + " L left (" + level.second + ") at " + formatNumber(efficiency.first, 1) + " km/L"
        return Pair(km, note)
    }

    /**
     * Saves the model per provider, so setProvider restores each provider's own model when the
     * user switches.
     */
    @JvmStatic
    fun setAiModel(m: String) {
        aiModel.value = m.trim()
        getStore().prefs.edit {
            putString("model_" + getProvider().name, getAiModel())
        }
    }

    @JvmStatic
    fun getCodeHistory(): List<CodeSighting> {
        return runCatching {
            // A missing entry parses as an empty object. Malformed JSON yields an empty list.
            // Codes are ordered by when they were last seen, latest first.
            val json = JSONObject(getStore().prefs.getString("code_hist_" + getActiveVehicle().id, "{}")!!)
            // Each key is a fault code, and JsonPrefsTask(json, 1) turns its entry into a
            // CodeSighting.
            json.keys().asSequence()
                .map { code -> JsonPrefsTask(json, 1).invoke(code) as CodeSighting }
                .sortedByDescending { it.last }
                .toList()
        }.getOrDefault(emptyList())
    }

    @JvmStatic
    fun getDriveFuel(): Double = driveFuelState.value

    // km per litre, from fill-ups first, then recent trips, this drive, and the car's typical figure.
    @JvmStatic
    @JvmName("efficiencyEstimatePair")
    fun efficiencyEstimate(): Pair<Double, String>? {
        val vehicle = getActiveVehicle()
        val fills = getFillUps().filter { it.vehicleId == vehicle.id }
        // Up to four fill-ups with the highest odometer readings, highest first.
        val recentFills = fills.sortedWith(compareByDescending { it.odometer }).take(4)
        if (recentFills.size >= 2) {
            // Distance from the oldest to the newest of those fills. Fuel is summed over all but
            // the oldest, since the oldest fill's fuel was burnt before the measured stretch.
            // Example: odometers 2,000, 1,600 and 1,200 with 30 L and 28 L in the two newer fills
            // give 800 km / 58 L = 13.8 km/L.
            val km = recentFills.first().odometer - recentFills.last().odometer
            var litres = 0.0
            for (fill in recentFills.dropLast(1)) {
                litres += fill.litres
            }
            // Needs more than 30 km and 2 L, so two fills close together do not decide the figure.
            if (km > 30.0 && litres > 2.0) {
                return Pair(km / litres, "from your fill-ups")
            }
        }
        // The first 20 trips of this car in list order that used more than 0.02 L.
        val trips = getTrips().filter { it.vehicleId == vehicle.id && it.fuelL > 0.02 }.take(20)
        // Fuel is rescaled to the current calibration by computeConsumption before the division.
        val tripFuel = trips.sumOf { computeConsumption(it) }
        if (tripFuel > 0.5) {
            val tripKm = trips.sumOf { it.distanceKm }
            return Pair(tripKm / trips.sumOf { computeConsumption(it) }, "from recent trips")
        }
        // This drive counts here only after more than 3 km; a shorter drive is still used as the
        // last resort below.
        val current = currentEfficiency()
        if (current != null && getDriveKm() > 3.0) {
            return Pair(current, "from this drive")
        }
        val spec = getEngineSpec()
        if (spec != null) {
            // ownersKmpl is used as it is; araiKmpl is used at 80 % of its value.
            val typical = spec.ownersKmpl ?: spec.araiKmpl?.let { it * 0.8 }
            if (typical != null) {
                return Pair(typical.toDouble(), "typical for your car, until you drive more")
            }
        }
        // Last resort: this drive's figure even under 3 km, or null when the drive has burnt no
        // more than 0.05 L.
        return currentEfficiency()?.let { Pair(it, "from this drive") }
    }

    /**
     * Switches provider and loads that provider's saved key and model, so each provider keeps its
     * own key_ and model_ entries.
     */
    @JvmStatic
    fun setProvider(p: AiProvider) {
        aiProviderState.value = p
        apiKeyState.value = getStore().prefs.getString("key_" + p.name, "") ?: ""
        aiModel.value = getStore().prefs.getString("model_" + p.name, "") ?: ""
        getStore().prefs.edit {
            putString("provider", p.name)
        }
    }

    @JvmStatic
    fun getDriveKm(): Double = driveKmState.value

    /**
     * Null until a range is known. Low means less than 100 km of range, or a fuel level below 10
     * %: 150 km with 8 % gives true.
     */
    @JvmStatic
    fun isFuelLow(): Boolean? {
        val range = rangeState.value ?: return null
        val percent = fuelPercentState.value
        return range < 100.0 || percent != null && percent < 10.0
    }

    fun getAutoTrip(): Boolean = autoTripState.value

    // Keeps the last 15 minutes of readings for each PID.
    fun recordPidSample(value: Double, pid: Int) {
        pidValues[pid] = value
        val now = System.currentTimeMillis()
        val history = cache.getOrPut(pid) { ArrayDeque() }
        history.addLast(Pair(now, value))
        // Samples are appended in time order, so trimming from the front until the oldest is
        // within 900,000 ms (15 minutes) drops only expired samples.
        while (history.isNotEmpty() && now - history.first().first > 900000L) {
            history.removeFirst()
        }
    }

    /**
     * Speed correction factor per vehicle, 1.0 by default. recordSample multiplies the raw speed
     * by it, and saveTrip adjusts it from the GPS distance.
     */
    fun getCalibrationSpeed(): Double =
        getStore().prefs.getFloat("cal_speed_" + getActiveVehicle().id, 1.0f).toDouble()

    /**
     * Stops the trip service only when no trip is recording.
     */
    fun stopServiceIfIdle() {
        if (!isRecording()) {
            getAppContext().stopService(Intent(getAppContext(), TripService::class.java))
        }
    }

    lateinit var appScope: CoroutineScope
    val driving = mutableStateOf(false)
    var lastDistance = 0.0
    /**
     * The simulator of the current test drive, kept when reconnectSavedDevice starts one for the
     * "sim" profile.
     */
    @JvmField
    var testDriveSimulator: Elm327Simulator? = null
    var lastBatteryAt = 0L
    var lastCycles = 0
    /**
     * Lowest voltage seen while cranking since the last rest reading; readVoltage resets it to the
     * rest voltage each time it updates the rest value.
     */
    var crankMinVolts: Double = 0.0
    var lastFillVehicleId: Long = 0


    val cpuTotal = mutableStateOf(0L)
    val cpuIdle = mutableStateOf(0L)
    /**
     * PIDs the car reported in its supported-PID bitmaps; getMeasuredPids returns this set. An
     * empty set means not read yet, which isPidSupported treats as everything supported.
     */
    val carSupportedPids = mutableStateOf<Set<Int>>(emptySet())
    val error = mutableStateOf<Any?>(null)
    val aiReply = mutableStateOf<Any?>(null)
    val modelName = mutableStateOf<Any?>(null)
    /**
     * Check-engine light state, null until read; summaryText prints it only when it is known.
     */
    @JvmField
    val checkEngineData = mutableStateOf<Boolean?>(null)
    /**
     * PID open on a detail screen; selectedKey exposes the same state holder.
     */
    @JvmField
    val watchedPid = mutableStateOf<Int?>(null)
    val lastReading = mutableStateOf<Any?>(null)
    val photoAnalysing = mutableStateOf(false)
    @JvmField
    val warmUpsSinceCleared = mutableStateOf<Any?>(null)
    @JvmField
    val modelsLoading = mutableStateOf<Any?>(false)
    val carCalibration = mutableStateOf<Triple<Double, String, String>?>(null)
    val liveInsights = mutableStateOf<List<String>>(emptyList())
    val rideTerms = mutableStateOf<Triple<Double, Double, Double>?>(null)
    val faultScanRunning = mutableStateOf(false)
    val messages = mutableIntStateOf(0)
    @JvmField
    val customPidReadings = mutableStateMapOf<Long, Double>()
    val loadVersion = mutableIntStateOf(0)
    val driveStateFlow = mutableStateOf<Any?>(null)
    /**
     * Today's distance and fuel for the active car. loadDailyTotals reloads them when the date
     * changes, and recordSample adds to them and saves them on 15-second ticks.
     */
    @JvmField
    val dayKmState = mutableStateOf(0.0)
    @JvmField
    val dayFuelState = mutableStateOf(0.0)
    /**
     * Rolling window of (time, km, litres) steps from recordSample, trimmed to 12 seconds, for the
     * averaged fuel rate and km/L.
     */
    val recentSamples = ArrayDeque<Triple<Long, Double, Double>>()
    @JvmField
    val connectionMessage = mutableStateOf("")
    val batteryFlow = mutableStateOf<Any?>(null)
    @JvmField
    val dayIdleFuelState = mutableStateOf(0.0)
    val alertChannelContext = mutableStateOf<Any?>(null)
    /**
     * Number of fill-ups that changed the fuel calibration. loadAltSources loads it per vehicle
     * and recordFillUp increases it.
     */
    @JvmField
    val calibratedFillCount = mutableIntStateOf(0)
    val logFlow = mutableStateOf<Any?>(null)
    @JvmField
    val lastFaultScanAt = mutableStateOf<Any?>(null)

    // Plain-text summary of the active car, its codes and its current readings.
    fun summaryText(): String {
        val sb = StringBuilder()
        val c = getActiveVehicle()
        // Name and model are joined without blanks, followed by the fuel type and the
        // displacement.
        sb.append("Car: ${listOf(c.name, c.model).filter { it.isNotBlank() }.joinToString(", ")}, ${c.fuel}, ${c.displacementL} L\n")
        getVin()?.let { sb.append("VIN: $it\n") }
        sb.append("Odometer: ${formatNumber(getOdometer(), 0)} km\n")
        checkEngineData.value?.let { lit -> sb.append("Check engine light: ${if (lit) "ON" else "OFF"}\n") }
        if (getFaultCodes().isEmpty()) sb.append("Fault codes: none\n")
        else {
            sb.append("Fault codes:\n")
            getFaultCodes().forEach { c2 ->
                sb.append("- ${c2.code} (${c2.type.lowercase()}): ${c2.description}\n")
            }
        }
        // Freeze-frame and live values are printed only for PIDs CommandRegistry knows, with
        // s.order passed as the number of decimals and s.subtitle appended after the value.
        if (getFreezeFrameValues().isNotEmpty()) {
            sb.append("Freeze frame:\n")
            getFreezeFrameValues().entries.forEach { (pid, v) ->
                CommandRegistry.find(pid)?.let { s -> sb.append("- ${s.name}: ${formatNumber(v, s.order)} ${s.subtitle}\n") }
            }
        }
        if (pidValues.isNotEmpty()) {
            sb.append("Live readings:\n")
            pidValues.forEach { (pid, v) ->
                CommandRegistry.find(pid)?.let { s -> sb.append("- ${s.name}: ${formatNumber(v, s.order)} ${s.subtitle}\n") }
            }
        }
        getBatteryVoltage()?.let { mv -> sb.append("Battery voltage: ${formatNumber(mv.toDouble(), 1)} V\n") }
        // Lists the names of monitors that are not ready, or "none". The line is left out when no
        // monitors have been read.
        if (getReadinessMonitors().isNotEmpty()) {
            val incomplete = getReadinessMonitors().filter { !it.ready }.joinToString { it.name }
            sb.append("Readiness not complete: ${incomplete.ifBlank { "none" }}\n")
        }
        return sb.toString()
    }

    // Cost saved for a code on the active vehicle, or null.
    @JvmStatic
    fun getStoredCost(code: String): String? =
        (getStore().prefs as SharedPreferences).getString(
            "cost_" + getActiveVehicle().id + "_" + code, null
        )

    /**
     * Price of the given litres at the active vehicle's fuel price; the weekly and total cost
     * figures use it.
     */
    @JvmStatic
    fun fuelCostFor(litres: Double): Double = litres * getActiveVehicle().fuelPrice

    @JvmStatic
    fun getMeasuredPids(): Set<Int> = carSupportedPids.value

    /**
     * Replaces the engine-off prompt (same id 9001) with an ongoing, silent notice whose
     * chronometer counts from the pause start. Only the End trip action remains.
     */
    @JvmStatic
    fun notifyRestStop() {
        val now = System.currentTimeMillis()
        // Set before the notification is built, since setWhen reads it through getPausedAt.
        pauseStart.value = now
        val endIntent = PendingIntent.getBroadcast(
            getAppContext(), 2,
            Intent(getAppContext(), TripActionReceiver::class.java)
                .setAction("end"),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notif = NotificationCompat.Builder(getAppContext(), "alerts")
            .setSmallIcon(android.R.drawable.ic_media_pause)
            .setContentTitle("Rest stop · trip paused at " + formatNumber(getTripDistanceKm(), 1) + " km")
            .setContentText("It carries on when you drive. No fuel is counted while the engine is off.")
            .setOngoing(true).setSilent(true)
            .addAction(0, "End trip", endIntent)
            .setUsesChronometer(true)
            .setWhen(getPausedAt())
            .build()
        runCatching { NotificationManagerCompat.from(getAppContext()).notify(null, 9001, notif) }
        setStatusMessage("Rest stop · trip paused")
    }

    /**
     * Builds the full JSON export: vehicles, up to 500 trips, fill-ups, maintenance status,
     * expenses, code history, the active car's current state and 60 days of totals. Vehicle, trip,
     * fuel, maintenance and expense entries of vehicle id 9000000001 are left out.
     */
    fun exportJson(): String = run {
        // Wraps a list of objects in a JSONArray.
        val JSON = { items: List<JSONObject> -> JSONArray(items) }
        val isoDay = SimpleDateFormat("yyyyMMdd", Locale.US)
        // Route, series and events are exported only for the first 30 trips of the list.
        val seriesIds = getTrips().take(30).map { it.id }.toSet()
        val root = SafeJsonObject()
            .put("generated", System.currentTimeMillis())
            .put("getActiveVehicle()", getActiveVehicle().id)
            .put("vehicles", JSON((getVehicles().filter { it.id != 9000000001L }).map { v ->
                SafeJsonObject().put("id", v.id).put("name", v.name).put("model", v.model)
                    .put("fuel", v.fuel).put("tankL", v.tankL)
                    .put("odometer", if (v.id == getActiveVehicle().id) getOdometer() else v.odometerBase)
                    .put("fuelPrice", v.fuelPrice)
            }))
            .put("trips", JSON(getTrips().filter { it.vehicleId != 9000000001L }.take(500).map { trip ->
                val o = SafeJsonObject()
                    .put("id", trip.id).put("vehicleId", trip.vehicleId)
                    .put("start", trip.start).put("end", trip.end)
                    .put("km", trip.distanceKm).put("fuelL", trip.fuelL)
                    .put("kmpl", if (trip.fuelL > 0.01) trip.distanceKm / trip.fuelL else 0.0)
                    .put("cost", trip.cost).put("avgKmh", trip.avgSpeed).put("maxKmh", trip.maxSpeed)
                    .put("idleSec", trip.idleSec).put("score", trip.averageScore())
                    .put("from", trip.from).put("to", trip.to)
                    .put("tag", getTagForTime(trip.id) ?: "")
                    .put("safety", trip.safety).put("eco", trip.eco).put("smooth", trip.smooth)
                    .put("brakes", trip.brakes).put("accels", trip.accels).put("overspeeds", trip.overspeeds)
                    .put("maxRpm", trip.maxRpm).put("maxCoolant", trip.maxCoolant)
                    .put("idleFuelL", trip.idleFuelL).put("cityKm", trip.cityKm).put("cityFuelL", trip.cityFuelL)
                    .put("hwyKm", trip.hwyKm).put("hwyFuelL", trip.hwyFuelL)
                // Trips without a stored snapshot get no route, series or events.
                if (trip.id in seriesIds) getStore().readSnapshot(trip.id)?.let { s ->
                    val pts = s.points.filter { it.latitude != null && it.longitude != null }
                    // The route is thinned by keeping every n-th located point, with n = size / 80
                    // and at least 1: 400 points give a stride of 5 and 80 points.
                    val pStride = maxOf(1, pts.size / 80)
                    o.put("route", org.json.JSONArray().apply {
                        pts.filterIndexed { i, _ -> i % pStride == 0 }.forEach { p -> put(org.json.JSONArray().put(p.latitude).put(p.longitude)) }
                    })
                    // The speed and rpm series is thinned the same way to about 120 points: 1,000
                    // points give a stride of 8 and 125 points.
                    val stride = maxOf(1, s.points.size / 120)
                    o.put("series", org.json.JSONArray().apply {
                        s.points.filterIndexed { i, _ -> i % stride == 0 }.forEach { p ->
                            put(SafeJsonObject().put("t", p.timestamp).put("speed", p.speed).put("rpm", p.rpm)
                                .put("coolant", p.coolantTemp).put("fuelLph", p.fuelRate))
                        }
                    })
                    o.put("events", org.json.JSONArray().apply {
                        // Events without coordinates keep them as JSON null.
                        s.events.forEach { e -> put(SafeJsonObject().put("t", e.timestamp).put("type", e.type).put("lat", e.latitude ?: JSONObject.NULL).put("lon", e.longitude ?: JSONObject.NULL)) }
                    })
                }
                o
            }))
            .put("fuel", JSON(getFillUps().filter { it.vehicleId != 9000000001L }.map {
                // "full" comes from a per-fill preference that defaults to true when never set.
                SafeJsonObject().put("date", it.date).put("vehicleId", it.vehicleId).put("litres", it.litres)
                    .put("amount", it.amount).put("odometer", it.odometer)
                    .put("full", getStore().prefs.getBoolean("full_" + it.id, true))
            }))
            .put("maintenance", JSON(getMaintenance().filter { it.vehicleId != 9000000001L }.map {
                // Each maintenance item is exported with the progress and due text that
                // buildServiceStatus gives at this moment.
                val (used, st) = buildServiceStatus(it)
                SafeJsonObject().put("vehicleId", it.vehicleId).put("name", it.name).put("used", used).put("status", st)
            }))
            .put("expenses", JSON(ExpenseStore.getExpenses().filter { it.vehicleId != 9000000001L }.map {
                SafeJsonObject().put("date", it.date).put("vehicleId", it.vehicleId).put("category", it.category)
                    .put("amount", it.amount).put("note", it.note)
            }))
            .put("codes", JSON(getCodeHistory().map {
                SafeJsonObject().put("code", it.code).put("first", it.first).put("last", it.last)
                    .put("cleared", it.cleared ?: JSONObject.NULL)
                    .put("meaning", CodeTable.describe(it.code))
            }))
            .put("health", getStore().prefs.getInt("last_health", -1))
        // Current state of the active car: range, fuel level, consumption, spec, parking, starts and tyres.
        root.put("car", SafeJsonObject().apply {
            put("vehicleId", getActiveVehicle().id)
            estimateRange()?.let { put("rangeKm", it.first).put("rangeNote", it.second) }
            estimateFuelLevel()?.let {
                // Percent of the tank: 20 L in a 40 L tank gives 50.
                put("fuelLeftL", it.first).put("fuelPct", it.first / tankCapacity() * 100)
                put("fuelSource", it.second)
            }
            // This is true when PID 0x2F is among the measured PIDs or when a learned fuel source exists.
            put("fuelMeasured", (getMeasuredPids().contains(0x2F) || getFuelSource() != null))
            put("fuelCalibrated", hasCalibratedFuel())
            put("calFills", calibratedFillCount.intValue)
            getFuelEstimate()?.let { put("kmpl", it.first).put("kmplSource", it.second) }
            put("tankL", tankCapacity()).put("odometer", getOdometer())
            put("lastCodes", getStore().prefs.getInt("last_codes", -1))
            getEngineSpec()?.let {
                put("spec", SafeJsonObject()
                        .put("make", it.make).put("model", it.model).put("variant", it.variant)
                        .put("year", it.year ?: JSONObject.NULL)
                        .put("araiKmpl", it.araiKmpl ?: JSONObject.NULL)
                        .put("ownersKmpl", it.ownersKmpl ?: JSONObject.NULL)
                        .put("ownersSource", it.ownersSource))
            }
            // Last parking position, only when both coordinates are known.
            if (getParkLatitude() != null && getParkLongitude() != null) put("park", SafeJsonObject().put("lat", getParkLatitude()!!.toDouble()).put("lon", getParkLongitude()!!.toDouble()).put("time", parkTimeState.value))
            // The last 30 engine starts with their raw voltages.
            put("starts", JSONArray().apply {
                // Each start's time, rest voltage, crank voltage and running voltage; the running
                // voltage is stored under "u" in loadBatterySamples.
                loadBatterySamples().takeLast(30).forEach { b ->
                    put(SafeJsonObject().put("t", b.time).put("rest", b.rest)
                        .put("crank", b.voltage).put("running", b.running))
                }
            })
            // Most recent tyre check of the active vehicle.
            tyreChecks().firstOrNull { it.vehicleId == getActiveVehicle().id }?.let { t ->
                put("tyres", SafeJsonObject()
                    .put("date", t.date).put("fl", t.frontLeft).put("fr", t.frontRight).put("rl", t.rearLeft).put("rr", t.rearRight)
                    .put("front", getActiveVehicle().tyreFront).put("rear", getActiveVehicle().tyreRear))
            }
        })
        // Daily totals of the active vehicle for the last 60 days.
        val daily = (0 until 60).map { i ->
            val d = isoDay.format(Date(System.currentTimeMillis() - i * 86_400_000L))
            // Day i back from now as yyyyMMdd, the same key format recordSample and
            // loadDailyTotals use.
            SafeJsonObject().put("date", d)
                .put("km", getStore().prefs.getFloat("day_km_" + getActiveVehicle().id + "_" + d, 0f))
                .put("fuelL", getStore().prefs.getFloat("day_fuel_" + getActiveVehicle().id + "_" + d, 0f))
                .put("idleL", getStore().prefs.getFloat("day_idle_" + getActiveVehicle().id + "_" + d, 0f))
        }
        // Adds the days array and serializes the whole export.
        root.put("days", JSON(daily)).toString()
    }

    fun getInsights(): List<String> = liveInsights.value

    /**
     * App-wide state: the OBD connection, live readings, fuel and range estimates,
     * vehicles, service reminders, parking and the AI helpers.
     */

    var liveActive = false

    /** Live sensor readings, pid → value, decoded from the OBD poll. */
    @JvmField
    val historyList = mutableStateOf<List<Any?>>(emptyList())
    /**
     * True between pauseTrip and resumeTrip or saveTrip. While it is set, recordSample does not
     * add to the trip's distance and fuel.
     */
    val tripPaused = mutableStateOf(false)
    /**
     * Time the pause began, 0 when not paused; resumeTrip reports the pause length from it.
     */
    val pauseStart = mutableStateOf(0L)
    @JvmField
    val rateValue = mutableStateOf(0.0)
    @JvmField
    val limitValue = mutableStateOf(0.0)
    /**
     * Code whose AI explanation is being fetched. explainCode returns while it is non-null, so one
     * explanation runs at a time.
     */
    val explainingCode = mutableStateOf<String?>(null)
    @JvmField
    val aiError = mutableStateOf<String?>(null)
    @JvmField
    val timestamp = mutableStateOf(0L)
    /**
     * BLE scan results, emptied when startBleScan begins.
     */
    @JvmField
    val scanResults = mutableStateOf<List<Any>>(emptyList())
    /**
     * One callback object shared by startScan and stopScan; stopping a scan needs the same
     * instance that started it.
     */
    val scanCallback = BleScanCallback()
    @JvmField
    val recordList = mutableStateOf<List<Any?>>(emptyList())
    @JvmField
    val sampleList = mutableStateOf<List<Any?>>(emptyList())
    val adapterQueryRunning = mutableStateOf(false)
    /**
     * Id of the selected vehicle. getActiveVehicle falls back to the first vehicle, then to a
     * built-in default, when no vehicle has this id.
     */
    val activeVehicleId = mutableStateOf(1L)
    /**
     * estimateFuelLevel reads this value so that Compose readers of the estimate recompute when it
     * changes.
     */
    val fuelRevision = mutableStateOf(0)
    @JvmField
    val vin = mutableStateOf<String?>(null)
    @JvmField
    val readingValue = mutableStateOf<Double?>(null)
    @JvmField
    val valueMap = mutableStateOf<Map<Any?, Any?>>(emptyMap())
    /**
     * Parking position and time. initialize restores them from prefs when park_lat exists.
     */
    val parkLatState = mutableStateOf<Double?>(null)
    val parkLonState = mutableStateOf<Double?>(null)
    @JvmField
    val parkTimeState = mutableStateOf(0L)

    /**
     * Latest phone position. updateTrip stamps points with it, and updateParkLocation and
     * buildSnapshotJson prefer it over a last-known fix.
     */
    var lastLatitude: Double? = null
    var lastLongitude: Double? = null

    /**
     * Diagnostics JSON for an analysis export: app and phone details, the active vehicle, tank
     * size, supported PIDs and live values with two-digit hex keys, calibration factors, counters
     * since the fill, estimates and learned gears. Indented by 2 spaces.
     */
    fun toJsonSnapshot(): String {
        val o = JSONObject()
        // When the package lookup fails the value is null, and JSONObject.put with a null value
        // removes the key rather than storing null.
        o.put("app", runCatching { getAppContext().packageManager.getPackageInfo(getAppContext().packageName, 0).versionName }.getOrNull())
        o.put("adapter", adapterName.value)
        o.put("phone", "${Build.MANUFACTURER} ${Build.MODEL} · Android ${Build.VERSION.RELEASE}")
        o.put("vehicle", vehicleToJson(Vehicle.copy(getActiveVehicle(), null, null, null, 0.0, 0.0, 0.0, 0, 0, "", 0.0, null, 5630)))
        o.put("tankL", tankCapacity())
        // Only the PIDs this particular car actually answered.
        o.put("supportedPids", JSONArray(getMeasuredPids().sorted().map { "%02X".format(it) }))
        // Raw readings, keyed by PID in hex.
        o.put("live", JSONObject(pidValues.mapKeys { (k, _) -> "%02X".format(k) }))
        o.put("fuelFactor", getFuelCalibration())
        o.put("fuelCalibrated", hasCalibratedFuel())
        o.put("speedFactor", getCalibrationSpeed())
        // Distance/fuel since the last fill.
        o.put("fuelSinceFill", getFuelSinceFill())
        o.put("kmSinceFill", getKmSinceFill())
        // A null estimate leaves the key out, for the same reason as the version name above.
        o.put("fuelLeft", estimateFuelLevel()?.first)
        o.put("range", estimateRange()?.first)
        o.put("learnedGears", JSONArray(getLearnedGearRatios()))
        // The text sources of the fuel and range estimates.
        o.put("estimates", JSONObject()
            .put("fuel", estimateFuelLevel()?.second)
            .put("range", estimateRange()?.second))
        return o.toString(2)
    }

    fun getHistoryList(): List<Any?> = historyList.value

    /** Ends a rest pause and reports how long it lasted. */
    fun resumeTrip() {
        if (!isTripPaused()) return
        tripPaused.value = false
        // Cancels the 15-minute end-of-trip timeout and removes the engine-off or rest-stop
        // notification (id 9001).
        restPromptJob?.cancel()
        runCatching { NotificationManagerCompat.from(getAppContext()).cancel(9001) }
        if (getPausedAt() > 0L) {
            val pausedAt = getPausedAt()
            // Minutes rounded down but at least 1: a 30-second pause reads "1 min rest".
            setStatusMessage("Trip resumed after " + ((System.currentTimeMillis() - pausedAt) / 60000).coerceAtLeast(1L) + " min rest")
        }
        pauseStart.value = 0L
    }

    fun getRateValue(): Double = rateValue.value

    /** Persists the last 60 chat messages. */
    @JvmStatic
    fun saveChat() {
        val array = JSONArray()
        for (m in getChatMessages().takeLast(60)) {
            // Short keys: m for mine, t for text, ts for time. Only the last 60 messages are kept,
            // under chat_<vehicle id>.
            array.put(JSONObject().put("m", m.mine).put("t", m.text).put("ts", m.time))
        }
        savePrefs { it.putString("chat_" + getActiveVehicle().id, array.toString()) }
    }

    @JvmStatic
    fun savePrefs(block: (SharedPreferences.Editor) -> Any?) {
        val editor = getStore().prefs.edit()
        block(editor)
        editor.apply()
    }

    fun getLimitValue(): Double = limitValue.value

    @JvmStatic
    fun saveMaintenanceItem(item: MaintItem) {
        if (getMaintenance().any { it.id == item.id }) {
            setMaintenance(getMaintenance().map { if (it.id == item.id) item else it })
        } else {
            setMaintenance(getMaintenance() + item)
        }
        getStore().saveMaintenance(getMaintenance())
    }

    @JvmStatic
    fun explainCode(code: String) {
        if (getApiKey().isBlank()) {
            setAiError("Add a free AI key first.")
            return
        }
        if (explainingCode.value != null) return
        explainingCode.value = code
        setAiError(null)
        scope.launch { InsightFetcher(code) }
    }


    /** Stores where the car is parked, falling back to the last known phone location. */
    fun updateParkLocation() {
        var lat: Double? = lastLatitude
        var lon: Double? = lastLongitude
        // Falls back to the newest of the gps and network last-known fixes; a provider whose call
        // throws is skipped.
        if ((lat == null || lon == null) && hasLocationPermission()) {
            val manager = getAppContext().getSystemService("location") as LocationManager
            val location = listOf("gps", "network")
                .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time }
            lat = location?.latitude
            lon = location?.longitude
        }
        // A spot is stored only when not driving. onIgnitionCheck pauses a recording trip before
        // it calls this, which is why a trip in progress still gets its parking spot. Coordinates
        // are saved as floats.
        if (lat != null && lon != null && !isDriving()) {
            parkLatState.value = lat
            parkLonState.value = lon
            parkTimeState.value = System.currentTimeMillis()
            getStore().prefs.edit {
                putFloat("park_lat", lat.toFloat())
                putFloat("park_lon", lon.toFloat())
                putLong("park_time", parkTimeState.value)
            }
            lastParkCheck = 0L
            notifyParkingChanged()
        }
    }

    @JvmStatic
    fun requestAiDetails(modelHint: String, overwrite: Boolean, then: ((CarSpec?) -> Unit)?) {
        val noKey = getApiKey().isBlank()
        if (noKey) {
            carDetailsMessage.value = "Add a free AI key to fill details automatically."
            then?.invoke(null)
            return
        }
        if (isAiDetailsBusy()) return
        setAiDetailsBusy(true)
        carDetailsMessage.value = null
        val decoded = getVin()?.let { VinDecoder.decode(it) }
        scope.launch { CarSpecsFetcher(modelHint, then, overwrite, decoded) }
    }

    @JvmStatic
    @JvmOverloads
    fun fillVehicleDetails(modelHint: String = getActiveVehicle().model) {
        requestAiDetails(modelHint, true, null)
    }

    fun getTimestamp(): Long = timestamp.value

    /**
     * Replaces the vehicle with the same id or appends it, saves the list, and seeds default
     * reminders when this id has no maintenance items yet.
     */
    @JvmStatic
    fun updateVehicle(v: Vehicle) {
        val id = v.id
        vehicles.value = if (getVehicles().any { it.id == id }) {
            getVehicles().map { if (it.id == id) v else it }
        } else {
            getVehicles() + v
        }
        getStore().saveVehicles(getVehicles())
        // Make sure this vehicle has its default service reminders.
        if (getMaintenance().none { it.vehicleId == id }) seedServiceReminders(id)
    }

    fun getRecordList(): List<Any?> = recordList.value

    @JvmStatic
    fun startBleScan() {
        if (scanning.value || !hasScanPermission()) return
        val adapter = getBluetoothAdapter() ?: return
        val scanner = adapter.bluetoothLeScanner ?: return
        scanResults.value = emptyList()
        scanning.value = true
        try { scanner.startScan(scanCallback) } catch (e: Exception) { scanning.value = false; return }
        scope.launch {
            delay(12_000)
            try { scanner.stopScan(scanCallback) } catch (e: Exception) {}
            scanning.value = false
        }
    }

    /** Reads the percentage from a reply to the extended "22F42F" request. */
    fun parseExtendedPercent(command: String, response: String): Double? {
        if (command == "22F42F") {
            val match = Regex("62F42F([0-9A-F]{2})").find(response)
            if (match != null) {
                val hex = match.groupValues[1]
                // One byte scaled to percent: 0x80 (128) gives 50.2 %.
                return hex.toInt(16) * 100.0 / 255
            }
        }
        return null
    }

    fun getSampleList(): List<Any?> = sampleList.value

    /**
     * Reads ATI and ATDP once per request. The running flag keeps a second query off the link, and
     * runAdapterQuery clears it.
     */
    fun startAdapterQuery() {
        val conn = connection ?: return
        if (isAdapterQueryRunning()) return
        adapterQueryRunning.value = true
        scope.launch { runAdapterQuery(conn) }
    }

    /**
     * True once cal_fuel_<id> exists; saveTrip learns the automatic factor only while it is
     * absent.
     */
    internal fun hasCalibratedFuel(): Boolean = getStore().prefs.contains("cal_fuel_" + getActiveVehicle().id)

    /**
     * Never null: falls back to the first vehicle, then to a "My car" instance created on the
     * spot.
     */
    @JvmStatic
    fun getActiveVehicle(): Vehicle =
        getVehicles().firstOrNull { it.id == activeVehicleId.value }
            ?: getVehicles().firstOrNull() ?: Vehicle(1L, "My car", "", "", 0.0, 0.0, 0.0, 1084)

    /** Scans for alternative PIDs at most once a week unless [force] is set. */
    @JvmStatic
    fun startAltScan(force: Boolean) {
        val conn = connection ?: return
        // Runs only while the live poll is active, no scan is running and the car is connected.
        if (liveActive && !isAltScanRunning() && getConnectionState() == ConnectionState.CONNECTED) {
            if (!force) {
                val now = System.currentTimeMillis()
                // 604,800,000 ms is seven days.
                if (now - getStore().prefs.getLong("alt_scan_" + getActiveVehicle().id, 0L) < 604_800_000L) return
            }
            setAltScanRunning(true)
            // The poll is stopped for the scan, and SensorScanJob is told whether it was running.
            val wasPolling = pollJob?.isActive == true
            pollJob?.cancel()
            scope.launch { SensorScanJob(conn, wasPolling).run() }
        }
    }

    /** Fuel left in litres and where the figure comes from, or `null` if there is no basis for it. */
    @JvmStatic
    @JvmName("estimateFuelLevelPair")
    fun estimateFuelLevel(): Pair<Double, String>? {
        val tank = tankCapacity()
        val gauge = pidValues[47]
        if (gauge != null) {
            // Gauge percent times tank: 25 % of a 40 L tank gives 10 L.
            return Pair(gauge * tank / 100, "fuel gauge")
        }
        if (getFillUps().any { it.vehicleId == getActiveVehicle().id }) {
            // Otherwise the tank counts as full at the last fill-up, minus the fuel counted since,
            // clamped to the tank size.
            return Pair((tank - getFuelSinceFill()).coerceIn(0.0, tank), "since last fill-up")
        }
        // Read so observers recompute when it changes.
        fuelRevision.value
        // A level set by hand makes the same subtraction valid, because setFuelLevel sets the
        // since-fill fuel to the part already missing: level 0.5 in a 40 L tank sets 20 L used,
        // which leaves 20 L.
        if (getStore().prefs.getBoolean("fuel_set_" + getActiveVehicle().id, false)) {
            return Pair((tank - getFuelSinceFill()).coerceIn(0.0, tank), "from the level you set")
        }
        return null
    }

    @JvmStatic
    fun getVehicles(): List<Vehicle> = vehicles.value

    /** Seed sensible service reminders for a new vehicle. */
    fun seedServiceReminders(vehicleId: Long) {
        val now = System.currentTimeMillis()
        // A car other than the active one starts its reminders from its own odometer.
        val odometer = if (vehicleId == getActiveVehicle().id) getOdometer() else getVehicles().firstOrNull { it.id == vehicleId }?.odometerBase ?: 0.0
        // Ids are now plus 0 to 4, so the five items get distinct ids. All items start from the
        // same odometer and date.
        val seed = listOf(
            MaintItem(now, vehicleId, "Engine oil and filter", 5_000, 180, odometer, now),
            MaintItem(now + 1L, vehicleId, "Air filter", 10_000, 365, odometer, now),
            MaintItem(now + 2, vehicleId, "Tyre rotation", 10_000, 0, odometer, now),
            MaintItem(now + 3, vehicleId, "Brake fluid", 0, 730, odometer, now),
            MaintItem(now + 4, vehicleId, "Insurance renewal", 0, 365, odometer, now),
        )
        setMaintenance(getMaintenance() + seed)
        getStore().saveMaintenance(getMaintenance())
    }

    /**
     * Learned fuel-level source of the active vehicle as '|'-separated text, or null;
     * readFuelLevel parses it.
     */
    @JvmStatic
    fun getFuelSource(): String? = getStore().prefs.getString("fuel_src_" + getActiveVehicle().id, null)

    @JvmStatic
    fun getVin(): String? = vin.value

    @JvmStatic
    fun setActiveVehicle(id: Long) {
        activeVehicleId.value = id
        getStore().prefs.edit { putLong("active_vehicle", id) }
        loadAltSources()
        dailyTotalsDay = ""
    }

    /** Guesses the current gear from the speed/rpm ratio. */
    @JvmStatic
    fun estimateGearNumber(): Int? {
        val speed = pidValues[13]
        val rpm = pidValues[12]
        val learned = getLearnedGearRatios()
        // No guess below 4 km/h or 700 rpm, or while either reading is missing.
        if (speed == null || rpm == null || speed < 4.0 || rpm < 700.0) return null
        // km/h per 1000 rpm: 60 km/h at 2500 rpm gives 24, which is nearest to 27 in the default
        // table, so gear 4.
        val ratio = speed / rpm * 1000
        val ratios = learned.ifEmpty { listOf(7.5, 13.5, 20.0, 27.0, 34.0, 41.0) }
        return ratios.withIndex().minByOrNull { abs(it.value - ratio) }?.index?.plus(1)
    }

    fun getReadingValue(): Double? = readingValue.value

    /**
     * Adds the user's message and asks the assistant. Blank input or a busy chat is ignored.
     * Without a key, the message and a fixed reply are added locally and nothing is saved.
     * Otherwise the message is saved before the busy flag is set and AskAssistantJob runs.
     */
    @JvmStatic
    fun sendChatMessage(text: String) {
        val msg = text.trim()
        if (msg.isBlank() || isChatBusy()) return
        if (getApiKey().isBlank()) {
            setChatMessages(getChatMessages() + ChatMessage(true, msg) +
                ChatMessage(false, "Add a free AI key in Settings → AI assistant and I can answer."))
            return
        }
        setChatMessages(getChatMessages() + ChatMessage(true, msg))
        saveChat()
        setChatBusy(true)
        scope.launch { AskAssistantJob(msg).run() }
    }

    fun getValueMap(): Map<Any?, Any?> = valueMap.value

    /**
     * True while the car's list is still empty, when the car lists the PID, or when an alternative
     * header exists for it.
     */
    fun isPidSupported(pid: Int): Boolean {
        if (getMeasuredPids().isEmpty() || getMeasuredPids().contains(pid)) return true
        return getAltPidHeaders().containsKey(pid)
    }

    var lastFuelLevel: Double? = null
    var lastFillTime: Long = 0
    var lastLogRowMs: Long = 0
    var lastScanTime: Long = 0
    // trip start time and the place name looked up for it
    var tripStartName: Pair<Long, String>? = null
    /**
     * Open adapter link, or null. Many actions start with "connection ?: return", and resetState
     * closes it and sets it to null.
     */
    @JvmField
    var connection: ChatClient? = null
    var reconnecting: Boolean = false
    /**
     * Start time of the running performance timer; updatePerfTimer computes the elapsed seconds
     * from it.
     */
    var timerStartTime: Long = 0
    var reconnectCount: Int = 0
    /**
     * Set once speed has met the arming condition of a run that starts from a moving speed, so the
     * clock starts on the crossing and not at a speed already past the mark.
     */
    @JvmField
    var timerArmed: Boolean = false
    var lastSpeed: Double = 0.0
    /**
     * Time of the last decoded reply. onIgnitionCheck treats 12 s of silence as ignition off and a
     * reply within 3 s as the car being back on.
     */
    var lastResponseTime: Long = 0
    /**
     * setFuelLevel and recordFillUp relearn the fuel gauge only while this is set.
     */
    var kwpMode: Boolean = false
    /**
     * Result text of the key test; submitApiKey clears it or reports a missing key.
     */
    @JvmField
    val keyTestMessage: MutableState<String?>
    @JvmField
    val troubleCodes: MutableState<List<FaultCode>>
    val statusMessage: MutableState<String>
    val terminalLinesState: MutableState<List<Any?>>
    @JvmField
    val apiKeyState: MutableState<String>
    val perfRuns: MutableState<List<PerfRun>>
    /**
     * Odometer reported by the car, null until it is first read. getOdometer prefers it, and
     * updateOdometer seeds maintenance and the vehicle from its first value.
     */
    val carOdometerState: MutableState<Double?>
    val fuelConsumptionFlow: MutableState<Any?>
    @JvmField
    val perfMode: MutableState<String>
    /**
     * Performance timer phase. updatePerfTimer acts on ordinal 1 (waiting for the start) and
     * ordinal 2 (running).
     */
    val timerStateFlow: MutableState<RecordingState>
    @JvmField
    val perfResult: MutableState<Double?>
    /**
     * (seconds, km/h) points of the current run, starting at (0, start speed).
     */
    @JvmField
    val perfSamples: MutableState<List<Pair<Double, Double>>>
    val autoConnectLog: MutableState<Any?>
    val readinessMonitorsState: MutableState<Any?>
    /**
     * Last fire time per alert rule key, for the once-a-minute limit in checkAlerts.
     */
    val alertLastFired: HashMap<String, Long>
    @JvmField
    val obdStandardState: MutableState<Any?>
    val fuelLevelState: MutableState<Any?>
    val batteryText: MutableState<Any?>
    val eventsLog: MutableState<Any?>
    val ambientFlow: MutableState<Any?>
    /**
     * Rows written by logWriteTick, reported when saveLogFile closes the log.
     */
    @JvmField
    val logRows = mutableIntStateOf(0)
    val dtcFlow: MutableState<Any?>
    val reminderState: MutableState<Any?>
    /**
     * yyyyMMdd of the loaded day totals, empty until loaded. loadDailyTotals reloads when today
     * differs, and onIgnitionCheck and resetState run their SensorValueMapper(24) save only while
     * it is non-empty.
     */
    @JvmField
    var dailyTotalsDay: String = ""
    val voltageHistory: ArrayDeque<Any?>
    /**
     * Set by recordSample when moving at 3 km/h or more with a fuel rate under 0.05 L/h.
     */
    val coastingState: MutableState<Boolean>
    val selfTestResultsState: MutableState<Any?>
    /**
     * Profile for the "sim" connection; reconnectSavedDevice returns when it is null.
     */
    @JvmField
    val testDriveProfile: MutableState<ThrottleSimulator?>
    @JvmField
    val costEstimateCode = mutableStateOf<String?>(null)
    @JvmField
    val sensorScanMessage: MutableState<Any?>
    /**
     * Set by onIgnitionCheck after 12 s without replies, cleared when replies return.
     */
    val ignitionOffState: MutableState<Boolean>
    val rawPids: List<Any?>
    val sampleCounter: MutableIntState
    /**
     * Fuel used since the last fill-up, in litres, loaded from since_fuel_<id> by loadAltSources;
     * fillDistanceState is the matching distance.
     */
    val fuelUsedState: MutableState<Double?>
    val fillDistanceState: MutableState<Double?>
    /**
     * Raised by one each time a level is set by hand.
     */
    val fuelSetCount: MutableState<Int>
    val loadingState: MutableState<Any?>
    val tripSavedState: MutableState<Boolean>
    /**
     * True while the assistant answers a chat message; sendChatMessage ignores input while it is
     * set.
     */
    val chatBusy: MutableState<Boolean>
    val fillTimeState: MutableState<Any?>

    /**
     * Gives values to the state holders declared without an initializer. Kotlin runs property
     * initializers and init blocks in text order, so this runs after the properties above it and
     * before those declared below.
     */
    init {
        keyTestMessage = mutableStateOf(null)
        troubleCodes = mutableStateOf(emptyList())
        statusMessage = mutableStateOf("")
        terminalLinesState = mutableStateOf(emptyList())
        apiKeyState = mutableStateOf("")
        perfRuns = mutableStateOf(emptyList())
        carOdometerState = mutableStateOf(null)
        fuelConsumptionFlow = mutableStateOf(null)
        perfMode = mutableStateOf("0\u2013100")
        timerStateFlow = mutableStateOf(RecordingState.IDLE)
        perfResult = mutableStateOf(null)
        perfSamples = mutableStateOf(emptyList())
        autoConnectLog = mutableStateOf(null)
        // The readiness and self-test holders start as empty typed lists, because
        // getReadinessMonitors and getSelfTestResults cast their values to lists.
        readinessMonitorsState = mutableStateOf(emptyList<Monitor>())
        alertLastFired = HashMap()
        obdStandardState = mutableStateOf(null)
        fuelLevelState = mutableStateOf(null)
        batteryText = mutableStateOf(null)
        eventsLog = mutableStateOf(null)
        ambientFlow = mutableStateOf(null)
        dtcFlow = mutableStateOf(null)
        reminderState = mutableStateOf(null)
        voltageHistory = ArrayDeque()
        coastingState = mutableStateOf(false)
        selfTestResultsState = mutableStateOf(emptyList<TestResult>())
        testDriveProfile = mutableStateOf(null)
        sensorScanMessage = mutableStateOf(null)
        ignitionOffState = mutableStateOf(false)
        rawPids = emptyList()
        sampleCounter = mutableIntStateOf(0)
        fuelUsedState = mutableStateOf(0.0)
        fillDistanceState = mutableStateOf(0.0)
        fuelSetCount = mutableStateOf(0)
        loadingState = mutableStateOf(null)
        tripSavedState = mutableStateOf(false)
        chatBusy = mutableStateOf(false)
        fillTimeState = mutableStateOf(null)
    }
    /**
     * Checks each enabled rule against the current readings. A rule fires at most once a minute:
     * it sets the status line, vibrates twice, plays a tone and, when allowed, posts a
     * high-priority notification. The notification id is the message's hash, so the same text
     * replaces itself while a new value posts a separate one.
     */
    fun checkAlerts() {
        val now = System.currentTimeMillis()
        for (rule in getAlertRules()) {
            if (!rule.enabled) continue
            // PID 66 falls back to the battery reading when the car does not report it
            val value = if (rule.pid == 66) pidValues[66] ?: getBatteryVoltage() else pidValues[rule.pid]
            if (value == null) continue
            // Direction comes from rule.above: the default coolant rule fires above 105, the
            // battery rule below 12.0.
            val triggered = if (rule.above) value > rule.threshold else value < rule.threshold
            if (!triggered) continue
            val last = alertLastFired[rule.key] ?: 0L
            // at most one alert per rule and minute
            if (now - last < 60000L) continue
            alertLastFired[rule.key] = now
            // Volts get one decimal and every other unit none: 11.84 V reads "11.8 V".
            val formatted = formatNumber(value, if (rule.unit == "V") 1 else 0)
            val message = "${rule.label}: $formatted ${rule.unit}"
            setStatusMessage(message)
            try {
                val vibrator = getAppContext().getSystemService("vibrator") as? Vibrator
                // Waveform: wait 0 ms, buzz 250 ms, pause 120 ms, buzz 250 ms; -1 means no repeat.
                vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0L, 250L, 120L, 250L), -1))
                // The generator is released 500 ms later, after its 400 ms tone; errors from
                // vibration or sound are ignored.
                val tone = ToneGenerator(5, 80)
                tone.startTone(28, 400)
                scope.launch {
                    delay(500L)
                    tone.release()
                }
            } catch (_: Exception) {
            }
            // Without notification permission on API 33 and up, the rule still counts as fired;
            // only the notification is skipped.
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(getAppContext(), "android.permission.POST_NOTIFICATIONS") !=
                PackageManager.PERMISSION_GRANTED
            ) continue
            val notification = NotificationCompat.Builder(getAppContext(), "alerts")
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Car alert")
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build()
            try {
                NotificationManagerCompat.from(getAppContext()).notify(message.hashCode(), notification)
            } catch (_: SecurityException) {
            }
        }
    }

    /**
     * Health score from 100. Each pending code costs 4, a code whose resolveCode is 2 costs 20, 1
     * costs 10, any other 5. Monitors not ready cost 5 each, at most 15; under 12 V costs 10; each
     * out-of-range live value costs 5. Clamped to 0..100. Example: one code with resolveCode 1,
     * two monitors not ready and 11.8 V give 70.
     */
    @JvmStatic
    fun calcScore(): Int {
        var score = 100
        for (code in getFaultCodes()) {
            score -= when {
                code.isPending() -> 4
                code.resolveCode() == 2 -> 20
                code.resolveCode() == 1 -> 10
                else -> 5
            }
        }
        val notReady = getReadinessMonitors().count { !it.ready }
        score -= min(15, notReady * 5)
        val v = getBatteryVoltage()
        if (v != null && v < 12.0) score -= 10
        score -= pidValues.count {
            CommandRegistry.isOutOfRange(it.value, it.key)
        } * 5
        return score.coerceIn(0, 100)
    }

    fun setChatBusy(online: Boolean) {
        chatBusy.value = online
    }

    fun fuelPercentOf(first: String, second: String): Double? = parseFuelPercent(first, second)

    @JvmStatic
    fun getCarOdometerKm(): Double? = carOdometerState.value

    /**
     * Samples of one PID from the last windowMs ms. The history holds at most 15 minutes, so
     * longer windows return everything kept.
     */
    fun getRecentSamples2(windowMs: Long, pid: Int): List<Pair<Long, Double>> {
        val list = cache[pid] ?: return emptyList()
        val now = System.currentTimeMillis()
        return list.filter { now - it.first <= windowMs }
    }

    @JvmStatic
    fun setConnectionState(phase: ConnectionState) {
        connectionState.value = phase
    }

    fun getStatusText() = getFuelSource()


    /**
     * Sets the tank level by hand, as a fraction 0..1. With calibrate, on a connected car in kwp
     * mode with no gauge PID, no learned source and stored snapshots, the gauge is relearned at
     * this level first. Then the since-fill counters are set so the remaining fuel equals level
     * times tank, the level is marked as set, and litres and range are reported.
     */
    @JvmStatic
    fun setFuelLevel(level: Double, calibrate: Boolean) {
        if (calibrate && getConnectionState() == ConnectionState.CONNECTED && kwpMode && !isAltScanRunning() &&
            !getMeasuredPids().contains(47) && getFuelSource() == null
        ) {
            val store = getStore()
            val key = "kwp_snaps_" + getActiveVehicle().id
            if (store.prefs.contains(key)) {
                relearnFuelGauge(level, true)
            }
        }
        val capacity = tankCapacity()
        // Example: level 0.25 in a 40 L tank records 30 L used, so estimateFuelLevel gives 10 L.
        fuelUsedState.value = (1 - level.coerceIn(0.0, 1.0)) * capacity
        fillDistanceState.value = 0.0
        val vehicle = getActiveVehicle()
        savePrefs(PrefsEditor(vehicle.id, 1))
        getStore().prefs.edit {
            putBoolean("fuel_set_" + getActiveVehicle().id, true)
        }
        fuelSetCount.value = fuelSetCount.value + 1
        val application = getAppContext()
        // ApplicationSetup runs on its own Default-dispatcher scope, not on scope.
        CoroutineScope(Dispatchers.Default).launch { ApplicationSetup(application) }
        val liters = formatNumber(tankCapacity() * level, 0)
        val range = estimateRange()?.let { " \u00b7 about " + formatNumber(it.first, 0) + " km range" } ?: ""
        setStatusMessage("Tank set to $liters L$range")
    }

    fun onIgnitionCheck() {
        val now = System.currentTimeMillis()
        if (lastResponseTime == 0L) lastResponseTime = now
        // no answer for 12 s means the ignition is off; an answer within 3 s brings it back
        if (!isIgnitionOff() && now - lastResponseTime > 12000L) {
            // On ignition off a recording trip is paused (which prompts rest or end), the parking
            // spot is stored, live values are dropped, and the scan times are cleared so that the
            // next first reply starts a new code scan.
            ignitionOffState.value = true
            if (isRecording()) pauseTrip()
            updateParkLocation()
            if (dailyTotalsDay.isNotEmpty()) {
                savePrefs(SensorValueMapper(24))
            }
            pidValues.clear()
            lastConnectTime = 0L
            setConnectionMessage("Ignition off \u00b7 waiting for the car")
            lastScanTime = 0L
            altScanTime = 0L
        } else if (isIgnitionOff() && now - lastResponseTime < 3000L) {
            // When the car is back on, a paused trip resumes through resumeTrip, which also
            // removes the rest notification and cancels the timeout.
            ignitionOffState.value = false
            setConnectionMessage("Connected")
            setStatusMessage(if (isTripPaused()) "Car is back on \u00b7 trip continues" else "Car is back on")
            if (isTripPaused()) {
                resumeTrip()
            }
        }
    }

    @JvmStatic
    fun isChatBusy(): Boolean {
        return chatBusy.value
    }

    fun isTripPaused(): Boolean {
        return tripPaused.value
    }

    @JvmStatic
    fun setTerminalLines(list: List<Any?>) {
        terminalLinesState.value = list
    }

    /**
     * Writes at most one CSV row per 500 ms: the time in ms, then each logger PID mapped through
     * SensorValueMapper(27), joined by commas. On a write error the row is not counted.
     */
    fun logWriteTick() {
        val now = System.currentTimeMillis()
        if (now - lastLogRowMs >= 500L) {
            lastLogRowMs = now
            try {
                logWriter?.write("$now," + getLoggerPids().map(SensorValueMapper(27)).joinToString(",") + "\n")
                logRows.intValue = logRows.intValue + 1
            } catch (_: Exception) {
            }
        }
    }

    @JvmStatic
    fun isCoasting(): Boolean {
        return coastingState.value
    }

    /**
     * Starts the foreground trip service. Because && binds tighter than ||, the condition reads:
     * below API 34, or connect permission with the trip not paused, or location permission. Start
     * failures are ignored.
     */
    fun startTripService() {
        if (Build.VERSION.SDK_INT < 34 || hasBluetoothConnectPermission() && !isTripPaused() || hasLocationPermission()) try {
            ContextCompat.startForegroundService(
                getAppContext(),
                Intent(getAppContext(), TripService::class.java)
            )
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun setStatusMessage(status: String) {
        statusMessage.value = status
    }

    /**
     * Advances the performance timer from the current speed. The mode text picks the start and end
     * speeds, 0–100 by default. While waiting it starts the clock on the start condition; while
     * running it adds (seconds, speed) points and finishes at the end speed or gives up after 60
     * s.
     */
    fun updatePerfTimer() {
        val speed = pidValues[13] ?: return
        val now = System.currentTimeMillis()
        val range = when (perfMode.value) {
            "0\u201360" -> 0.0 to 60.0
            "100\u20130" -> 100.0 to 0.0
            "60\u2013100" -> 60.0 to 100.0
            else -> 0.0 to 100.0
        }
        val from = range.first
        val to = range.second
        when (getTimerState().ordinal) {
            1 -> {
                // waiting for the start condition of the selected run
                val start = if (perfMode.value == "100\u20130") {
                    // Braking runs arm at 100 km/h or more and start when the speed drops below
                    // 100.
                    if (speed >= 100.0) timerArmed = true
                    timerArmed && speed < 100.0
                } else if (from == 0.0) {
                    // Runs from standstill start as soon as the speed exceeds 0.5 km/h.
                    speed > 0.5
                } else {
                    // Other runs arm below the start speed and start on crossing it, so a 60–100
                    // run begun above 60 waits until the car first drops below 60.
                    if (speed < from) timerArmed = true
                    timerArmed && speed >= from
                }
                if (start) {
                    timerStartTime = now
                    setTimerState(RecordingState.RUNNING)
                    perfSamples.value = listOf(0.0 to speed)
                }
            }
            2 -> {
                val elapsed = (now - timerStartTime) / 1000.0
                perfSamples.value = perfSamples.value + (elapsed to speed)
                // Braking runs finish at 0.5 km/h or less, others at the target speed.
                val finished = if (perfMode.value == "100\u20130") speed <= 0.5 else speed >= to
                if (finished) {
                    perfResult.value = elapsed
                    setTimerState(RecordingState.DONE)
                    val vehicle = getActiveVehicle()
                    // The stored curve holds the V2 pairs its codec reads and writes.
                    val run = PerfRun(now, vehicle.id, perfMode.value, elapsed, now, perfSamples.value.map { V2.Pair(it.first, it.second) })
                    // Newest run first; the whole list is written to perf.json.
                    perfRuns.value = listOf(run) + perfRuns.value
                    getStore().saveList("perf.json", perfRuns.value, VehicleJsonCodec(14))
                } else if (elapsed > 60.0) {
                    // A run still unfinished after 60 s is dropped with no result stored.
                    setTimerState(RecordingState.IDLE)
                    setStatusMessage("Timer stopped after 60 s")
                }
            }
        }
    }

    @JvmStatic
    fun getFaultCodes(): List<FaultCode> = troubleCodes.value

    /**
     * Ratios that recordSample saved as comma-separated text with two decimals. Parts that do not
     * parse are dropped, and a missing entry gives an empty list.
     */
    @JvmStatic
    fun getLearnedGearRatios(): List<Double> {
        val store = getStore()
        val key = "gears_${getActiveVehicle().id}"
        val s = store.prefs.getString(key, null)
        return s?.split(",")?.mapNotNull { it.toDoubleOrNull() } ?: emptyList()
    }

    @JvmStatic
    fun setTimerState(state: RecordingState) {
        timerStateFlow.value = state
    }

    /**
     * Reads one standard PID. A PID the car does not list but that has an alternative header goes
     * through readPidValue instead. Otherwise the request is mode 01 with the PID as two hex
     * digits, so 13 becomes 010D.
     */
    @JvmStatic
    suspend fun fetchSample(client: ChatClient, definition: MenuEntry) {
        if (!getMeasuredPids().contains(definition.code) && getAltPidHeaders().containsKey(definition.code)) {
            readPidValue(client, definition)
            return
        }
        val response = client.sendMessage(String.format("01%02X", definition.code), 3000L)
        val bytes = ObdResponseParser.findResponseByMode(definition.code, response)
        // A reply with at least iconRes bytes is decoded by onClick, recorded, and marks the time
        // of the last reply.
        if (bytes != null && bytes.size >= definition.iconRes) {
            recordPidSample(definition.onClick(bytes), definition.code)
            lastResponseTime = System.currentTimeMillis()
            // The first answer after connecting, or after the car comes back on, starts a full code scan.
            if (lastScanTime == 0L) {
                lastScanTime = lastResponseTime
                scope.launch { scan(client) }
            }
        }
    }

    @JvmStatic
    fun getConnectionState(): ConnectionState = connectionState.value

    /**
     * Live status JSON: time, driving and connected flags, position, speed, rpm, coolant, battery,
     * range and fuel left. During a recording it also carries trip km, start time, vehicle, a
     * thinned path and the start place.
     */
    fun buildSnapshotJson(): String {

        val hire = SafeJsonObject()
        hire.put("time", System.currentTimeMillis())
            .put("driving", isRecording() && !isTripPaused())
            .put("connected", getConnectionState() == ConnectionState.CONNECTED)
        (lastLatitude ?: getLastKnownLatitude())?.let { hire.put("lat", it) }
        (lastLongitude ?: getLastKnownLongitude())?.let { hire.put("lon", it) }
        pidValues[13]?.let {
            // Speed is written with the dashboard offset applied.
            hire.put("speed", getAdjustedSpeed() ?: it)
        }

        pidValues[12]?.let { hire.put("rpm", it) }
        pidValues[5]?.let { hire.put("coolant", it) }

        getBatteryVoltage()?.let { hire.put("battery", it) }
        estimateRange()?.let { hire.put("rangeKm", it.first) }
        estimateFuelLevel()?.let { hire.put("fuelLeftL", it.first) }
        if (isRecording()) {
            hire.put("tripKm", getTripDistanceKm())
                .put("tripStart", getTripStartedAt())
                .put("vehicleId", getActiveVehicle().id)
            // The copy is made under the same lock that updateTrip holds while it adds points.
            val points = runCatching { synchronized(fuelSamples) { fuelSamples.toList() } }
                .getOrDefault(emptyList())
                .filter { it.latitude != null && it.longitude != null }
            if (points.isNotEmpty()) {
                // thin the path to about 150 points, always ending at the latest one
                val every = maxOf(1, points.size / 150)
                val path = JSONArray()
                // Every n-th point, with n = size / 150 and at least 1. The latest point is added
                // after sampling, so it appears twice when it also falls on the stride.
                val sampled = points.filterIndexed { i, _ -> i % every == 0 }
                (sampled + points.last()).forEach {
                    path.put(JSONArray().put(it.latitude).put(it.longitude))
                }
                hire.put("path", path)
                val first = points.first()
                val cached = tripStartName
                // The start place is looked up once per trip start and kept in tripStartName.
                // placeName does network and geocoder I/O on the calling thread.
                if (cached == null || cached.first != getTripStartedAt()) {
                    tripStartName = getTripStartedAt() to placeName(first.latitude!!, first.longitude!!)
                }
                hire.put(
                    "start",
                    JSONObject().put("lat", first.latitude).put("lon", first.longitude)
                        .put("time", first.timestamp)
                        .put("name", tripStartName?.second ?: "")
                )
            }
        }
        return hire.toString()
    }

    fun setTripSaved(saved: Boolean) {
        tripSavedState.value = saved
    }

    /**
     * App-wide state for the connected car: custom PID readings, fuel level, freeze frame data,
     * per-vehicle fuel calibration and the ongoing live notification.
     */
    private val _scope = CoroutineScope(Dispatchers.Default)
    /**
     * Freeze-frame values by PID, replaced as a whole by loadFreezeFrame.
     */
    private val _freezeFrameValues = mutableStateOf<Map<Int, Double>>(emptyMap())
    /**
     * Code that stored the freeze frame, null when none.
     */
    @JvmField
    val freezeFrameDtc = mutableStateOf<String?>(null)
    /**
     * Alternative PID sources of the active car, PID to request header, loaded from alt_src_<id>
     * by loadAltSources.
     */
    val altSources = mutableStateOf<Map<Int, String>>(emptyMap())
    private val _vehicleFlow = mutableStateOf(false)
    /**
     * Busy flag of requestAiDetails.
     */
    private val _aiDetailsBusy = mutableStateOf(false)

    /** True on CAN links, where the functional header 7DF is the default. */
    var canBus = false

    /**
     * Last push time of syncLiveToWeb, for its 30-second limit.
     */
    private var lastWebSync = 0L

    /** Custom PIDs configured for the active vehicle. */
    @JvmStatic
    fun getPidQueue(): List<CustomPid> = customPids.value

    /**
     * Polls every custom PID and stores its decoded value. A PID that fails is skipped, link
     * errors propagate. Afterwards the default header is restored if any PID changed it.
     */
    @JvmStatic
    suspend fun readCustomPids(client: ChatClient) {
        val pids = getPidQueue()
        if (pids.isEmpty()) return
        pids.forEach { cp ->
            try {
                // A custom header is set with ATSH before the PID's command.
                if (cp.header.isNotBlank()) client.sendMessage("ATSH" + cp.header.trim(), 3000L)
                val cmd = cp.command.replace(" ", "").uppercase()
                val raw = client.sendMessage(cmd, 3000L)
                if (cmd.length >= 2) {
                    // The positive response echoes the mode plus 0x40.
                    val mode = "%02X".format(cmd.substring(0, 2).toInt(16) + 0x40)
                    // Example: command 221234 looks for a payload after 621234. With no payload
                    // found, return@forEach skips only this PID.
                    val hex = ObdResponseParser.extractHexPayload(raw, mode + cmd.substring(2)) ?: return@forEach
                    // The formula is evaluated on the payload; a null result keeps the previous
                    // reading.
                    evaluateExpression(cp.formula, hex)?.let { customPidReadings[cp.id] = it.toDouble() }
                }
            } catch (e: IOException) {
                // An IOException means the link itself failed, so it is rethrown and stops the
                // rest of the loop.
                throw e
            } catch (e: Exception) {
                // skip this PID
            }
        }
        // The default header depends on the link: DB33F1 with extended headers, 7DF on CAN, 686AF1
        // otherwise, the same choice queryPid restores.
        if (getPidQueue().any { it.header.isNotBlank() }) client.sendMessage(if (extendedHeader) "ATSHDB33F1" else if (canBus) "ATSH7DF" else "ATSH686AF1", 3000L)
    }

    /** Builds the ongoing live notification from the current snapshots. */
    fun buildLiveNotification(): Notification {
        // Tapping opens MainActivity; FLAG_UPDATE_CURRENT updates the extras of an existing
        // pending intent instead of creating a second one.
        val openApp = PendingIntent.getActivity(
            getAppContext(),
            0,
            Intent(getAppContext(), MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val speed = getAdjustedSpeed()?.toInt()
        // The first matching branch wins, so the isTripPaused title takes precedence over the
        // isTripActive one.
        val title = when {
            isTripPaused() -> "Trip paused · ${formatNumber(getTripDistanceKm(), 1)} km"
            isRecording() -> "${speed ?: "--"} km/h · ${formatNumber(getTripDistanceKm(), 1)} km trip"
            getConnectionState() == ConnectionState.CONNECTED -> "Connected to ${getActiveVehicle().name}"
            else -> "Reconnecting to your car"
        }
        // The body joins range, instant km/L and coolant temperature when each is known; with none
        // of them it falls back to a fixed line.
        val body = listOfNotNull(
            estimateRange()?.first?.let { formatNumber(it, 0) }?.plus(" km range"),
            kmPerLitreState.value?.let { formatNumber(it, 1) }?.plus(" km/L"),
            pidValues[5]?.let { formatNumber(it, 0) }?.plus(" °C"),
        ).joinToString(" · ").ifBlank { "Reading your car in the background" }
        return NotificationCompat.Builder(getAppContext(), "live").setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(title).setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body)).setOngoing(true).setOnlyAlertOnce(true)
            .setSilent(true).setContentIntent(openApp)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .setCategory(NotificationCompat.CATEGORY_NAVIGATION)
            // Ask for promotion to an ongoing Live Update with a short chip text.
            .addExtras(Bundle().apply {
                putBoolean("android.requestPromotedOngoing", true)
                putString("android.shortCriticalText", speed?.let { "$it km/h" } ?: getActiveVehicle().name)
            })
            .build()
    }

    fun setVehicleFlow(value: Boolean) { _vehicleFlow.value = value }

    /**
     * Reads the fuel level as a percentage using the vehicle's fuel source and records it
     * as PID 0x2F.
     */
    @JvmStatic
    suspend fun readFuelLevel(client: ChatClient) {
        // Without a learned source there is nothing to read.
        val src = getFuelSource() ?: return
        if (src.startsWith("kwp|")) { // src = "kwp|<header>|<pid>|<byte index>|<scale>|<offset>"
            val p = src.split("|")
            val pid = p[2].removePrefix("21") // "21E9" → "E9"
            val payload = parseHexSegment(queryPid(client, p[1], p[2]), pid) ?: return
            val index = p[3].toInt()
            // The byte at the given index must be present: index 3 needs at least 8 hex
            // characters.
            if (payload.length < index * 2 + 2) return
            val scale = p[4].toDouble()
            val offset = p[5].toDouble()
            val byte = payload.substring(index * 2, index * 2 + 2).toInt(16)
            // Percent = scale × byte + offset, clamped to 0..100: scale 0.4 with byte 200 gives 80
            // %.
            recordPidSample((scale * byte + offset).coerceIn(0.0, 100.0), 47)
            return
        }
        // Other sources are "header|command", where a blank header means the default one; the
        // reply is parsed as the F42F mode 22 reply or as PID 2F.
        val parts = src.split("|", limit = 2)
        val header = parts[0].takeIf { it.isNotBlank() }; val pid = parts[1]
        val raw = queryPid(client, header, pid)
        parseFuelPercent(pid, raw)?.let { recordPidSample(it, 47) }
    }

    @JvmStatic
    fun getFreezeFrameValues() = _freezeFrameValues.value

    /**
     * Pushes the live snapshot to the web, at most once every 30 seconds, when `web_live` is on,
     * the user is signed in, nothing is recording and the active vehicle is a real one.
     */
    fun syncLiveToWeb() {
        val now = System.currentTimeMillis()
        // web_live is on when it was never set.
        if (getStore().prefs.getBoolean("web_live", true)) {
            if (DriveSync.userEmail.value != null && !isRecording()
                && getActiveVehicle().id != 9000000001L && now - lastWebSync >= 30000L) {
                lastWebSync = now
                // Runs on _scope, a Default-dispatcher scope separate from scope.
                _scope.launch { LiveJsonExporter(getAppContext()) }
            }
        }
    }

    fun setAiDetailsBusy(on: Boolean) { _aiDetailsBusy.value = on }

    /**
     * Reads the freeze frame over service 02: the DTC that stored it, then the frame's values.
     * Without a link both are cleared.
     */
    @JvmStatic
    suspend fun loadFreezeFrame(client: ChatClient, hasLink: Boolean) {
        // Without a link the frame and its code are cleared.
        if (!hasLink) {
            _freezeFrameValues.value = emptyMap()
            freezeFrameDtc.value = null
            return
        }
        // Asks for PID 02 of frame 0, the code that stored the frame; a positive reply starts with
        // 420200.
        val dtcRaw = client.sendMessage("020200", 3000L)
        var dtc: String? = null
        val dtcBytes = ObdResponseParser.extractHexPayload(dtcRaw, "42%02X00".format(2))
        if (dtcBytes != null) {
            // Two zero bytes mean no code stored the frame.
            val bytes = dtcBytes.takeUnless { it.size < 2 || (it[0].toInt() == 0 && it[1].toInt() == 0) }
            if (bytes != null) dtc = ObdResponseParser.formatDtcCode(bytes[0].toInt(), bytes[1].toInt())
        }
        freezeFrameDtc.value = dtc
        val readings = LinkedHashMap<Int, Double>()
        // Frame values are read one at a time with a 2 s timeout each. PIDs the registry does not
        // know, or replies that are too short, are left out.
        for (pid in listOf(12, 13, 5, 4, 17, 11, 6, 7, 15, 16)) {
            val def = CommandRegistry.find(pid) ?: continue
            val raw = client.sendMessage("02%02X00".format(pid), 2000L)
            val bytes = ObdResponseParser.extractHexPayload(raw, "42%02X00".format(pid))
            if (bytes != null && bytes.size >= def.iconRes) readings[pid] = def.onClick(bytes)
        }
        _freezeFrameValues.value = readings
    }

    /** Fuel calibration factor of the active vehicle, falling back to the automatic one. */
    @JvmStatic
    fun getFuelCalibration(): Double {
        val store = getStore()
        val key = "cal_fuel_" + getActiveVehicle().id
        val autoStore = getStore()
        val autoKey = "auto_fuel_" + getActiveVehicle().id
        val auto = autoStore.prefs.getFloat(autoKey, 1.0f)
        // A manual cal_fuel_<id> wins; otherwise auto_fuel_<id>, which saveTrip learns; otherwise
        // 1.0.
        return store.prefs.getFloat(key, auto).toDouble()
    }

    /** Loads the active vehicle's alternative PID sources and fuel calibration counters. */
    fun loadAltSources() {
        // alt_src_<id> maps the PID (as decimal key text) to a header. Any parse error, including
        // a key that is not a number, gives an empty map.
        altSources.value = (try { JSONObject(getStore().prefs.getString("alt_src_${getActiveVehicle().id}", "{}")!!).let { j -> j.keys().asSequence().associate { it.toInt() to j.getString(it) } } } catch (e: Throwable) { emptyMap<Int, String>() })
        val p = getStore(); val id = getActiveVehicle().id
        calibratedFillCount.intValue = p.prefs.getInt("cal_fills_$id", 0)
        fuelUsedState.value = p.prefs.getFloat("since_fuel_$id", 0f).toDouble()
        fillDistanceState.value = p.prefs.getFloat("since_km_$id", 0f).toDouble()
        carDistanceState.value = p.prefs.getFloat("total_km_$id", 0f).toDouble()
        carFuelState.value = p.prefs.getFloat("total_fuel_$id", 0f).toDouble()
    }

    fun setConnectionMessage(text: String) { connectionMessage.value = text }

    // Reads the "supported PIDs" bitmaps (01 00, 01 20, ... 01 E0). Each reply carries 32 bits and
    // the last bit of a block tells whether the next block is supported.
    @JvmStatic
    suspend fun querySupportedPids(connection: ChatClient): Set<Int> {
        // Insertion order keeps the PIDs in ascending order.
        val supported = LinkedHashSet<Int>()
        var base = 0
        // Blocks start at 0x00, 0x20 and so on up to 0xE0.
        while (base <= 224) {
            val response = connection.sendMessage("01%02X".format(base), 5000L)
            val bytes = ObdResponseParser.findResponseByMode(base, response)
            if (bytes == null || bytes.size < 4) break
            for (bit in 0 until 32) {
                // Bit 0 is the top bit of the first byte and stands for PID base+1. A first byte
                // of 0x80 means only PID base+1 among its eight.
                if (((bytes[bit / 8] shr (7 - bit % 8)) and 1) == 1) {
                    supported.add(base + bit + 1)
                }
            }
            base += 32
            // The next block is read only when its request PID, base+32 (the last bit of this
            // block), was reported: 0100 must report 0x20 before 0120 is sent.
            if (!supported.contains(base)) break
        }
        return supported
    }

    fun resultList() = resultListState.value

    // Loads the per-car totals of the current calendar day once the day changes.
    fun loadDailyTotals() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // Returns at once on the same day, so recordSample can call it on every sample.
        if (today == dailyTotalsDay) return
        dailyTotalsDay = today
        val store = getStore()
        val prefs = store.prefs as SharedPreferences
        dayFuelState.value = prefs.getFloat("day_fuel_${getActiveVehicle().id}_$today", 0.0f).toDouble()
        dayIdleFuelState.value = prefs.getFloat("day_idle_${getActiveVehicle().id}_$today", 0.0f).toDouble()
        dayKmState.value = prefs.getFloat("day_km_${getActiveVehicle().id}_$today", 0.0f).toDouble()
    }

    fun setEntryList(list: List<*>) {
        entryListState.value = list
    }

    // PID 47 (0x2F) is the fuel tank level input.
    fun updateFuelLevel(value: Double) {
        recordPidSample(value, 47)
    }

    fun carFuelLitres(): Double = carFuelState.value

    /**
     * Starts a self-test read on CAN links only; other links get a message and nothing runs. The
     * running flag keeps runs from overlapping.
     */
    @JvmStatic
    fun runSelfTest() {
        val connection = connection ?: return
        if (selfTestRunningState.value) return
        if (!canBus) {
            selfTestMessageState.value = "Self-test results are only available on CAN cars (most cars from 2008)."
            return
        }
        setSelfTestRunning(true)
        selfTestMessageState.value = null
        scope.launch { selfTestLoader(connection) }
    }

    fun setSelfTestRunning(running: Boolean) {
        selfTestRunningState.value = running
    }

    // Keeps a JSON history per trouble code: "f" first seen, "l" last seen, "c" cleared.
    fun updateCodeHistory(codes: ArrayList<String>) {
        // Demo connections leave the history untouched.
        if (isDemoMode()) return
        val history = runCatching {
            val json = (getStore().prefs as SharedPreferences).getString("code_hist_${getActiveVehicle().id}", "{}")
            JSONObject(json!!)
        }.getOrDefault(JSONObject())
        val now = System.currentTimeMillis()
        for (code in codes) {
            // A newly seen code gets its first-seen time. Every code present now gets its
            // last-seen time updated and any cleared mark removed, so a code that returns counts
            // as active again.
            val entry = history.optJSONObject(code) ?: JSONObject().put("f", now)
            entry.put("l", now)
            entry.remove("c")
            history.put(code, entry)
        }
        // Codes missing from this scan get a cleared time once; an existing cleared time is kept.
        // An empty scan marks every known code as cleared.
        val cleared = history.keys().asSequence().toList().filter { !codes.contains(it) }
        for (code in cleared) {
            val entry = history.getJSONObject(code)
            if (!entry.has("c")) {
                entry.put("c", now)
            }
        }
        savePrefs { editor ->
            editor.putString("code_hist_${getActiveVehicle().id}", history.toString())
        }
    }

    fun isFeatureEnabled(): Boolean = featureEnabledState.value

    /**
     * Files in filesDir/logs, most recently modified first; empty when the folder does not exist.
     */
    @JvmStatic
    fun listLogFiles(): List<File> =
        (File(getAppContext().filesDir, "logs").listFiles() ?: emptyArray()).sortedByDescending { it.lastModified() }

    /**
     * Raw speed scaled by the dashboard offset percent: +5 turns 100 km/h into 105.
     */
    @JvmStatic
    fun getAdjustedSpeed(): Double? =
        pidValues[13]?.let { (speedOffsetPercent.value / 100.0 + 1) * it }

    /**
     * Applies a language requested from outside when it differs from the current one, with a blank
     * current language taken as "en".
     */
    fun syncExternalSelection() {
        val requested = ExternalSelection.value ?: return
        val current = SettingsFlags.language.value as String
        if (requested != (if (current.isBlank()) "en" else current)) {
            SettingsFlags.language.value = requested
        }
    }

    fun carDistanceKm(): Double = carDistanceState.value

    /**
     * Case-insensitive match on common adapter name fragments.
     */
    @JvmStatic
    fun isElmAdapterName(name: String) =
        listOf("OBD", "ELM", "V-LINK", "VLINK", "SCAN", "CAR", "VGATE", "VEEPEAK").any { name.uppercase().contains(it) }

    /**
     * Integrates speed and fuel rate into every distance and fuel counter: since the fill, this
     * drive, the trip (when recording and not paused), today and the car's life. It also updates
     * the 12 s averaged fuel rate and km/L, coasting, idle fuel and the gear histogram. Without a
     * speed reading nothing is done and the previous sample is kept.
     */
    fun recordSample() {
        val now = System.currentTimeMillis()
        // PID 13 (0x0D) is the vehicle speed, 12 (0x0C) the engine rpm, 17 (0x11) the throttle position.
        val rawSpeed = pidValues[13] ?: return
        val speedKmh = getCalibrationSpeed() * rawSpeed
        val fuelLph = fuelRateLph()
        val previous = lastSampleMillis
        if (previous > 0L) {
            val seconds = (now - previous) / 1000.0
            // Gaps over 10 s, or a clock that went backwards, are not integrated, so a long
            // silence adds no distance.
            if (seconds in 0.0..10.0) {
                // Trapezoidal integration of distance and fuel since the previous sample
                val km = (lastSpeedKmh + speedKmh) / 2 * seconds / 3600.0
                // Trapezoid example: 50 and 70 km/h over 2 s give 60 × 2 / 3600 = 0.033 km; 3 and
                // 5 L/h over 2 s give 4 × 2 / 3600 = 0.0022 L.
                val litres = (lastFuelRateLph + fuelLph) / 2 * seconds / 3600.0
                fillDistanceState.value = getKmSinceFill() + km
                fuelUsedState.value = getFuelSinceFill() + litres
                driveKmState.value += km
                driveFuelState.value += litres
                if (isRecording() && !isTripPaused()) {
                    tripKm.value += km
                    tripFuel.value += litres
                }

                // Rolling 12 s window for the averaged fuel rate and economy
                recentSamples.addLast(Triple(now, km, litres))
                while (!recentSamples.isEmpty() && now - recentSamples.first().first > 12000L) {
                    recentSamples.removeFirst()
                }
                // The window counts as at least 1 s, so a single step right after a gap does not
                // inflate the rate.
                var windowSeconds = (now - recentSamples.first().first) / 1000.0
                if (windowSeconds < 1.0) {
                    windowSeconds = 1.0
                }
                val windowKm = recentSamples.sumOf { it.second }
                val windowLitres = recentSamples.sumOf { it.third }
                // L/h over the window: 0.01 L in 10 s gives 3.6 L/h.
                avgFuelRateState.value = windowLitres / windowSeconds * 3600
                // No km/L below 3 km/h. With too little fuel or distance in the window the
                // previous figure is kept, and values are capped at 99.
                kmPerLitreState.value = if (speedKmh < 3.0) {
                    null
                } else if (windowLitres > 0.0005 && windowKm > 0.005) {
                    val kmPerLitre = windowKm / windowLitres
                    if (kmPerLitre > 99.0) 99.0 else kmPerLitre
                } else {
                    kmPerLitreState.value
                }
                coastingState.value = speedKmh >= 3.0 && fuelLph < 0.05

                val gearSpeed = pidValues[13] ?: 0.0
                val rpm = pidValues[12] ?: 0.0
                val throttle = pidValues[17]
                // Histogram of speed per 1000 rpm in 0.5 wide buckets, filled only under load
                if (!(gearSpeed < 8.0 || rpm < 1100.0 || (throttle ?: 20.0) < 5.0)) {
                    // Bucket = ratio / 0.5: 60 km/h at 2000 rpm gives a ratio of 30, bucket 60.
                    val bucket = (gearSpeed / rpm * 1000 / 0.5).toInt()
                    if (bucket >= 0 && bucket < gearRatioHistogram.size) {
                        gearRatioHistogram[bucket]++
                        if (++gearSampleCount % 300 == 0) {
                            // Smooth, take local peaks above 12 % of all samples and keep peaks more
                            // than 2.5 apart as the car's gears.
                            val smoothed = gearRatioHistogram.indices.map { i ->
                                gearRatioHistogram[i] * 2 + gearRatioHistogram.getOrElse(i - 1) { 0 } +
                                    gearRatioHistogram.getOrElse(i + 1) { 0 }
                            }
                            // A peak must beat its left neighbour, be at least its right one, and
                            // have a smoothed weight above 12 % of the sample count.
                            val peaks = smoothed.indices.filter { i ->
                                smoothed[i] > smoothed.getOrElse(i - 1) { 0 } &&
                                    smoothed[i] >= smoothed.getOrElse(i + 1) { 0 } &&
                                    smoothed[i] > gearSampleCount * 0.12
                            }
                            // Bucket centre back to a ratio: bucket 60 gives 30.25.
                            val ratios = peaks.map { it * 0.5 + 0.25 }
                            val gears = ArrayList<Double>()
                            for (ratio in ratios) {
                                // A peak no more than 2.5 above the last kept one is dropped, so
                                // the lower of two close peaks stays.
                                if (gears.isEmpty() || ratio - gears.last() > 2.5) {
                                    gears.add(ratio)
                                }
                            }
                            if (gears.size >= 3) {
                                (getStore().prefs as SharedPreferences).edit {
                                    putString(
                                        "gears_${getActiveVehicle().id}",
                                        gears.joinToString(",") { "%.2f".format(Locale.US, it) }
                                    )
                                }
                            }
                        }
                    }
                }

                // Idling means under 3 km/h with the engine turning faster than 300 rpm.
                val idling = speedKmh < 3.0 && (pidValues[12] ?: 0.0) > 300.0
                if (idling) {
                    idleFuelState.value += litres
                }
                loadDailyTotals()
                dayFuelState.value += litres
                dayKmState.value += km
                if (idling) {
                    dayIdleFuelState.value += litres
                }
                // Persist every 15 seconds
                val tick = now / 1000 % 15
                // The save runs for samples whose epoch second is a multiple of 15.
                if (tick == 0L) {
                    savePrefs { editor ->
                        val key = "${getActiveVehicle().id}_$dailyTotalsDay"
                        editor.putFloat("day_fuel_$key", dayFuelState.value.toFloat())
                        editor.putFloat("day_idle_$key", dayIdleFuelState.value.toFloat())
                        editor.putFloat("day_km_$key", dayKmState.value.toFloat())
                    }
                }
                // Demo drives do not add to the car's lifetime totals.
                if (!isDemoMode()) {
                    carDistanceState.value = carDistanceKm() + km
                    carFuelState.value = carFuelLitres() + litres
                    if (tick == 0L) {
                        val carId = getActiveVehicle().id
                        savePrefs { editor ->
                            editor.putFloat("total_km_$carId", carDistanceKm().toFloat())
                            editor.putFloat("total_fuel_$carId", carFuelLitres().toFloat())
                        }
                    }
                }
            }
        }
        // Stored even when the gap was skipped, so the next step integrates from here.
        lastSampleMillis = now
        lastSpeedKmh = speedKmh
        lastFuelRateLph = fuelLph
    }

    fun statusText(): String = obdProtocol.value

    // PIDs: 94 fuel rate, 16 MAF, 12 rpm, 11 intake pressure, 15 intake temperature,
    // 68 commanded equivalence ratio, 3 fuel system status, 82 ethanol percentage, 4 engine load.
    fun fuelRateLph(): Double {
        // The fuel-rate model gets rate, MAF, rpm, intake pressure, intake temperature, the
        // vehicle, equivalence ratio, fuel system status, ethanol share and load, each possibly
        // null.
        val fuel = estimateFuelRateLph(
            pidValues[94], pidValues[16], pidValues[12], pidValues[11],
            pidValues[15], getActiveVehicle(), pidValues[68], pidValues[3], pidValues[82],
            pidValues[4]
        )
        // The model's rate is scaled by the fuel calibration.
        return getFuelCalibration() * fuel
    }

    fun updateOdometer(km: Double) {
        // The maintenance and vehicle seeding below happens only on the first value, while the
        // stored odometer is still null.
        val firstReading = getCarOdometerKm() == null
        carOdometerState.value = km
        if (firstReading) {
            // Maintenance items and the car profile without a start odometer take the first reading
            val unset = getMaintenance().filter { it.vehicleId == getActiveVehicle().id && it.lastKm < 1.0 }
            // Items with no start km (under 1) take this reading as their last service km.
            if (unset.isNotEmpty()) {
                setMaintenance(getMaintenance().map { if (unset.contains(it)) MaintItem.copy(it, km, it.lastDate, 31) else it })
                getStore().saveMaintenance(getMaintenance())
            }
            // A vehicle with no base odometer (under 1 km) gets this reading as its base.
            if (getActiveVehicle().odometerBase < 1.0) {
                updateVehicle(Vehicle.copy(getActiveVehicle(), null, null, null, 0.0, 0.0, km, 0, 0, null, 0.0, null, 6078))
            }
        }
    }

    fun recordList() = recordList.value

    // Progress (0 = just serviced, 1 = due) and the remaining-distance or remaining-days text,
    // whichever limit is closer.
    @JvmStatic
    @JvmName("buildServiceStatusPair")
    fun buildServiceStatus(m: MaintItem): Pair<Double, String> {
        val odometer = getOdometer()
        val intervalKm = m.intervalKm
        var progress: Double
        var text: String
        if (intervalKm > 0) {
            val remainingKm = m.lastKm + intervalKm - odometer
            // Distance progress: 4,000 km since the service on a 5,000 km interval gives 0.8 and
            // "1000 km left".
            progress = (odometer - m.lastKm) / intervalKm
            text = if (remainingKm >= 0.0) {
                formatNumber(remainingKm, 0) + " km left"
            } else {
                formatNumber(-remainingKm, 0) + " km overdue"
            }
        } else {
            text = ""
            progress = 0.0
        }
        val intervalDays = m.intervalDays
        if (intervalDays > 0) {
            // Days left since the last service date; 8.64E7 is the number of ms in a day.
            val daysLeft = intervalDays - (System.currentTimeMillis() - m.lastDate) / 8.64E07
            val timeProgress = 1 - daysLeft / intervalDays
            // The time limit wins when it is further along or there is no km limit. Example: 0.8
            // by distance with 150 of 180 days used gives 0.83, so "30 days left" is shown.
            if (timeProgress > progress || intervalKm == 0) {
                text = if (daysLeft >= 0.0) {
                    "${daysLeft.toInt()} days left"
                } else {
                    "${(-daysLeft).toInt()} days overdue"
                }
                progress = timeProgress
            }
        }
        // Progress never drops below 0 but goes above 1 when overdue.
        return Pair(max(0.0, progress), text)
    }

    /**
     * Starts recording only when connected and not already recording. It clears points, events and
     * trip figures and stamps the start; onTripStarted then stores the start and starts the trip
     * service.
     */
    @JvmStatic
    fun startTrip() {
        if (getConnectionState() == ConnectionState.CONNECTED && !isRecording()) {
            fuelSamples.clear()
            brakeSamples.clear()
            tripStartOdometer = null
            tripStartFuel = null
            tripLowest = null
            tripHighest = null
            tripWeightedSum = 0.0
            tripWeightTotal = 0.0
            tripStartState.value = System.currentTimeMillis()
            tripKm.value = 0.0
            tripFuel.value = 0.0
            recordingState.value = true
            onTripStarted()
        }
    }

    fun isOptionEnabled(): Boolean = optionEnabledState.value

    private const val PREFIX_BATTERY = "batt_"

    /**
     * Periodic save job. restartBackgroundJob replaces it, and saveTrip and resetState cancel it.
     */
    var refreshJob: Job? = null

    val fuelCostOverride: Double? get() = fuelCostOverrideState.value
    val referenceValue: Double? get() = referenceValueState.value

    /**
     * Best available consumption figure with its source label: fill-up calibration,
     * this week's trips, the current drive, all trips, then the fuel log; else null.
     */
    fun getFuelEstimate(): Pair<Double, String>? {
        // The fill-up figure from efficiencyEstimate is used only when it came from fill-ups, with
        // a shorter label.
        val calibrated = efficiencyEstimate()?.takeIf { it.second == "from your fill-ups" }
        if (calibrated != null) return calibrated.copy(second = "fill-ups")
        val car = getActiveVehicle()
        // Trips of this car started within the last 7 days that used more than 0.02 L.
        val weekTrips = getTrips().filter {
            it.vehicleId == car.id && System.currentTimeMillis() - it.start < 7 * 24 * 3_600_000L && it.fuelL > 0.02
        }
        // Here fuel is the trip's stored value, not rescaled to the current calibration as
        // efficiencyEstimate does.
        if (weekTrips.sumOf { it.fuelL } > 0.05) {
            return Pair(
                weekTrips.sumOf { it.distanceKm } / weekTrips.sumOf { it.fuelL }, "this week")
        }
        // This drive counts as soon as it has burnt more than 0.05 L.
        val current = currentEfficiency()
        if (current != null) return Pair(current, "this drive")
        val allTrips = getTrips().filter { it.vehicleId == car.id && it.fuelL > 0.02 }
        if (allTrips.sumOf { it.fuelL } > 0.05) {
            return Pair(
                allTrips.sumOf { it.distanceKm } / allTrips.sumOf { it.fuelL }, "all trips")
        }
        val fills = getFillUps().filter { it.vehicleId == car.id }
        if (fills.size >= 2) {
            // The log is newest first, so distance runs from the last entry to the first. The
            // oldest entry's litres are left out because that fuel went in before the measured
            // run. Example: odometer 1,000 then 1,500 with 40 L in later fills gives 12.5 km/L.
            val kmRun = (fills.first().odometer - fills.last().odometer)
            val litres = fills.dropLast(1).sumOf { it.litres }
            if (kmRun > 0.0 && litres > 0.0) return Pair(kmRun / litres, "fuel log")
        }
        return null
    }

    /**
     * Reads the active car's stored engine starts from batt_<id>. "u" is optional and defaults to
     * 0; any parse error gives an empty list.
     */
    @JvmStatic
    fun loadBatterySamples(): List<BatterySample> = try {
        val prefs = getStore().prefs
        val car = getActiveVehicle()
        val array = JSONArray(prefs.getString("$PREFIX_BATTERY${car.id}", "[]"))
        (0 until array.length()).map { array.getJSONObject(it) }.map { o ->
            BatterySample(o.getLong("t"), o.getDouble("r"), o.getDouble("c"), o.optDouble("u", 0.0))
        }
    } catch (e: Throwable) {
        emptyList()
    }

    /**
     * Looks up place names for a saved trip in the background; routes with fewer than two located
     * points are skipped.
     */
    @JvmStatic
    fun fillTripPlaces(y: TripSummary, v1: TripDetail) {
        val points = v1.points.filter { it.latitude != null && it.longitude != null }
        if (points.size < 2) return
        scope.launch { updateTrip(points, y) }
    }

    /**
     * Stops the logger and closes its writer; logRows keeps its count for the status line.
     */
    @JvmStatic
    fun saveLogFile() {
        loggingActive.value = false
        try {
            logWriter?.flush()
            logWriter?.close()
        } catch (e: Exception) {
            // closing the log is best effort
        }
        logWriter = null
        setStatusMessage("Log saved · ${logRows.intValue} rows")
    }

    /** Plain-text summary of the active car, its fault codes and freeze frame. */
    fun buildReport2(): String {
        val sb = StringBuilder()
        val car = getActiveVehicle()
        sb.appendLine("Car: ${listOf(car.name, car.model).filter { it.isNotBlank() }.joinToString(", ")}, ${getEngineSpec()?.year}, ${car.displacementL} L")
        // Odometer rounded to the nearest 1,000 km: 45,600 becomes 46,000.
        sb.appendLine("Odometer: about ${formatNumber(Math.round(getOdometer() / 1000.0) * 1000.0, 0)} km")
        if (getFaultCodes().isNotEmpty()) {
            sb.appendLine("All fault codes:")
            getFaultCodes().sortedWith(SortKeyComparator(15)).forEach { f ->
                sb.appendLine("- ${f.code} (${f.type.lowercase()}): ${f.description}")
            }
        }
        if (getFreezeFrameValues().isNotEmpty()) {
            sb.appendLine("Freeze frame:")
            getFreezeFrameValues().entries.sortedWith(SortKeyComparator(16)).forEach { (pid, rawValue) ->
                CommandRegistry.find(pid)?.let { sb.appendLine("- ${it.name}: ${formatNumber(rawValue, it.order)} ${it.subtitle}") }
            }
        }
        return sb.toString()
    }

    /** Posts a notification; with [onceKey] set it is shown only once per key. */
    fun postNotification(
        id: Int,
        title: String,
        text: String,
        channel: String = "updates",
        onceKey: String? = null
    ) {
        if (onceKey != null) {
            val store = getStore()
            // n_<onceKey> marks keys already shown.
            if (store.prefs.getBoolean("n_$onceKey", false)) return
        }
        if (Build.VERSION.SDK_INT >= 33 &&
            W2.n_2.h(getAppContext(), "android.permission.POST_NOTIFICATIONS") != 0
        ) return
        // Tapping opens the app's launch activity; the notification id doubles as the request
        // code.
        val activity = PendingIntent.getActivity(
            getAppContext(), id,
            getAppContext().packageManager.getLaunchIntentForPackage(getAppContext().packageName),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(getAppContext(), channel)
            .setSmallIcon(android.R.drawable.ic_menu_info_details)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(activity)
            .setAutoCancel(true)
            .build()
        runCatching {
            val application = getAppContext()
            NotificationManagerCompat.from(application).notify(id, notification)
        }
        // The key is marked once the permission check has passed, even if notify itself failed
        // inside runCatching.
        if (onceKey != null) {
            getStore().prefs.edit { putBoolean("n_$onceKey", true) }
        }
    }

    /**
     * The old job is cancelled before the new one starts, so one periodicSave loop runs at a time.
     */
    fun restartBackgroundJob() {
        refreshJob?.cancel()
        refreshJob = scope.launch { periodicSave() }
    }

    /**
     * Reads tagsVersion so that Compose readers recompute when tags change; a tag is stored as
     * tag_<trip id>.
     */
    @JvmStatic
    fun getTagForTime(id: Long): String? {
        tagsVersion.value
        return getStore().prefs.getString("tag_$id", null)
    }

    /**
     * The owner's name for an adapter address, or the fallback.
     */
    @JvmStatic
    fun getMapValue(key: String, fallback: String): String = getCachedValues()[key] ?: fallback

    /**
     * The car's own reading when known. Otherwise the vehicle's base plus the current trip's km,
     * added only when a base is set. Example: a base of 40,000 with 12.3 km recorded gives
     * 40,012.3.
     */
    @JvmStatic
    fun getOdometer(): Double {
        val economy = getCarOdometerKm()
        if (economy != null) return economy
        val car = getActiveVehicle()
        val extra = if (isRecording() && getActiveVehicle().odometerBase > 0.0) getTripDistanceKm() else 0.0
        return car.odometerBase + extra
    }

    /**
     * A stored tank size of exactly 37 L is replaced by the engine spec's tank size when the spec
     * has one.
     */
    @JvmStatic
    fun tankCapacity(): Double =
        if (getActiveVehicle().tankL == 37.0) getEngineSpec()?.tankL ?: 37.0
        else getActiveVehicle().tankL

    /**
     * Adds a fill-up and may calibrate fuel use first. Calibration needs an earlier fill of the
     * active car and no paused trip; neither fill may be marked not full. It also needs more than
     * 3 L counted and more than 3 L filled, with the counted km within 80–125 % of the odometer
     * gap.
     */
    @JvmStatic
    fun recordFillUp(entry: FuelEntry) {
        val all = getFillUps().filter { it.vehicleId == entry.vehicleId }
        val known = all.maxByOrNull { f -> f.date }
        val entryId = entry.id
        if (known != null && !isTripPaused() && entry.vehicleId == getActiveVehicle().id) {
            val d = entry.odometer - known.odometer
            // Ratio of counted km to odometer km since the last fill; a zero or negative gap gives
            // 0, which fails the range check.
            val ratio = if (d > 0.0) getKmSinceFill() / d else 0.0
            if (getStore().prefs.getBoolean("full_$entryId", true) &&
                getStore().prefs.getBoolean("full_${known.id}", true) &&
                getFuelSinceFill() > 3.0 && ratio in 0.8..1.25 && entry.litres > 3.0
            ) {
                // Example: 33 L filled against 30 L counted gives 1.1. Only 60 % of the difference
                // is applied, so a factor of 1.0 becomes 1.06, and the result stays within 0.5 to
                // 2.0.
                val serviceFactor = (entry.litres / getFuelSinceFill()).coerceIn(0.6, 1.6)
                val newFactor = (((serviceFactor - 1) * 0.6 + 1) * getFuelCalibration()).coerceIn(0.5, 2.0)
                calibratedFillCount.intValue += 1
                savePrefs(SaveCalibration(newFactor))
                // For 1.1 the message reads "-9% off": (1 / 1.1 − 1) × 100.
                setStatusMessage(
                    "Mileage calibrated: app estimate was ${formatNumber((1 / serviceFactor - 1) * 100, 0)}% off, now corrected")
            } else if (getFuelSinceFill() > 0.5) {
                setStatusMessage("Fill-up saved. To calibrate, keep the app connected on every drive between full-tank fill-ups.")
            }
        }
        // The since-fill counters restart for the active car whether or not calibration happened.
        if (entry.vehicleId == getActiveVehicle().id) {
            fuelUsedState.value = 0.0
            fillDistanceState.value = 0.0
            val car = getActiveVehicle()
            savePrefs(PrefsEditor(car.id, 1))
        }
        val application = getAppContext()
        CoroutineScope(Dispatchers.Default).launch { ApplicationSetup(application) }
        // After a full-tank fill-up, take new snapshots when the car has stored ones.
        if (getStore().prefs.getBoolean("full_$entryId", false) &&
            getConnectionState() == ConnectionState.CONNECTED && kwpMode && getFuelSource() == null
        ) {
            // A relearn starts only when the car has stored gauge snapshots.
            if (getStore().prefs.contains("kwp_snaps_${getActiveVehicle().id}")) {
                scope.launch { DelayedStartup() }
            }
        }
        // The new entry goes first, the list is sorted again, and the whole list is saved.
        fuelLogs.value = (listOf(entry) + getFillUps()).sortedWith(SortKeyComparator(7))
        getStore().saveList("fuel.json", getFillUps(), VehicleJsonCodec(3))
    }

    /**
     * Bonded Bluetooth devices with a fallback name, sorted; empty without connect permission or
     * on a SecurityException.
     */
    fun getPairedDevices(): List<PairedDevice> {
        if (!hasBluetoothConnectPermission()) return emptyList()
        var devices: List<PairedDevice> = emptyList()
        try {
            val bonded = getBluetoothAdapter()?.bondedDevices ?: emptySet()
            devices = bonded.map { device ->
                PairedDevice(device.name ?: "Unknown device", device.address, device)
            }.sortedWith(SortKeyComparator(13))
        } catch (e: SecurityException) {
        }
        return devices
    }

    /**
     * Tests the entered key through AiPromptTask; keyBusyState is set here before the launch.
     */
    @JvmStatic
    fun submitApiKey() {
        if (getApiKey().isBlank()) {
            keyTestMessage.value = "Paste your key first."
            return
        }
        keyBusyState.value = true
        keyTestMessage.value = null
        scope.launch { AiPromptTask() }
    }

    @JvmField
    val calibrationIdState = mutableStateOf<String?>(null)
    @JvmField
    val ecuNameState = mutableStateOf<String?>(null)

    /**
     * Sends [command] to the adapter, first pointing the request header at [header]
     * when one is given, and restores the default header afterwards. Returns the
     * response without spaces or line breaks, uppercased; empty when the request
     * failed or [header] has no extended form.
     */
    suspend fun queryPid(link: ChatClient, header: String?, command: String): String {
        if (header != null) {
            if (extendedHeader) {
                // With extended headers only 7E0 and 7E1 are known: they become DA10F1 or DA18F1
                // with receive filter 18DAF110 or 18DAF118. Any other header returns empty without
                // sending the command.
                val resp = mapOf("7E0" to "10", "7E1" to "18")[header] ?: return ""
                link.sendMessage("ATCP18", 3000L)
                link.sendMessage("ATSH" + "DA" + resp + "F1", 3000L)
                link.sendMessage("ATCRA18DAF1" + resp, 3000L)
            } else {
                link.sendMessage("ATSH" + header, 3000L)
                // Replies come from the request id plus 8: 7E0 listens on 7E8.
                val resp = (header.toInt(16) + 8)
                    .toString(16).uppercase()
                link.sendMessage("ATCRA$resp", 3000L)
            }
        }
        // A failed command yields an empty string, and the header is still restored below.
        val raw = try {
            link.sendMessage(command, 2500L)
        } catch (_: Throwable) {
            ""
        }
        // No header was changed, so nothing needs restoring.
        if (header == null) return raw.replace(" ", "").replace("\r", "").replace("\n", "").uppercase()
        // Reset the receive filter and the request header.
        link.sendMessage("ATCRA", 3000L)
        // Restores the default header for the current mode: 7DF on CAN, 686AF1 on older protocols,
        // or DB33F1 with extended headers.
        if (!extendedHeader) link.sendMessage(if (canBus) "ATSH7DF" else "ATSH686AF1", 3000L)
        else link.sendMessage("ATSH" + "DB33F1", 3000L)
        return raw.replace(" ", "").replace("\r", "").replace("\n", "").uppercase()
    }

    suspend fun readPidValue(link: ChatClient, info: MenuEntry) {
        // Only codes listed in getAltPidHeaders are read; the mapped value is used as the request
        // header.
        val range = getAltPidHeaders()[info.code] ?: return
        // Mode 22 with data id F4 followed by the PID in hex: PID 0x2F is requested as 22F42F and
        // answered with 62F42F.
        val code = "F4" + "%02X".format(info.code)
        val regex = Regex("62" + code + "((?:[0-9A-F]{2})+)")
        val raw = queryPid(link, range, "22" + code)
        val hex = regex.find(raw)?.groupValues?.get(1) ?: return
        val bytes = hex.chunked(2).map { it.toInt(16) }
        // Too few bytes, or a decoder error, leave the reading unchanged.
        if (bytes.size < info.iconRes) return
        val value = try { info.onClick(bytes).toDouble() } catch (_: Throwable) { return }
        recordPidSample(value, info.code)
    }

    /**
     * Classic Bluetooth link to a paired device, named by the owner's name for its address, with
     * endpoint "bt:<address>", the form reconnectSavedDevice parses.
     */
    fun connectBluetooth(d: PairedDevice) {
        val conn = BluetoothConnection(d.device)
        connect(conn, getMapValue(d.address, d.name), d.address, false, "bt:${d.address}")
    }

    /**
     * BLE link to the device, with endpoint "ble:<address>".
     */
    fun connectBle(d: PairedDevice) {
        val conn = BleSerialConnection(getAppContext(), d.device)
        connect(conn, getMapValue(d.address, d.name), d.address, false, "ble:${d.address}")
    }

    /** Reconnect to saved device automatically. */
    @JvmStatic
    fun reconnectSavedDevice() {
        // Runs only from fully disconnected; no saved profile, or the demo profile, does nothing.
        if (getConnectionState() != ConnectionState.DISCONNECTED) return
        if (getActiveProfileName().isEmpty() || getActiveProfileName() == "demo") return
        if (getActiveProfileName() == "sim") {
            val p = testDriveProfile.value as ThrottleSimulator? ?: return
            val sim = Elm327Simulator(p).also { testDriveSimulator = it }
            connect(sim, "Test car", "sim", false, "sim")
            return
        }
        if (getActiveProfileName() == "wifi") {
            val host = wifiHost.value as String
            val port = wifiPort.intValue
            connect(SocketClient(host, port), "Wi-Fi adapter", "wifi", false, "wifi")
            return
        }
        if (getActiveProfileName().startsWith("bt:")) {
            // A Bluetooth profile reconnects only to a device still in the bonded list.
            getPairedDevices().find { it.address == getActiveProfileName().substringAfter("bt:") }
                ?.let { connectBluetooth(it) }
            return
        }
        // A BLE profile gets the device from the stored address through getRemoteDevice instead of
        // the bonded list.
        if (getActiveProfileName().startsWith("ble:") && hasBluetoothConnectPermission()) {
            val addr = getActiveProfileName().substringAfter("ble:")
            val device = try {
                getBluetoothAdapter()?.getRemoteDevice(addr)
            } catch (_: Throwable) {
                null
            } ?: return
            connectBle(PairedDevice(getMapValue(addr, device.name ?: "BLE adapter"), addr, device))
        }
    }

    /**
     * Restores a backup ZIP into app storage. Entries whose names contain ".." are
     * skipped and prefs.json is applied to the preferences; the app state is
     * initialized again afterwards. Returns false when anything fails.
     */
    fun importBackup(uri: Uri): Boolean = try {
        getAppContext().contentResolver.openInputStream(uri)!!.use { input ->
            ZipInputStream(input).use { zip ->
                var entry: ZipEntry? = zip.nextEntry
                // Entries are handled in zip order, and entry names containing ".." are skipped.
                while (entry != null) {
                    val name = entry.name
                    if (!name.contains("..")) {
                        when (name) {
                            "prefs.json" -> {
                                // String(bytes) decodes with the platform default charset, which
                                // is UTF-8 on Android.
                                val json = JSONObject(String(zip.readBytes()))
                                savePrefs(JsonPrefsTask(json, 0))
                            }
                            else -> {
                                // Other entries are written under filesDir at their entry path,
                                // replacing existing files.
                                val out = File(getAppContext().filesDir, name)
                                out.parentFile?.mkdirs()
                                out.outputStream().use { zip.copyTo(it) }
                            }
                        }
                    }
                    entry = zip.nextEntry
                }
            }
        }
        // Reloads every list and setting from the restored files before reporting success.
        initialize(getAppContext())
        true
    } catch (_: Throwable) {
        false
    }

    /**
     * Tears down the connection: stops reconnects, the connect timer and the poll, saves the
     * parking spot, the log and a recording trip, closes the link and clears every reading and car
     * detail. Manually added fault codes are kept, and the state ends as DISCONNECTED.
     */
    fun resetState() {
        suppressReconnect = true
        val timeout = connectionJob
        timeout?.cancel()
        pollJob?.cancel()
        scope.launch { DelayedTask() }
        if (getConnectionState() == ConnectionState.CONNECTED) {
            updateParkLocation()
            // SensorValueMapper(24) runs only once loadDailyTotals has set the day.
            if (dailyTotalsDay.isNotEmpty()) {
                savePrefs(SensorValueMapper(24))
            }
        }
        if (isLogging()) saveLogFile()
        // A recording trip is saved here, so a disconnect ends the trip.
        if (isRecording()) saveTrip()
        val tJob = refreshJob
        tJob?.cancel()
        refreshJob = null
        val conn2 = connection
        conn2?.let { it.close() }
        connection = null
        pidValues.clear()
        cache.clear()
        batteryVoltage.value = null
        carSupportedPids.value = emptySet()
        vin.value = null
        calibrationIdState.value = null
        ecuNameState.value = null
        obdStandardState.value = null
        carFuelTypeState.value = null
        obdProtocol.value = ""
        adapterName.value = ""
        checkEngineData.value = null
        readinessMonitorsState.value = v_2.d
        _freezeFrameValues.value = emptyMap()
        selfTestResultsState.value = v_2.d
        freezeFrameDtc.value = null
        // Only codes of type "Manual" are kept.
        troubleCodes.value = getFaultCodes().filter { it.type == "Manual" }
        setTimerState(RecordingState.IDLE)
        setConnectionState(ConnectionState.DISCONNECTED)
        setConnectionMessage("")

    }

    /**
     * initialize must run before anything reads application or prefs. Until then, lateinit access
     * throws.
     */
    lateinit var prefs: WorkStateHolder


    /**
     * Name and address of the adapter being connected, set by connect.
     */
    val deviceName = mutableStateOf("")
    val deviceAddress = mutableStateOf("")
    /**
     * The "connected" argument of connect, which isDemoMode reads; startDemo is the only caller in
     * this object that passes true.
     */
    val connected = mutableStateOf(false)

    @JvmField
    val vehicles = mutableStateOf<List<Vehicle>>(emptyList())
    /**
     * Saved trip summaries. saveTrip puts new ones first, and initialize sorts them on load.
     */
    @JvmField
    val trips = mutableStateOf<List<TripSummary>>(emptyList())
    @JvmField
    val fuelLogs = mutableStateOf<List<FuelEntry>>(emptyList())
    @JvmField
    val tyreLogs = mutableStateOf<List<TyreLog>>(emptyList())


    /**
     * Speed limit in km/h for speeding events in updateTrip, loaded from "overspeed".
     */
    @JvmField
    val overspeedLimit = mutableIntStateOf(100)
    val adapterNames = mutableStateOf<Map<String, String>>(emptyMap())
    /**
     * Alert rules built from the defaults by initialize, with saved thresholds and on/off states.
     */
    val alerts = mutableStateOf<List<AlertRule>>(emptyList())

    /**
     * Dashboard speed offset in percent, per vehicle as dash_speed_<id>; getAdjustedSpeed applies
     * it.
     */
    @JvmField
    val speedOffsetPercent = mutableStateOf(0)
    /**
     * Saved connection profile: "demo", "sim", "wifi", "bt:<address>" or "ble:<address>".
     */
    @JvmField
    val lastDevice = mutableStateOf("")
    @JvmField
    val customPids = mutableStateOf<List<CustomPid>>(emptyList())

    /**
     * PIDs the logger writes, restored from comma-separated text.
     */
    @JvmField
    val loggerPids = mutableStateOf<List<Int>>(emptyList())

    /**
     * Distance and fuel of the recording trip, added by recordSample. updateTrip saves them every
     * minute as cur_trip_km and cur_trip_fuel.
     */
    val tripKm = mutableStateOf(0.0)
    val tripFuel = mutableStateOf(0.0)

    /** Runs initialize unless it already ran for [app]: for the components that can start before the activity. */
    fun initializeOnce(app: Application) {
        // Runs initialize when application is not set yet or belongs to another Application
        // instance.
        if (!::application.isInitialized || application !== app) initialize(app)
    }

    /**
     * Loads everything from storage: vehicles (creating a default one), the active id, trips,
     * maintenance, fuel, tyres, performance runs, AI settings, gauges, adapter settings, alerts,
     * theme, language, parking, logger PIDs and alternative sources. It then creates the
     * notification channels, posts due-service reminders, resumes a recent interrupted trip, and
     * on Sunday or Monday posts the weekly summary. Calling it again reloads all of this.
     */
    fun initialize(app: Application) {
        application = app
        val store = WorkStateHolder()
        val filesDir = app.filesDir
        store.filesDir = filesDir
        val tripsDir = File(filesDir, "trips2")
        tripsDir.mkdirs()
        store.tripsDir = tripsDir
        store.prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        store.tertiary = store.prefs
        // prefs must be assigned before getStore is used below.
        prefs = store
        val settings = getStore().prefs
        Defaults.defaultFlag.value = settings.getBoolean("onboarded", false)
        var vehicleList = getStore().readList<Vehicle>("vehicles.json", VehicleJsonCodec(8))
        if (vehicleList.isEmpty()) {
            // First start: create a default vehicle
            vehicleList = listOf(Vehicle(1L, "My car", settings.getString("car_model", "") ?: "", "", 0.0, 0.0, 0.0, 1080))
            getStore().saveVehicles(vehicleList)
        }
        vehicles.value = vehicleList
        // When nothing is saved, the first vehicle's id is used.
        activeVehicleId.value = settings.getLong("active_vehicle", getVehicles().first().id)
        trips.value = getStore().readList<TripSummary>("trips.json", VehicleJsonCodec(13)).sortedWith(SortKeyComparator(21))
        setMaintenance(getStore().readList("maint.json", VehicleJsonCodec(2)))
        fuelLogs.value = getStore().readList<FuelEntry>("fuel.json", VehicleJsonCodec(9)).sortedWith(SortKeyComparator(19))
        tyreLogs.value = getStore().readList<TyreLog>("tyres.json", VehicleJsonCodec(6)).sortedWith(SortKeyComparator(22))
        perfRuns.value = getStore().readList<PerfRun>("perf.json", VehicleJsonCodec(10)).sortedWith(SortKeyComparator(20))
        // Seed the default service reminders for a vehicle that has none yet
        if (getMaintenance().none { it.vehicleId == getActiveVehicle().id }) {
            seedServiceReminders(getActiveVehicle().id)
        }
        aiProviderState.value = runCatching {
            // An unknown saved provider name makes valueOf throw, and the default provider is used
            // instead.
            AiProvider.valueOf(settings.getString("provider", "GEMINI") ?: "GEMINI")
        }.getOrDefault(AiProvider.GEMINI)
        apiKeyState.value = settings.getString("key_" + getProvider().name, "") ?: ""
        aiModel.value = settings.getString("model_" + getProvider().name, "") ?: ""
        settings.getString("gauges", null)?.let { saved ->
            dashboardPids.value = saved.split(',').mapNotNull { it.toIntOrNull() }
        }
        overspeedLimit.intValue = settings.getInt("overspeed", 100)
        wifiHost.value = settings.getString("wifi_host", "192.168.0.10") ?: "192.168.0.10"
        wifiPort.intValue = settings.getInt("wifi_port", 35000)
        adapterNames.value = runCatching {
            val json = JSONObject(settings.getString("adapter_names", "{}") ?: "{}")
            json.keys().asSequence().associateWith { json.getString(it) }
        }.getOrDefault(emptyMap())
        val defaultAlerts = listOf(
            AlertRule("coolant", "Coolant too hot", 5, true, 105.0, "\u00b0C", true),
            AlertRule("battery", "Battery voltage low", 66, false, 12.0, "V", true),
            AlertRule("speed", "Over speed", 13, true, 100.0, "km/h", false),
            AlertRule("rpm", "Engine RPM high", 12, true, 4500.0, "rpm", false),
        )
        // Saved thresholds and on/off states override the defaults per rule key.
        alerts.value = defaultAlerts.map { rule ->
            val enabled = settings.getBoolean("alert_on_" + rule.key, rule.enabled)
            AlertRule.copy(rule,
                settings.getFloat("alert_v_" + rule.key, rule.threshold.toFloat()).toDouble(),
                enabled, 0,
            )
        }
        SettingsFlags.lightTheme.value = settings.getBoolean("light2", true)
        SettingsFlags.language.value = settings.getString("lang", "en") ?: "en"
        SettingsFlags.fontScale.value = settings.getFloat("text_scale", 1.0f)
        speedOffsetPercent.value = settings.getInt("dash_speed_" + getActiveVehicle().id, 0)
        autoConnectState.value = settings.getBoolean("auto_connect", true)
        autoTripState.value = settings.getBoolean("auto_trip", true)
        lastDevice.value = settings.getString("last_device", "") ?: ""
        customPids.value = getStore().readList("custom_pids.json", VehicleJsonCodec(7))
        if (settings.contains("park_lat")) {
            parkLatState.value = settings.getFloat("park_lat", 0.0f).toDouble()
            parkLonState.value = settings.getFloat("park_lon", 0.0f).toDouble()
            parkTimeState.value = settings.getLong("park_time", 0L)
        }
        settings.getString("logger_pids", null)?.let { saved ->
            loggerPids.value = saved.split(',').mapNotNull { it.toIntOrNull() }
        }
        Preloader.load()
        loadAltSources()

        // Channels "trip", "alerts", "updates" and "live". Creating a channel whose id already
        // exists keeps the settings the user changed for it.
        val manager = app.getSystemService("notification") as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel("trip", "Trip recording", NotificationManager.IMPORTANCE_LOW)
        )
        manager.createNotificationChannel(
            NotificationChannel("alerts", "Car alerts", NotificationManager.IMPORTANCE_HIGH)
        )
        manager.createNotificationChannel(
            NotificationChannel("updates", "Trip summaries and reminders", NotificationManager.IMPORTANCE_DEFAULT)
        )
        val liveChannel = NotificationChannel(
            "live", "Live car status (lock screen)", NotificationManager.IMPORTANCE_DEFAULT
        )
        liveChannel.setSound(null, null)
        liveChannel.enableVibration(false)
        liveChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        manager.createNotificationChannel(liveChannel)

        // Remind about services of the active vehicle that are almost due
        for (item in getMaintenance().filter { it.vehicleId == getActiveVehicle().id }) {
            val (progress, dueText) = buildServiceStatus(item)
            // Reminders fire at 95 % progress. The once key holds the last service km and date, so
            // each service cycle notifies once.
            if (progress >= 0.95) {
                val title = item.name
                // (hash & 0xff) + 3000 gives ids from 3000 to 3255.
                postNotification(
                    (title.hashCode() and 0xff) + 3000,
                    "$title is due",
                    getActiveVehicle().name + ": " + dueText,
                    onceKey = "maint_" + title + "_" + item.lastKm.toLong() + "_" + item.lastDate,
                )
            }
        }

        val tripStart = getStore().prefs.getLong("cur_trip", 0L)
        // A trip started less than 8 hours ago is resumed
        if (tripStart != 0L && System.currentTimeMillis() - tripStart <= 28800000L) {
            // The trip in progress is stored as snapshot 0. Without it, recording is not restored.
            val snapshot = getStore().readSnapshot(0L)
            if (snapshot != null) {
                fuelSamples.addAll(snapshot.points)
                brakeSamples.addAll(snapshot.events)
                tripStartState.value = tripStart
                tripKm.value = getStore().prefs.getFloat("cur_trip_km", 0.0f).toDouble()
                tripFuel.value = getStore().prefs.getFloat("cur_trip_fuel", 0.0f).toDouble()
                recordingState.value = true
            }
        } else {
            clearCurrentTrip()
        }

        // The week number is part of the once key, so each week number posts its summary once.
        val week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // The weekly summary covers the last seven days and is posted on Sunday and Monday
        if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.MONDAY) {
            val format: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
            var km = 0.0
            var fuel = 0.0
            var idle = 0.0
            // Days 1 to 7 back, so today is left out.
            for (daysAgo in 1 until 8) {
                val day = format.format(Date(System.currentTimeMillis() - daysAgo * 86400000L))
                km += getStore().prefs
                    .getFloat("day_km_" + getActiveVehicle().id + "_" + day, 0.0f).toDouble()
                fuel += getStore().prefs
                    .getFloat("day_fuel_" + getActiveVehicle().id + "_" + day, 0.0f).toDouble()
                idle += getStore().prefs
                    .getFloat("day_idle_" + getActiveVehicle().id + "_" + day, 0.0f).toDouble()
            }
            if (!(km < 1.0)) {
                // Idling is mentioned only when it is more than 10 % of the week's fuel: 0.6 L of
                // idling in 5 L qualifies.
                val idleText = if (fuel > 0.0 && idle / fuel > 0.1) {
                    " Idling cost \u20b9${formatNumber(fuelCostFor(idle), 0)}: switch off at long waits."
                } else {
                    ""
                }
                postNotification(
                    7001,
                    "Your week: ${formatNumber(km, 0)} km \u00b7 \u20b9${formatNumber(fuelCostFor(fuel), 0)}",
                    ((if (fuel > 0.1) formatNumber(km / fuel, 1) + " km/L. " else "") + idleText).trim(),
                    onceKey = "week_" + getActiveVehicle().id + "_" + week,
                )
            }
        }
    }

    /**
     * Starts a connection unless one is already connecting. It resets all state (which saves a
     * recording trip), sets CONNECTING and the device details, and runs ObdConnectTask on scope.
     */
    fun connect(link: ChatClient, name: String, address: String, connected: Boolean, endpoint: String) {
        val connecting = ConnectionState.CONNECTING
        if (getConnectionState() == connecting) {
            return
        }
        resetState()
        setConnectionState(connecting)
        deviceName.value = name
        deviceAddress.value = address
        this.connected.value = connected
        setConnectionMessage("Connecting to $name\u2026")
        scope.launch { ObdConnectTask(link, endpoint).run() }
    }

    /**
     * Points of the recording trip, about one a second from updateTrip; buildSnapshotJson copies
     * them under this list's lock.
     */
    val fuelSamples = ArrayList<TripPoint>()
    /**
     * Hard braking, hard acceleration and speeding events of the recording trip.
     */
    val brakeSamples = ArrayList<TripEvent>()

    /** Ends the recording and saves the trip when enough samples were collected. */
    fun saveTrip() {
        if (!isRecording()) return
        recordingState.value = false
        pauseStart.value = 0L
        // Stops the periodic save and removes the engine-off or rest notification.
        refreshJob?.cancel()
        runCatching { NotificationManagerCompat.from(getAppContext()).cancel(9001) }
        tripPaused.value = false
        // Not connected and no running connect job: stop the service, otherwise start it.
        if (getConnectionState() != ConnectionState.CONNECTED &&
            connectionJob?.isActive != true) stopTripService()
        else startTripService()
        // Auto-calibrate the speed from the trip ratio
        if (gpsTripKm > 3.0 && getTripDistanceKm() > 3.0 && !isTripPaused()) {
            // Example: 10.4 km by GPS against 10.0 km from OBD gives 1.04; half of the difference
            // is applied, so a factor of 1.0 becomes 1.02.
            val fuelRatio = (gpsTripKm / getTripDistanceKm()).coerceIn(0.90, 1.10)
            val newCalibration = (getCalibrationSpeed() * (
                    1.0 + (fuelRatio - 1.0) * 0.5)   // Damped: only half of the correction is applied
                ).coerceIn(0.90, 1.10)
            (getStore().prefs as SharedPreferences).edit { putFloat("cal_speed_${getActiveVehicle().id}", newCalibration.toFloat()) }
        }
        // Fewer than 5 points are treated as too short to save.
        if (fuelSamples.size >= 5) {
            val refuelTs = getTripStartedAt()
            val raw = fuelSamples.toList()
            val brakes = brakeSamples.toList()
            val detail = TripDetail(raw, brakes)
            val vehicle = getActiveVehicle()
            overspeedLimit.intValue
            val calibration = getFuelCalibration()
            // Integrate speed and fuel rate over consecutive samples (trapezoidal rule).
            var estimatedDistance = 0.0
            var totalFuel = 0.0
            var idleFuel = 0.0
            var urbanDist = 0.0; var urbanFuel = 0.0
            var highwayDist = 0.0; var highwayFuel = 0.0
            var idleTimeMs = 0L
            var areaUnderCurveBrakeEvents = 0.0
            for (i in 1 until raw.size) {
                val prev = raw[i - 1]
                val curr = raw[i]
                val dtSec = (curr.timestamp - prev.timestamp) / 1000.0
                // Steps with no time between them or a gap over 10 s are skipped.
                if (dtSec <= 0 || dtSec > 10) continue
                val speedStep = (prev.speed + curr.speed) / 2.0
                val distSegment = speedStep * dtSec / 3600.0
                val fuelSegment = (prev.fuelRate + curr.fuelRate) / 2.0 * dtSec / 3600.0
                estimatedDistance += distSegment; totalFuel += fuelSegment
                // Steps are classed by average speed: under 1 km/h is idle fuel, under 50 km/h
                // city, anything faster highway.
                when { speedStep < 1 -> idleFuel += fuelSegment; speedStep < 50 -> { urbanDist += distSegment; urbanFuel += fuelSegment }; else -> { highwayDist += distSegment; highwayFuel += fuelSegment } }
                // Idle time counts steps where the car stands below 1 km/h with the engine above
                // 300 rpm.
                if (curr.speed < 1 && curr.rpm > 300) idleTimeMs += (dtSec * 1000).toLong()
                // Sums the absolute speed change per second over the steps; the smoothness score
                // uses its average.
                val accel = abs((curr.speed - prev.speed) / dtSec)
                areaUnderCurveBrakeEvents += accel
            }
            val startMs = raw.firstOrNull()?.timestamp ?: refuelTs
            val endMs = raw.lastOrNull()?.timestamp ?: refuelTs
            val durationMs = (endMs - startMs).toDouble()
            val summaryDurationHr = durationMs / 3_600_000.0
            val hardBrakes = brakes.count { it.type == "brake" }
            val hardAccels = brakes.count { it.type == "accel" }
            val overSpeeds = brakes.count { it.type == "speed" }
            // Event weight: 100 divided by the distance when over 1 km, else 1; the safety score
            // caps it at 10. 20 km gives 5, and 5 km gives 20, capped to 10.
            val avgEuclidianDegrees = if (estimatedDistance > 1) (100.0 / estimatedDistance) else 1.0
            val brakeAccelRatioFactor = 8 * hardBrakes + 5 * hardAccels + 10 * overSpeeds
            // Safety score: 100 minus weighted events (8 per brake, 5 per acceleration, 10 per
            // speeding) times the weight, over 10, kept within 20..100. Example: 20 km with 2
            // brakes gives 100 − 16 × 5 / 10 = 92.
            val computedElligancy = (100.0 - (brakeAccelRatioFactor * Math.min(avgEuclidianDegrees, 10.0)) / 10).coerceIn(20.0, 100.0)
            // Share of the trip's time spent idling.
            val aveEnduranceCount = if (endMs > startMs) (idleTimeMs / durationMs) else 0.0
            // Share of points above 3200 rpm.
            val cruiseControlAverage = if (raw.isNotEmpty()) raw.count { it.rpm > 3200 }.toDouble() / raw.size else 0.0
            // Eco score: 100 minus 60 times the idle share and 120 times the high-rpm share, kept
            // within 20..100: 10 % idling and 5 % high rpm give 88.
            val powerEligancyValue = (100.0 -
                aveEnduranceCount * 60 - cruiseControlAverage * 120).coerceIn(20.0, 100.0)
            // Smoothness score: 12 points off per km/h per second of average speed change above
            // 1.5, averaged over all steps, kept within 20..100. An average of 2.5 gives 88.
            val degradedPowerEligancyValue = (100.0 - 12.0 * Math.max(0.0,
                (if (raw.size > 1) areaUnderCurveBrakeEvents / (raw.size - 1) else 0.0) - 1.5
            )).coerceIn(20.0, 100.0)
            // The summary's id is the trip start, and its cost uses the vehicle's current fuel
            // price.
            val summary = TripSummary(
                refuelTs, vehicle.id, startMs, endMs,
                estimatedDistance, totalFuel, idleTimeMs / 1000,
                raw.maxOfOrNull { it.speed } ?: 0.0,
                if (summaryDurationHr > 0) (estimatedDistance / summaryDurationHr) else 0.0,
                raw.maxOfOrNull { it.rpm } ?: 0.0, raw.maxOfOrNull { it.coolantTemp } ?: 0.0,
                computedElligancy.roundToInt(), powerEligancyValue.roundToInt(), degradedPowerEligancyValue.roundToInt(),
                totalFuel * vehicle.fuelPrice,
                hardBrakes, hardAccels, overSpeeds,
                raw.any { it.latitude != null }, "", "",
                calibration, idleFuel,
                urbanDist, urbanFuel,
                highwayDist, highwayFuel
            )
            // The detailed points are stored under the trip id before the list is saved.
            getStore().writeSnapshot(refuelTs, detail)
            trips.value = listOf(summary).plus(getTrips())
            getStore().saveList("trips.json", getTrips(), VehicleJsonCodec(11))
            // Without the car's own odometer, the trip distance is added to the vehicle's base.
            if (getCarOdometerKm() == null) {
                val updatedVehicle =
                    Vehicle.copy(getActiveVehicle(), null, null, null, 0.0, 0.0, getActiveVehicle().odometerBase + summary.distanceKm, 0, 0, null, 0.0, null, 6078)
                updateVehicle(updatedVehicle)
            }
            setStatusMessage("Trip saved · ${formatNumber(summary.distanceKm, 1)} km")
            // The automatic factor is learned only while no manual calibration exists and the spec
            // has a typical figure.
            if (!(getStore().prefs as SharedPreferences).contains("cal_fuel_${getActiveVehicle().id}")) {
                getEngineSpec()?.let { spec ->
                    val epa = spec.ownersKmpl ?: spec.araiKmpl?.let { it * 0.80 }
                    if (epa != null) {
                        val tripsForCal = getTrips().filter {
                            it.vehicleId == getActiveVehicle().id && it.fuelL > 0.05
                        }.take(10)
                        val totalDistCal = tripsForCal.sumOf { it.distanceKm }
                        // Each trip's fuel is divided by the factor it was recorded with, which
                        // undoes that factor.
                        val totalFuelCal = tripsForCal.sumOf { it.fuelL / (if (it.cf > 0.0) it.cf else 1.0) }
                        if (totalDistCal >= 20 && totalFuelCal > 0) {
                            // Measured km/L over 110 % of the typical figure, kept within
                            // 1.0..1.8: 15 km/L against a typical 12 gives 15 / 13.2 = 1.14.
                            val measuredWltpEquiv = totalDistCal / totalFuelCal / (epa * 1.10)
                            val newFuelCal = measuredWltpEquiv.coerceIn(1.0, 1.8)
                            (getStore().prefs as SharedPreferences).edit { putFloat("auto_fuel_${getActiveVehicle().id}", newFuelCal.toFloat()) }
                        }
                    }
                }
            }
            // Surface the saved trip as a notification.
            if (!isTripPaused()) {
                val km = summary.distanceKm
                // Trips of 0.5 km or less get no notification.
                if (km > 0.5) {
                    postNotification(
                        2001,
                        "Trip saved · ${formatNumber(km, 1)} km",
                        "${formatNumber(tripKmPerLitreEstimate(summary), 1)} km/L · " +
                        "₹${formatNumber(computeConsumption(summary) * getActiveVehicle().fuelPrice, 0)} fuel · " +
                        "score ${summary.averageScore()}"
                    )
                }
            }
            // Place names are filled in later, in the background.
            fillTripPlaces(summary, detail)
            CoroutineScope(Dispatchers.Default).launch { ApplicationSetup(getAppContext()) }
            scope.launch { StartupTask().run() }
        } else setStatusMessage("Trip too short to save")
        // Points, events and the stored in-progress trip are cleared on both paths.
        fuelSamples.clear(); brakeSamples.clear(); clearCurrentTrip()
    }

    // ---- members the parts and their callers use ----
    @JvmStatic
    fun getAppContext(): Application = application

    @JvmStatic
    fun getStore(): WorkStateHolder = prefs

    @JvmStatic
    fun getApiKey(): String = apiKeyState.value

    @JvmStatic
    fun getAiModel(): String = aiModel.value

    fun setAiError(message: String?) {
        aiError.value = message
    }

    // Whether an AI answer is being fetched.
    val aiBusy = mutableStateOf(false)

    @JvmStatic
    fun isAiBusy(): Boolean = aiBusy.value

    fun setAiBusy(busy: Boolean) {
        aiBusy.value = busy
    }

    /**
     * Posts the answer text itself as the body, or an empty body when there is none.
     */
    fun notifyAnswerReady() {
        postNotification(7002, "Your AI answer is ready", aiAnswer.value ?: "")
    }

    // Checking the AI key, the models the key offers and why that list couldn't be read.
    @JvmField
    val keyBusyState = mutableStateOf(false)

    @JvmField
    val models = mutableStateOf<List<String>>(emptyList())

    val modelListError = mutableStateOf<String?>(null)

    // The live poll reads every measured PID while a screen that lists them all is open.
    @JvmField
    val pollAllPids = mutableStateOf(false)

    @JvmStatic
    fun getActiveProfileName(): String = lastDevice.value

    // Fuel used and distance driven since the last fill-up.
    @JvmStatic
    fun getFuelSinceFill(): Double = fuelUsedState.value ?: 0.0

    @JvmStatic
    fun getKmSinceFill(): Double = fillDistanceState.value ?: 0.0

    // The fuel type the car reports (PID 0x51).
    @JvmField
    val carFuelTypeState = mutableStateOf<String?>(null)

    // The on-board self-test (mode 06) results, kept in selfTestResultsState, and why there are none.
    @JvmField
    val selfTestMessageState = mutableStateOf<String?>(null)
    @JvmField
    val selfTestRunningState = mutableStateOf(false)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getSelfTestResults(): List<TestResult> = selfTestResultsState.value as List<TestResult>

    // The car details lookup's message; the lookup itself runs while _aiDetailsBusy is set.
    @JvmField
    val carDetailsMessage = mutableStateOf<String?>(null)

    @JvmStatic
    fun isAiDetailsBusy(): Boolean = _aiDetailsBusy.value

    // PIDs read through a mode 22 request instead of mode 01, with the ECU header for each.
    @JvmStatic
    fun getAltPidHeaders(): Map<Int, String> = altSources.value

    @JvmStatic
    fun isPriceLookupRunning(): Boolean = priceLoading.value

    fun setPriceLookupRunning(running: Boolean) {
        priceLoading.value = running
    }

    @JvmStatic
    fun getAlertRules(): List<AlertRule> = alerts.value

    // Fuel flow in L/h averaged over the last seconds, and the mileage it gives (null when slow).
    @JvmField
    val avgFuelRateState = mutableStateOf(0.0)
    val kmPerLitreState = mutableStateOf<Double?>(null)

    // A fill-up typed on the garage page, saved by the sheet's save step (SaveAction's fill-up branch):
    // stored, a full tank set, and "Fill-up saved" shown.
    fun addFillUp(vehicle: Vehicle, litres: String, amount: String, fullTank: Boolean) {
        SaveAction(vehicle, { Unit }, mutableStateOf(litres), mutableStateOf(fullTank), mutableStateOf(amount)).a()
    }

    // Lists the app keeps, each the newest first.
    @JvmStatic
    fun getTrips(): List<TripSummary> = trips.value

    /** The active vehicle's trips of the last seven days, whose scores the home "Score this week" card averages. */
    @JvmStatic
    fun weekTrips(): ArrayList<TripSummary> = getTrips().filterTo(ArrayList()) {
        it.vehicleId == getActiveVehicle().id && System.currentTimeMillis() - it.start < 7 * 24 * 3_600_000L
    }

    @JvmStatic
    fun getFillUps(): List<FuelEntry> = fuelLogs.value

    @JvmStatic
    fun tyreChecks(): List<TyreLog> = tyreLogs.value

    @JvmStatic
    fun getMaintenance(): List<MaintItem> = maintenanceItems.value

    @JvmStatic
    fun setMaintenance(items: List<MaintItem>) {
        maintenanceItems.value = items
    }

    @JvmStatic
    fun getChatMessages(): List<ChatMessage> = chatHistory.value

    @JvmStatic
    fun setChatMessages(messages: List<ChatMessage>) {
        chatHistory.value = messages
    }

    // The sensors the data logger writes.
    @JvmStatic
    fun getLoggerPids(): List<Int> = loggerPids.value

    // The owner's names for adapters, by address.
    @JvmStatic
    fun getCachedValues(): Map<String, String> = adapterNames.value

    // The readiness monitors from PID 01, kept in readinessMonitorsState.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getReadinessMonitors(): List<Monitor> = readinessMonitorsState.value as List<Monitor>

    fun isIgnitionOff(): Boolean = ignitionOffState.value

    @JvmStatic
    fun getTimerState(): RecordingState = timerStateFlow.value

    @JvmStatic
    fun getPausedAt(): Long = pauseStart.value

    // The trip being recorded: distance and fuel so far.
    @JvmStatic
    fun getTripDistanceKm(): Double = tripKm.value

    @JvmStatic
    fun getTripFuelLitres(): Double = tripFuel.value

    // Where the car was parked.
    @JvmStatic
    fun getParkLatitude(): Double? = parkLatState.value

    @JvmStatic
    fun getParkLongitude(): Double? = parkLonState.value

    @JvmStatic
    fun getBatteryVoltage(): Double? = batteryVoltage.value

    fun getEngineSpec(): CarSpec? = parseCarSpec(getActiveVehicle().spec)

    // km per litre over this drive, once enough fuel has been counted.
    @JvmStatic
    fun currentEfficiency(): Double? = if (getDriveFuel() > 0.05) getDriveKm() / getDriveFuel() else null

    // A trip's fuel with the current calibration in place of the one it was recorded with.
    @JvmStatic
    fun computeConsumption(trip: TripSummary): Double =
        if (trip.cf > 0.0) trip.fuelL / trip.cf * getFuelCalibration() else trip.fuelL

    // Fuel per second at idle: about 0.6 L/h for each litre of engine size.
    fun idleFuelRate(): Double = getActiveVehicle().displacementL * 0.6 / 3600

    // Runtime permissions for the adapter links and the trip recorder.
    @JvmStatic
    fun hasBluetoothConnectPermission(): Boolean = Build.VERSION.SDK_INT < 31 ||
        ContextCompat.checkSelfPermission(getAppContext(), "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED

    /**
     * Below API 31 BLE scanning depends on location permission; from 31 on it needs
     * BLUETOOTH_SCAN.
     */
    @JvmStatic
    fun hasScanPermission(): Boolean = if (Build.VERSION.SDK_INT < 31) hasLocationPermission() else
        ContextCompat.checkSelfPermission(getAppContext(), "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED

    /**
     * Checks fine location only; a coarse-only grant counts as missing.
     */
    @JvmStatic
    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(getAppContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED

    // The newest fix the phone's location providers kept.
    fun getLastKnownLatitude(): Double? = lastKnownLocation()?.latitude

    fun getLastKnownLongitude(): Double? = lastKnownLocation()?.longitude

    /**
     * Newest of the gps and network last-known fixes by fix time, null without permission; a
     * provider whose call throws is skipped.
     */
    private fun lastKnownLocation(): Location? {
        if (!hasLocationPermission()) return null
        val manager = getAppContext().getSystemService("location") as LocationManager
        return listOf("gps", "network")
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
    }

    // The demo car connects with this flag set.
    fun isDemoMode(): Boolean = connected.value

    // Driving, as the snapshot's "driving" says: a trip is recording and not paused at a stop.
    @JvmStatic
    fun isDriving(): Boolean = isRecording() && !isTripPaused()

    // The data logger is writing rows.
    @JvmStatic
    fun isLogging(): Boolean = loggingActive.value

    // A sensor search or a fuel gauge search is talking to the car.
    val altScanRunning = mutableStateOf(false)

    @JvmStatic
    fun isAltScanRunning(): Boolean = altScanRunning.value

    fun setAltScanRunning(running: Boolean) {
        altScanRunning.value = running
    }

    fun isAdapterQueryRunning(): Boolean = adapterQueryRunning.value

    // Reads the adapter's own details: its version and the protocol it found.
    suspend fun runAdapterQuery(conn: ChatClient) {
        // Both replies are trimmed. If a command fails, the rest is skipped but the running flag
        // is still cleared.
        runCatching {
            elmVersion.value = conn.sendMessage("ATI", 3000L).trim()
            protocolName.value = conn.sendMessage("ATDP", 3000L).trim()
        }
        adapterQueryRunning.value = false
    }

    // The fuel level in percent from a reply to a mode 22 request or to PID 0x2F.
    fun parseFuelPercent(command: String, response: String): Double? =
        parseExtendedPercent(command, response)
            ?: Regex("412F([0-9A-F]{2})").find(response)?.let { it.groupValues[1].toInt(16) * 100.0 / 255 }

    // A fault code scan runs while faultScanRunning is set.
    @JvmStatic
    fun isScanning(): Boolean = faultScanRunning.value

    /**
     * The flag is set before FaultScanTask runs; fetchSample launches this on the first reply of a
     * session.
     */
    @JvmStatic
    suspend fun scan(connection: ChatClient) {
        faultScanRunning.value = true
        FaultScanTask(connection).run()
    }

    // Scan again (and the rescan after a clear): reads the codes over the open link, else reconnects the saved adapter.
    @JvmStatic
    fun connectAdapter() {
        val link = connection
        if (link == null || getConnectionState() != ConnectionState.CONNECTED) reconnectSavedDevice()
        else if (!isScanning()) scope.launch { scan(link) }
    }

    // The terminal's lines.
    @JvmStatic
    fun getTerminalLines(): List<Any?> = terminalLinesState.value

    // Distance driven since the codes were cleared (PID 0x31).
    @JvmField
    val status = mutableStateOf<Double?>(null)

    // Bumped when trip tags change, and on every pass of the live poll.
    @JvmField
    val tagsVersion = mutableStateOf(0)
    val historyVersion = mutableIntStateOf(0)

    // Fuel burnt idling since connecting.
    @JvmField
    val idleFuelState = mutableStateOf(0.0)

    // Distance and fuel over the car's life in the app.
    val carDistanceState = mutableStateOf(0.0)
    val carFuelState = mutableStateOf(0.0)

    // recordSample's previous sample.
    var lastSampleMillis = 0L
    var lastSpeedKmh = 0.0
    var lastFuelRateLph = 0.0

    // Trip figures reset when a trip starts.
    var tripStartOdometer: Double? = null
    var tripStartFuel: Double? = null
    var tripLowest: Double? = null
    var tripHighest: Double? = null
    var tripWeightedSum = 0.0
    var tripWeightTotal = 0.0

    val resultListState = mutableStateOf<List<Any?>>(emptyList())
    val entryListState = mutableStateOf<List<*>>(emptyList<Any?>())
    val featureEnabledState = mutableStateOf(false)
    val optionEnabledState = mutableStateOf(false)
    val fuelCostOverrideState = mutableStateOf<Double?>(null)
    val referenceValueState = mutableStateOf<Double?>(null)

    // Since when the car stands still, and when the live notification was last posted.
    var stoppedSinceMillis = 0L
    var lastUpdateMillis = 0L

    // When the engine last started; the battery log is keyed by it.
    var engineStartTime = 0L

    // AI explanations by fault code, and the codes whose explanation was dismissed.
    @JvmField
    val insightCache = mutableStateMapOf<String, CodeInsight>()

    @JvmField
    val removedKeys = mutableStateListOf<String>()

    // All-time totals of the active car's trips.
    fun updateTotals() {
        val trips = getTrips().filter { it.vehicleId == getActiveVehicle().id }
        totalDistanceKm.value = trips.sumOf { it.distanceKm }
        // Fuel is rescaled to the current calibration, and the cost uses the current price.
        totalFuelLitres.value = trips.sumOf { computeConsumption(it) }
        totalCost.value = fuelCostFor(totalFuelLitres.value)
    }

    // With no answer to the engine-off prompt within 15 minutes, the trip ends there.
    suspend fun awaitRestPromptTimeout() {
        delay(900_000L)
        // Ends the trip only if the prompt is still open and the car has not reconnected.
        if (restPromptShown.value && getConnectionState() != ConnectionState.CONNECTED) {
            restPromptShown.value = false
            saveTrip()
        }
    }

    // Ignition off during a trip: the trip waits and the driver is asked whether it is a rest stop.
    fun pauseTrip() {
        // promptEngineOff must run first, because it prompts only while the trip is not yet marked
        // paused.
        promptEngineOff()
        tripPaused.value = true
        pauseStart.value = System.currentTimeMillis()
    }

    // A new trip: its start is kept so that a restart resumes it, and the trip service runs.
    fun onTripStarted() {
        // GPS distance restarts for the new trip's speed calibration.
        gpsTripKm = 0.0
        savePrefs { it.putLong("cur_trip", getTripStartedAt()) }
        startTripService()
    }

    // The live poll.
    fun startCollection() {
        // Marks the live poll active, which startAltScan requires, and replaces any running poll
        // with a new reconnectLoop.
        liveActive = true
        pollJob?.cancel()
        pollJob = scope.launch { reconnectLoop() }
    }

    // A new session: its first ignition check seeds the silence timer afresh, and its first answer scans for codes.
    fun onConnected() {
        lastResponseTime = 0L
        lastScanTime = 0L
    }

    // Battery at engine start: the resting voltage before cranking and the lowest while cranking;
    // once the engine runs (over 400 rpm, or the alternator charging from 13 V while the last rpm
    // read is still the cranking one), BatteryLogJob stores them.
    suspend fun readVoltage(conn: ChatClient) {
        // ATRV reads the voltage the adapter sees; a reply without a number is ignored.
        val volts = ObdResponseParser.extractDouble(conn.sendMessage("ATRV", 2000L)) ?: return
        // The engine counts as running above 400 rpm or at 13 V or more. The first such reading
        // stamps the start time and launches BatteryLogJob once per start.
        if ((pidValues[12] ?: 0.0) > 400.0 || volts >= 13.0) {
            if (engineStartTime == 0L) {
                engineStartTime = System.currentTimeMillis()
                scope.launch { BatteryLogJob(scope)() }
            }
        } else {
            // Engine off: the start stamp is cleared so that the next start is logged again.
            engineStartTime = 0L
            // Example: with a rest value of 12.6 V, 12.3 V is within 0.5 V and becomes the new
            // rest value; a later 10.2 V is a cranking dip and only lowers crankMinVolts.
            if (volts >= restVolts - 0.5) {
                restVolts = volts
                crankMinVolts = volts
            } else {
                crankMinVolts = minOf(crankMinVolts, volts)
            }
        }
    }

    // Moving from 10 km/h; with auto-record on, driving off starts a trip.
    fun checkDrivingState() {
        if ((pidValues[13] ?: 0.0) < 10.0) return
        driving.value = true
        if (autoTripState.value && !isRecording()) startTrip()
    }

    // One point a second for the trip being recorded, with events for hard braking, hard
    // acceleration and speeding; the GPS distance goes to gpsTripKm for the speed calibration.
    // Every minute the trip so far is stored, so a restart can resume it.
    fun updateTrip() {
        val now = System.currentTimeMillis()
        val previous = fuelSamples.lastOrNull()
        if (previous != null && now - previous.timestamp < 1000L) return
        // Points use the offset-adjusted speed, or 0 without a reading.
        val speed = getAdjustedSpeed() ?: 0.0
        val point = TripPoint(
            now, speed, pidValues[12] ?: 0.0, pidValues[5] ?: 0.0, pidValues[17] ?: 0.0,
            pidValues[4] ?: 0.0, fuelRateLph(), lastLatitude, lastLongitude
        )
        synchronized(fuelSamples) { fuelSamples.add(point) }
        if (previous != null) {
            // Acceleration in km/h per second: a drop from 60 to 45 in 1 s is −15, a hard brake; a
            // rise of more than 8 is a hard acceleration.
            val change = (speed - previous.speed) / ((now - previous.timestamp) / 1000.0)
            val limit = overspeedLimit.intValue
            val type = when {
                change < -10.0 -> "brake"
                change > 8.0 -> "accel"
                // Speeding counts once per crossing of the limit from at or below it.
                speed > limit && previous.speed <= limit -> "speed"
                else -> null
            }
            if (type != null) brakeSamples.add(TripEvent(now, type, lastLatitude, lastLongitude))
            val lat = previous.latitude
            val lon = previous.longitude
            // GPS distance is added only between two located points.
            if (lat != null && lon != null && point.latitude != null && point.longitude != null) {
                val metres = FloatArray(1)
                Location.distanceBetween(lat, lon, point.latitude, point.longitude, metres)
                gpsTripKm += metres[0] / 1000.0
            }
        }
        if (now - lastSaveTime > 60_000L) {
            lastSaveTime = now
            savePrefs { it.putFloat("cur_trip_km", getTripDistanceKm().toFloat()).putFloat("cur_trip_fuel", getTripFuelLitres().toFloat()) }
            // Snapshot 0 is the trip in progress, which initialize resumes and clearCurrentTrip
            // deletes.
            runCatching { getStore().writeSnapshot(0L, TripDetail(fuelSamples.toList(), brakeSamples.toList())) }
        }
    }

    // The widget shows where the car is parked.
    fun notifyParkingChanged() {
        val application = getAppContext()
        CoroutineScope(Dispatchers.Default).launch { ApplicationSetup(application) }
    }

    // Reads the fuel gauge again, with the tank at targetLevel when it is known. With stopPolling
    // the live poll waits meanwhile and starts again afterwards.
    @JvmStatic
    fun relearnFuelGauge(targetLevel: Double?, stopPolling: Boolean) {
        val conn = connection ?: return
        if (isAltScanRunning()) return
        // The flag is set before the launch, so a second request returns at the check above.
        setAltScanRunning(true)
        if (stopPolling) pollJob?.cancel()
        scope.launch { FuelGaugeLearner(conn, targetLevel, stopPolling) }
    }

    // Sends a terminal command; the reply is added to the terminal's lines.
    @JvmStatic
    fun sendCommand(command: String) {
        val conn = connection ?: return
        // The command is shown with a "> " prefix before its reply arrives.
        setTerminalLines(getTerminalLines() + "> $command")
        scope.launch { CommandReplyTask(conn, command).run() }
    }

    // Fills in a trip's places from its stored route when they are missing.
    fun refreshTrip(tripId: Long) {
        val trip = getTrips().firstOrNull { it.id == tripId } ?: return
        if (trip.from.isBlank()) getStore().readSnapshot(tripId)?.let { fillTripPlaces(trip, it) }
    }

    /**
     * Removes the summary, saves the list and deletes the trip's detail file; a missing file is
     * ignored.
     */
    fun deleteTrip(tripId: Long) {
        trips.value = getTrips().filter { it.id != tripId }
        getStore().saveList("trips.json", getTrips(), VehicleJsonCodec(11))
        runCatching { File(getStore().tripsDir, "$tripId.json").delete() }
    }

    fun completeOnboarding() {
        Defaults.defaultFlag.value = true
        getStore().prefs.edit { putBoolean("onboarded", true) }
    }

    /**
     * Connects to a simulated adapter with the demo flag set, so isDemoMode is true and code
     * history and lifetime totals stay untouched.
     */
    fun startDemo() {
        connect(Elm327Simulator2(), "Demo car", "demo", true, "demo")
    }

    // Ends the simulated test drive; the car used before it is active again.
    fun endTest() {
        ActionHandler(20).invoke()
    }

    fun readVehicleInfo() {
        ActionHandler(21).invoke()
    }

    // An AI answer arrived, so the key works and no AI error stands.
    fun onAiReplyOk() {
        setAiError(null)
    }

    fun stopTripService() {
        getAppContext().stopService(Intent(getAppContext(), TripService::class.java))
    }

    // The live page warns about fault codes and a weak battery.
    fun needsAttention(): Boolean = getFaultCodes().isNotEmpty() || !getBatteryStatus().second

    // Reads again which PIDs the car supports.
    fun refreshSupportedPids() {
        // A failed query keeps the previous set.
        val conn = connection ?: return
        scope.launch { runCatching { carSupportedPids.value = querySupportedPids(conn) } }
    }

    // ---- CarAppUi (app/carui/CarAppUi.kt): the names its screens read, on the state above ----
    /** The sensor catalogue: every PID the app knows. */
    fun catalogItems(): List<MenuEntry> = CommandRegistry.all

    /** A PID the car itself reports. */
    fun isBuiltIn(pid: Int): Boolean = pid in getMeasuredPids()

    /** PIDs read from another control unit, with the header each is read through. */
    fun customEntries(): Map<Int, String> = getAltPidHeaders()

    /** The PID open on its detail screen. */
    val selectedKey get() = watchedPid

    /** The PIDs a report reads. */
    fun reportSettings(): List<Int> = reportPids

    /** The monthly report needs trips or fill-ups; the other reports can always be made. */
    fun isReportAvailable(id: String): Boolean =
        id != ReportKind.MONTHLY.id || getTrips().isNotEmpty() || getFillUps().isNotEmpty()

    // The pairs above as the Java callers read them, V2 pairs.
    @JvmStatic
    @JvmName("estimateRange")
    fun estimateRangeV2(): V2.Pair? = estimateRange()?.let { V2.Pair(it.first, it.second) }

    /**
     * Java sees this as estimateFuelLevel, while the Kotlin version is exposed as
     * estimateFuelLevelPair, so the two JVM names stay distinct.
     */
    @JvmStatic
    @JvmName("estimateFuelLevel")
    fun estimateFuelLevelV2(): V2.Pair? = estimateFuelLevel()?.let { V2.Pair(it.first, it.second) }

    @JvmStatic
    @JvmName("buildServiceStatus")
    fun buildServiceStatusV2(m: MaintItem): V2.Pair = buildServiceStatus(m).let { V2.Pair(it.first, it.second) }

    @JvmStatic
    @JvmName("efficiencyEstimate")
    fun efficiencyEstimateV2(): V2.Pair? = efficiencyEstimate()?.let { V2.Pair(it.first, it.second) }
}
