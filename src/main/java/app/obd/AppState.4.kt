package app.obd

import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import estimate.Estimator
import json.vehicleToJson
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * App-wide state: the OBD connection, live readings, fuel and range estimates,
 * vehicles, service reminders, parking and the AI helpers.
 */
internal object AppState {
    /**
     * SupervisorJob keeps one failing launch from cancelling the scope and every other job; Main
     * keeps the state writes on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var connection: ObdDeviceConnection? = null
    var pollJob: Job? = null
    var restJob: Job? = null
    var liveActive = false

    val adapterName = mutableStateOf<String?>(null)
    /** Live sensor readings, pid → value, decoded from the OBD poll. */
    val pidValues = mutableStateMapOf<Int, Double>()
    val historyList = mutableStateOf<List<Any?>>(emptyList())
    val tripPaused = mutableStateOf(false)
    val pauseStart = mutableStateOf(0L)
    val rateValue = mutableStateOf(0.0)
    val limitValue = mutableStateOf(0.0)
    val explainingCode = mutableStateOf<String?>(null)
    val aiError = mutableStateOf<String?>(null)
    val timestamp = mutableStateOf(0L)
    val vehicleFlow = mutableStateOf<List<Vehicle>>(emptyList())
    val scanning = mutableStateOf(false)
    val scanResults = mutableStateOf<List<Any>>(emptyList())
    val scanCallback = BleScanCallback()
    val recordList = mutableStateOf<List<Any?>>(emptyList())
    val sampleList = mutableStateOf<List<Any?>>(emptyList())
    val adapterQueryRunning = mutableStateOf(false)
    val activeVehicleId = mutableStateOf(1L)
    val fuelRevision = mutableStateOf(0)
    val vin = mutableStateOf<String?>(null)
    val readingValue = mutableStateOf<Double?>(null)
    val valueMap = mutableStateOf<Map<Any?, Any?>>(emptyMap())
    val parkLatState = mutableStateOf<Double?>(null)
    val parkLonState = mutableStateOf<Double?>(null)
    val parkTimeState = mutableStateOf(0L)

    var lastLatitude: Double? = null
    var lastLongitude: Double? = null
    var lastParkCheck = 0L
    var lastAiPromptText: String? = null

    fun toJsonSnapshot(): String {
        val o = JSONObject()
        // If the version lookup fails this puts null, and org.json drops a key put with null. The
        // same applies to fuelLeft and range.
        o.put("app", runCatching { getApp().packageManager.getPackageInfo(getApp().packageName, 0).versionName }.getOrNull())
        o.put("adapter", adapterName.value)
        o.put("phone", "${Build.MANUFACTURER} ${Build.MODEL} · Android ${Build.VERSION.RELEASE}")
        // The plate is blanked so it never leaves the device in the snapshot.
        o.put("vehicle", vehicleToJson(activeVehicle.copy(plate = "")))
        o.put("tankL", getTankCapacity())
        // Only the PIDs this particular car actually answered.
        o.put("supportedPids", JSONArray(getSupportedPids().sorted().map { "%02X".format(it) }))
        // Raw readings, keyed by PID in hex.
        o.put("live", JSONObject(pidValues.mapKeys { (k, _) -> "%02X".format(k) }))
        o.put("fuelFactor", getFuelFactor())
        o.put("fuelCalibrated", hasCalibratedFuel())
        o.put("speedFactor", getSpeedFactor())
        // Distance/fuel since the last fill.
        o.put("fuelSinceFill", getFuelSinceFill())
        o.put("kmSinceFill", getKmSinceFill())
        o.put("fuelLeft", estimateFuelLevel()?.first)
        o.put("range", estimateRange()?.first)
        o.put("learnedGears", JSONArray(getLearnedGears()))
        o.put("estimates", JSONObject()
            .put("fuel", Estimator.fuelEstimate())
            .put("range", Estimator.rangeEstimate()))
        return o.toString(2)
    }

    fun getHistoryList(): List<Any?> = historyList.value

    /** Ends a rest pause and reports how long it lasted. */
    fun resumeTrip() {
        if (!isTripPaused()) return
        tripPaused.value = false
        restJob?.cancel()
        runCatching { NotificationManagerCompat.from(getApp()).cancel(9001) }
        // A zero start time gives no duration, so the resume message is skipped.
        if (getPausedAt() > 0L) {
            val pausedAt = getPausedAt()
            // Minutes are rounded down but reported as at least 1. A 30 s pause shows "1 min" and
            // 150 s shows "2 min".
            setStatusMessage("Trip resumed after " + ((System.currentTimeMillis() - pausedAt) / 60000).coerceAtLeast(1L) + " min rest")
        }
        pauseStart.value = 0L
    }

    fun getRateValue(): Double = rateValue.value

    /** Persists the last 60 chat messages. */
    fun saveChat() {
        val array = JSONArray()
        // Only the newest 60 messages are kept.
        for (m in getChatMessages().takeLast(60)) {
            array.put(JSONObject().put("m", m.fromUser).put("t", m.text).put("ts", m.time))
        }
        editPrefs { it.putString("chat_history", array.toString()) }
    }

