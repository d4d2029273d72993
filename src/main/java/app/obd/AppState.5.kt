package app.obd

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import app.obd.util.formatNumber
import com.pratheepan.obd.TripService
import java.io.BufferedWriter
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Process-wide singleton. app must be assigned before any method here that reaches system
 * services, prefs or notifications, or the lateinit access throws.
 */
@SuppressLint("MissingPermission", "StaticFieldLeak")
object AppState {
    var lastDistance: Double = 0.0
    var lastFuelLevel: Double? = null
    var logWriter: BufferedWriter? = null
    var lastFillTime: Long = 0
    var lastLogRowMs: Long = 0
    var lastScanTime: Long = 0
    // trip start time and the place name looked up for it
    var tripStartName: Pair<Long, String>? = null
    lateinit var app: Application
    var lastConnectTime: Long = 0
    var distanceKm: Double = 0.0
    var connection: ElmClient? = null
    var fuelLevel: Double = 0.0
    var pollJob: Job? = null
    var altScanTime: Long = 0
    var reconnecting: Boolean = false
    var lastLatitude: Double? = null
    var lastLongitude: Double? = null
    var tripRecorder: TripRecorder? = null
    var tripStartTime: Long = 0
    var timerStartTime: Long = 0
    var reconnectCount: Int = 0
    var timerArmed: Boolean = false
    var lastSpeed: Double = 0.0
    var lastResponseTime: Long = 0
    val scope: CoroutineScope
    var kwpMode: Boolean = false
    val pidHistory: HashMap<Int, ArrayDeque<Pair<Long, Double>>>
    val connectionStateFlow: MutableState<ConnectionState>
    val supportedPids: MutableState<Any?>
    val tripActiveState: MutableState<Boolean>
    val carProfiles: MutableState<Any?>
    val pidValues: SnapshotStateMap<Int, Double>
    val calibrationFills: MutableState<Any?>
    val troubleCodes: MutableState<List<TroubleCode>>
    val alarmFlow: MutableState<Any?>
    val vehicleFlow: MutableState<Any?>
    val statusMessage: MutableState<String>
    val batteryFlow: MutableState<Any?>
    val gaugesState: MutableState<Any?>
    val activeVehicleId: MutableState<Any?>
    val gearListFlow: MutableState<List<Any?>>
    val adapterInfo: MutableState<Any?>
    val perfRuns: MutableState<List<PerfRun>>
    val fuelEconomyState: MutableState<Double?>
    val adapterNames: MutableState<Any?>
    val fuelConsumptionFlow: MutableState<Any?>
    val autoConnectState: MutableState<Any?>
    val trackPoints: ArrayList<TripPoint>
    val tripEvents: ArrayList<Any?>
    val perfMode: MutableState<String>
    val timerStateFlow: MutableState<PerfTimerState>
    val perfResult: MutableState<Double?>
    val perfSamples: MutableState<List<Pair<Double, Double>>>
    val autoReconnect: MutableState<Any?>
    val autoTripState: MutableState<Any?>
    val autoConnectLog: MutableState<Any?>
    val durationFlow: MutableState<Any?>
    val alertCount: MutableIntState
    val alertLastFired: HashMap<String, Long>
    val consumptionState: MutableState<Any?>
    val fuelLevelState: MutableState<Any?>
    val batteryText: MutableState<Any?>
    val eventsLog: MutableState<Any?>
    val ambientFlow: MutableState<Any?>
    val logRows: MutableIntState
    val dtcFlow: MutableState<Any?>
    val reminderState: MutableState<Any?>
    val averageWindow: MutableState<Any?>
    var lastAiPrompt: String = ""
    val voltageHistory: ArrayDeque<Any?>
    val timerRunningState: MutableState<Boolean>
    val elapsedFlow: MutableState<Any?>
    val fuelMonitor: FuelMonitor
    val idleFlow: MutableState<Any?>
    val cachedVin: MutableState<Any?>
    val bufferRecord: MutableState<Any?>
    val distanceRecord: MutableState<Any?>
    val ignitionOffState: MutableState<Boolean>
    val pidList: List<Any?>
    val rawPids: List<Any?>
    val sampleCounter: MutableIntState
    val fuelUsedState: MutableState<Double?>
    val fillDistanceState: MutableState<Double?>
    val fuelSetCount: MutableState<Int>
    val loadingState: MutableState<Any?>
    val tripSavedState: MutableState<Boolean>
    val tripRecords: MutableState<List<Any?>>
    val onlineState: MutableState<Boolean>
    val fillTimeState: MutableState<Any?>
    val fillUpList: MutableState<Any?>

    fun checkAlerts() {
        val now = System.currentTimeMillis()
        for (rule in getAlertRules()) {
            if (!rule.enabled) continue
            // PID 66 falls back to the battery reading when the car does not report it
            val value = if (rule.pid == 66) pidValues[66] ?: getBatteryVoltage() else pidValues[rule.pid]
            if (value == null) continue
            val triggered = if (rule.above) value > rule.threshold else value < rule.threshold
            if (!triggered) continue
            // The fire time is recorded before the notification permission check. A denied
            // notification still uses up the rule's minute.
            val last = alertLastFired[rule.id] ?: 0L
            // at most one alert per rule and minute
            if (now - last < 60000L) continue
            alertLastFired[rule.id] = now
            val formatted = formatNumber(value, if (rule.unit == "V") 1 else 0)
            val message = "${rule.label}: $formatted ${rule.unit}"
            setStatusMessage(message)
            try {
                val vibrator = app.getSystemService("vibrator") as? Vibrator
                // Waveform: 0 ms delay, 250 ms on, 120 ms off, 250 ms on; -1 means no repeat.
                vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0L, 250L, 120L, 250L), -1))
                ToneGenerator(5, 80).startTone(28, 400)
            } catch (_: Exception) {
            }
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS") !=
                PackageManager.PERMISSION_GRANTED
            ) continue
            val notification = NotificationCompat.Builder(app, "alerts")
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Car alert")
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build()
            try {
                // The id is the message's hash, so an identical message replaces the earlier
                // notification and a different value posts a new one.
                NotificationManagerCompat.from(app).notify(message.hashCode(), notification)
            } catch (_: SecurityException) {
            }
        }
    }

    fun calcScore(): Int {
        var score = 100
        for (code in getAlertList()) {
            score -= when {
                // Pending is checked first, so a pending code costs 4 whatever its severity.
                code.isPending() -> 4
                code.severity() == 2 -> 20
                code.severity() == 1 -> 10
                else -> 5
            }
        }
        val notReady = getReadinessMonitors().count { !it.ready }
        // Example: one severity-2 code, four monitors not ready (capped at 15) and 11.8 V gives
        // 100 - 20 - 15 - 10 = 55.
        score -= min(15, notReady * 5)
        val v = getBatteryVoltage()
        if (v != null && v < 12.0) score -= 10
        score -= pidValues.count {
            CommandRegistry.isOutOfRange(it.value, it.key)
        } * 5
        return score.coerceIn(0, 100)
    }

    fun setOnline(online: Boolean) {
        onlineState.value = online
    }

    fun fuelPercentOf(first: String, second: String): Double? = parseFuelPercent(first, second)

    fun getFuelEconomy(): Double? = fuelEconomyState.value

    fun getRecentSamples2(windowMs: Long, pid: Int): List<Pair<Long, Double>> {
        val list = pidHistory[pid] ?: return emptyList()
        val now = System.currentTimeMillis()
        // Inclusive window; samples stamped after now also pass because their age is negative.
        return list.filter { now - it.first <= windowMs }
    }

    fun setConnectionState(phase: ConnectionState) {
        connectionStateFlow.value = phase
    }

    fun getStatusText() = getFuelSource()

    fun getTripLog2() = tripRecords.value

    fun setFuelLevel(level: Double, calibrate: Boolean) {
        // KWP fuel calibration only runs when connected over KWP, not syncing, PID 47 is not
        // measured, no other fuel source exists and stored snapshots exist for this vehicle.
        if (calibrate && getConnectionState() == ConnectionState.CONNECTED && kwpMode && !isSyncing() &&
            !getMeasuredPids().contains(47) && getFuelSource() == null
        ) {
            val store = getStore()
            val key = "kwp_snaps_" + getActiveVehicle().id
            if (store.prefs.contains(key)) {
                scope.launch { calibrateKwpFuel(level) }
            }
        }
        val capacity = getTankCapacity()
        // level is a 0..1 fraction: a 50 L tank set to 0.25 counts 37.5 L as already used.
        fuelUsedState.value = (1 - level.coerceIn(0.0, 1.0)) * capacity
        fillDistanceState.value = 0.0
        val vehicle = getActiveVehicle()
        updateVehicles(VehicleUpdate(vehicle.id, 1))
        getStore().prefs.edit {
            putBoolean("fuel_set_" + getActiveVehicle().id, true)
        }
        fuelSetCount.value = fuelSetCount.value + 1
        val application = app
        // Widgets are refreshed off the main thread with the Application captured up front.
        CoroutineScope(Dispatchers.Default).launch { refreshWidgets(application) }
        val liters = formatNumber(getTankCapacity() * level, 0)
        val range = estimateRange()?.let { " \u00b7 about " + formatNumber(it.first, 0) + " km range" } ?: ""
        setStatusMessage("Tank set to $liters L$range")
    }

    fun onIgnitionCheck() {
        val now = System.currentTimeMillis()
        // Seeding on the first call keeps a fresh session from counting as 12 s of silence.
        if (lastResponseTime == 0L) lastResponseTime = now
        // no answer for 12 s means the ignition is off; an answer within 3 s brings it back
        if (!isIgnitionOff() && now - lastResponseTime > 12000L) {
            ignitionOffState.value = true
            if (isRecording()) pauseTrip()
            updateParkLocation()
            if (lastAiPrompt.isNotEmpty()) {
                updateVehicles(AppLambdas(24))
            }
            // Stale readings are dropped and scan timers reset, so the next response starts a full
            // rescan.
            pidValues.clear()
            lastConnectTime = 0L
            setConnectionStatus("Ignition off \u00b7 waiting for the car")
            lastScanTime = 0L
            altScanTime = 0L
        } else if (isIgnitionOff() && now - lastResponseTime < 3000L) {
            ignitionOffState.value = false
            setConnectionStatus("Connected")
            setStatusMessage(if (isTripPaused()) "Car is back on \u00b7 trip continues" else "Car is back on")
            if (isTripPaused()) {
                resumeTrip()
            }
        }
    }

    fun isOnline(): Boolean {
        return onlineState.value
    }

    fun isTripActive2(): Boolean {
        return tripActiveState.value
    }

    fun setGearList(list: List<Any?>) {
        gearListFlow.value = list
    }

    fun logWriteTick() {
        val now = System.currentTimeMillis()
        if (now - lastLogRowMs >= 500L) {
            lastLogRowMs = now
            try {
                // At most one row every 500 ms: timestamp first, then the values. A failed write
                // is ignored and not counted.
                logWriter?.write("$now," + getLogValues().joinToString(",", transform = AppLambdas(27)) + "\n")
                logRows.intValue = logRows.intValue + 1
            } catch (_: Exception) {
            }
        }
    }

    fun isTimerRunning(): Boolean {
        return timerRunningState.value
    }

    fun startTripService() {
        // && binds tighter than ||, so this starts the service below API 34, or with
        // Bluetooth-connect permission while no trip is active, or with location permission. Start
        // failures are swallowed.
        if (Build.VERSION.SDK_INT < 34 || hasBluetoothConnectPermission() && !isTripActive2() || hasLocationPermission()) try {
            ContextCompat.startForegroundService(
                app,
                Intent(app, TripService::class.java)
            )
        } catch (_: Exception) {
        }
    }

    fun setStatusMessage(status: String) {
        statusMessage.value = status
    }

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
        // Branches on the enum ordinal, so reordering the PerfTimerState entries changes which
        // branch runs. Branch 1 waits for a start and branch 2 times the run.
        when (getTimerState().ordinal) {
            1 -> {
                // waiting for the start condition of the selected run
                val start = if (perfMode.value == "100\u20130") {
                    // A 100–0 run must first see 100 km/h or more, then starts once speed drops
                    // below 100.
                    if (speed >= 100.0) timerArmed = true
                    timerArmed && speed < 100.0
                } else if (from == 0.0) {
                    // Standing starts begin as soon as the car moves above 0.5 km/h.
                    speed > 0.5
                } else {
                    // Rolling starts need to be below the start speed first, so a car already past
                    // 60 km/h does not start a 60–100 run at once.
                    if (speed < from) timerArmed = true
                    timerArmed && speed >= from
                }
                if (start) {
                    timerStartTime = now
                    setTimerState(PerfTimerState.RUNNING)
                    // Samples are (seconds since start, km/h), seeded with the start speed at 0 s.
                    perfSamples.value = listOf(0.0 to speed)
                }
            }
            2 -> {
                val elapsed = (now - timerStartTime) / 1000.0
                perfSamples.value = perfSamples.value + (elapsed to speed)
                // Braking runs end at 0.5 km/h or less; other runs end on reaching the target
                // speed.
                val finished = if (perfMode.value == "100\u20130") speed <= 0.5 else speed >= to
                if (finished) {
                    perfResult.value = elapsed
                    setTimerState(PerfTimerState.DONE)
                    val vehicle = getActiveVehicle()
                    val run = PerfRun(now, vehicle.id, perfMode.value, elapsed, now, perfSamples.value)
                    // Newest run first; the whole list is rewritten to perf.json on every finished
                    // run.
                    perfRuns.value = listOf(run) + perfRuns.value
                    getStore().saveList("perf.json", perfRuns.value, JsonConverters(14))
                } else if (elapsed > 60.0) {
                    setTimerState(PerfTimerState.IDLE)
                    setStatusMessage("Timer stopped after 60 s")
                }
            }
        }
    }

    fun getAlertList(): List<TroubleCode> = troubleCodes.value

    fun getRefreshedList(): List<Double> {
        val store = getStore()
        val key = "gears_${getActiveVehicle().id}"
        val s = store.prefs.getString(key, null)
        // Stored as comma-separated numbers; unparsable entries are skipped and a missing key
        // gives an empty list.
        return s?.split(",")?.mapNotNull { it.toDoubleOrNull() } ?: emptyList()
    }

    fun setTimerState(state: PerfTimerState) {
        timerStateFlow.value = state
    }

    suspend fun pollPid(client: ElmClient, definition: PidDefinition) {
        // Custom PIDs that the car does not report itself are read through their own definition
        // instead of mode 01.
        if (!getMeasuredPids().contains(definition.pid) && getCustomPids().containsKey(definition.pid)) {
            readPidValue(client, definition)
            return
        }
        // Mode 01 request with the PID as two hex digits, e.g. PID 13 gives "010D", with a 3 s
        // timeout.
        val response = client.query(String.format("01%02X", definition.pid), 3000L)
        val bytes = ObdDecoder.decodeBytes(definition.pid, response)
        if (bytes != null && bytes.size >= definition.byteCount) {
            recordPidSample(definition.formula(bytes), definition.pid)
            // Only a reply with enough decoded bytes counts as a response. Short or failed replies
            // leave the ignition check treating the car as silent.
            lastResponseTime = System.currentTimeMillis()
        }
    }

    fun getConnectionState(): ConnectionState = connectionStateFlow.value

    fun buildSnapshotJson(): String {

        val hire = SafeJsonObject()
        hire.put("time", System.currentTimeMillis())
            .put("driving", isRecording() && !isTripPaused())
            .put("connected", getConnectionState() == ConnectionState.CONNECTED)
        (lastLatitude ?: getLastKnownLatitude())?.let { hire.put("lat", it) }
        (lastLongitude ?: getLastKnownLongitude())?.let { hire.put("lon", it) }
        pidValues[13]?.let {
            // The adjusted speed wins; the raw PID 13 value is only the fallback.
            hire.put("speed", getAdjustedSpeed() ?: it)
        }

        pidValues[12]?.let { hire.put("rpm", it) }
        pidValues[5]?.let { hire.put("coolant", it) }

        getBatteryVoltage()?.let { hire.put("battery", it) }
        estimateRange()?.let { hire.put("rangeKm", it.first) }
        estimateFuelLevel()?.let { hire.put("fuelLeftL", it.first) }
        if (isRecording()) {
            hire.put("tripKm", getTripDistance())
                .put("tripStart", getTripStartTime())
                .put("vehicleId", getActiveVehicle().id)
            // Copied under the list's lock so the filter works on a snapshot; any failure yields
            // an empty path.
            val points = runCatching { synchronized(trackPoints) { trackPoints.toList() } }
                .getOrDefault(emptyList())
                .filter { it.latitude != null && it.longitude != null }
            if (points.isNotEmpty()) {
                // thin the path to about 150 points, always ending at the latest one
                val every = maxOf(1, points.size / 150)
                val path = JSONArray()
                val sampled = points.filterIndexed { i, _ -> i % every == 0 }
                (sampled + points.last()).forEach {
                    path.put(JSONArray().put(it.latitude).put(it.longitude))
                }
                hire.put("path", path)
                val first = points.first()
                val cached = tripStartName
                // The place name is cached per trip start time, so reverse geocoding runs once per
                // trip, not on every snapshot.
                if (cached == null || cached.first != getTripStartTime()) {
                    tripStartName = getTripStartTime() to reverseGeocode(first.latitude!!, first.longitude!!)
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
}