    fun editPrefs(block: (SharedPreferences.Editor) -> Unit) {
        val editor = getStore().prefs.edit()
        block(editor)
        editor.apply()
    }

    fun getLimitValue(): Double = limitValue.value

    fun saveMaintenanceItem(item: MaintenanceItem) {
        if (getMaintenance().any { it.id == item.id }) {
            setMaintenance(getMaintenance().map { if (it.id == item.id) item else it })
        } else {
            setMaintenance(getMaintenance() + item)
        }
        getStore().saveMaintenance(getMaintenance())
    }

    fun explainCode(code: String) {
        if (getAiKey().isBlank()) {
            setAiMessage("Add a free AI key first.")
            return
        }
        // Only one explanation runs at a time. A second code while one is pending is dropped
        // without a message.
        if (explainingCode.value != null) return
        explainingCode.value = code
        setAiMessage(null)
        scope.launch { runCodeExplanation(code) }
    }

    fun isTripPaused(): Boolean = tripPaused.value

    /** Stores where the car is parked, falling back to the last known phone location. */
    fun saveParkingSpot() {
        var lat: Double? = lastLatitude
        var lon: Double? = lastLongitude
        if ((lat == null || lon == null) && hasLocationPermission()) {
            val manager = getApp().getSystemService("location") as LocationManager
            // Providers that throw are skipped, and the newest fix of the rest is used.
            val location = listOf("gps", "network")
                .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time }
            lat = location?.latitude
            lon = location?.longitude
        }
        // Nothing is stored while driving or without both coordinates, and nothing is reported.
        if (lat != null && lon != null && !isDriving()) {
            parkLatState.value = lat
            parkLonState.value = lon
            parkTimeState.value = System.currentTimeMillis()
            getStore().prefs.edit {
                // Stored as Float, which keeps about 7 significant digits of each coordinate.
                putFloat("park_lat", lat.toFloat())
                putFloat("park_lon", lon.toFloat())
                putLong("park_time", parkTimeState.value)
            }
            lastParkCheck = 0L
            notifyParkingChanged()
        }
    }

    fun requestAiDetails(modelHint: String, overwrite: Boolean, then: ((Vehicle?) -> Unit)?) {
        val noKey = getAiKey().isBlank()
        if (noKey) {
            aiError.value = "Add a free AI key to fill details automatically."
            then?.invoke(null)
            return
        }
        // A call made while a lookup runs returns without invoking then. Only the no-key path
        // calls it with null.
        if (isAiDetailsBusy()) return
        setAiDetailsBusy(true)
        aiError.value = null
        val decoded = getVin()?.let { decodeVin(it) }
        scope.launch { runDetailsLookup(modelHint, then, overwrite, decoded) }
    }

    fun fillVehicleDetails(modelHint: String = activeVehicle.model) {
        requestAiDetails(modelHint, true, null)
    }

    fun getTimestamp(): Long = timestamp.value

    fun updateVehicle(v: Vehicle) {
        val id = v.id
        vehicleFlow.value = if (getVehicles().any { it.id == id }) {
            getVehicles().map { if (it.id == id) v else it }
        } else {
            getVehicles() + v
        }
        getStore().saveVehicles(getVehicles())
        // Make sure this vehicle has its default service reminders.
        if (getMaintenance().none { it.vehicleId == id }) seedServiceReminders(id)
    }

    fun getRecordList(): List<Any?> = recordList.value

    fun startBleScan() {
        // Only one scan at a time. Each scan clears earlier results and stops itself after 12 s.
        if (scanning.value || !hasScanPermission()) return
        val adapter = getBluetoothAdapter() ?: return
        val scanner = adapter.bluetoothLeScanner ?: return
        scanResults.value = emptyList()
        scanning.value = true
        // If startScan throws, the flag is reset so a later call can try again.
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
                // The reply byte is scaled from 0–255 to 0–100, so "80" (128) gives about 50.2 and
                // "FF" gives 100.0.
                return hex.toInt(16) * 100.0 / 255
            }
        }
        return null
    }

    fun getSampleList(): List<Any?> = sampleList.value

    fun startAdapterQuery() {
        val conn = connection ?: return
        // No connection or a running query means nothing starts.
        if (isAdapterQueryRunning()) return
        adapterQueryRunning.value = true
        scope.launch { runAdapterQuery(conn) }
    }

    internal fun hasCalibratedFuel(): Boolean = getStore().prefs.contains("cal_fuel_" + activeVehicle.id)

    val activeVehicle: Vehicle
        get() = getVehicles().firstOrNull { it.id == activeVehicleId.value }
            ?: getVehicles().firstOrNull() ?: Vehicle(1L, "My car")

    /** Scans for alternative PIDs at most once a week unless [force] is set. */
    fun startAltScan(force: Boolean) {
        val conn = connection ?: return
        if (liveActive && !isAltScanRunning() && getConnectionState() == ConnectionState.CONNECTED) {
            if (!force) {
                val now = System.currentTimeMillis()
                // 604,800,000 ms is 7 days. With no stored time the default is 0, so the first
                // scan always runs.
                if (now - getStore().prefs.getLong("alt_scan_" + activeVehicle.id, 0L) < 604_800_000L) return
            }
            setAltScanRunning(true)
            // The poll is stopped so it doesn't talk over the scan. Whether it was running is
            // handed on.
            val wasPolling = pollJob?.isActive == true
            pollJob?.cancel()
            scope.launch { runAltScan(conn, wasPolling) }
        }
    }

    /** Fuel left in litres and where the figure comes from, or `null` if there is no basis for it. */
    fun estimateFuelLevel(): Pair<Double, String>? {
        val tank = getTankCapacity()
        val gauge = pidValues[47]
        if (gauge != null) {
            // A live gauge reading (PID 0x2F, percent) wins over fill-up history. 40% of a 50 L
            // tank gives 20 L.
            return Pair(gauge * tank / 100, "fuel gauge")
        }
        if (getFillUps().any { it.vehicleId == activeVehicle.id }) {
            // Clamped to the tank, so using more than a tankful since the fill reports 0 rather
            // than a negative level.
            return Pair((tank - getFuelSinceFill()).coerceIn(0.0, tank), "since last fill-up")
        }
        // Read so observers recompute when it changes.
        fuelRevision.value
        if (getStore().prefs.getBoolean("fuel_set_" + activeVehicle.id, false)) {
            return Pair((tank - getFuelSinceFill()).coerceIn(0.0, tank), "from the level you set")
        }
        return null
    }

    fun getVehicles(): List<Vehicle> = vehicleFlow.value

    /** Seed sensible service reminders for a new vehicle. */
    fun seedServiceReminders(vehicleId: Long) {
        val now = System.currentTimeMillis()
        val odometer = getOdometer()
        // Ids are now, now+1, … so the five items stay distinct even within one millisecond.
        val seed = listOf(
            MaintenanceItem(now, vehicleId, "Engine oil and filter", 5_000, 180, odometer, now),
            MaintenanceItem(now + 1L, vehicleId, "Air filter", 10_000, 365, odometer, now),
            MaintenanceItem(now + 2, vehicleId, "Tyre rotation", 10_000, 0, odometer, now),
            MaintenanceItem(now + 3, vehicleId, "Brake fluid", 0, 730, odometer, now),
            MaintenanceItem(now + 4, vehicleId, "Insurance renewal", 0, 365, odometer, now),
        )
        setMaintenance(getMaintenance() + seed)
        getStore().saveMaintenance(getMaintenance())
    }

    fun getFuelSource(): String? = getStore().prefs.getString("fuel_src_" + activeVehicle.id, null)

    fun getVin(): String? = vin.value

    internal fun setActiveVehicle(id: Long) {
        activeVehicleId.value = id
        getStore().prefs.edit { putLong("active_vehicle", id) }
        loadVehicleSettings()
        lastAiPromptText = ""
    }

    /** Guesses the current gear from the speed/rpm ratio. */
    internal fun estimateGearNumber(): Int? {
        val speed = pidValues[13]
        val rpm = pidValues[12]
        val learned = getLearnedGears()
        // Below 4 km/h or 700 rpm there is no usable ratio, so no gear is guessed.
        if (speed == null || rpm == null || speed < 4.0 || rpm < 700.0) return null
        // Ratio is km/h per 1000 rpm. For example, 50 km/h at 2000 rpm gives 25. The nearest
        // default is 27, so this returns gear 4.
        val ratio = speed / rpm * 1000
        val ratios = learned.ifEmpty { listOf(7.5, 13.5, 20.0, 27.0, 34.0, 41.0) }
        return ratios.withIndex().minByOrNull { abs(it.value - ratio) }?.index?.plus(1)
    }

    fun getReadingValue(): Double? = readingValue.value

    internal fun sendChatMessage(text: String) {
        val msg = text.trim()
        if (msg.isBlank() || isChatBusy()) return
        if (getAiKey().isBlank()) {
            // Without a key, the message and the canned reply are shown but not saved.
            setChatMessages(getChatMessages() + ChatMessage(true, msg) +
                ChatMessage(false, "Add a free AI key in Settings → AI assistant and I can answer."))
            return
        }
        setChatMessages(getChatMessages() + ChatMessage(true, msg))
        saveChat()
        setChatBusy(true)
        scope.launch { runChatReply(msg) }
    }

    fun getValueMap(): Map<Any?, Any?> = valueMap.value

    fun isPidSupported(pid: Int): Boolean {
        // An empty supported set answers true for every pid. Otherwise custom PIDs count as
        // supported too.
        if (getSupportedPids().isEmpty() || getSupportedPids().contains(pid)) return true
        return getCustomPids().containsKey(pid)
    }
}
