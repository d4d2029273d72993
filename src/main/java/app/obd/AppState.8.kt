package app.obd

import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import app.util.formatDecimals
import java.io.BufferedWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray

// Shared app state. The members below cover the fuel estimate, the battery samples,
// fill-up recording, notifications, the diagnostic report and the Bluetooth device list.
// Members used here but declared elsewhere in this object:
//   fun isRecording(): Boolean
//   fun getBluetoothAdapter(): BluetoothAdapter?
//   fun getConsumptionFigures(): Pair<Double, String>?
//   fun getStore(): WorkStateHolder
//   fun getTotalFuel(): Double
//   fun savePrefs(action)
//   fun getAlerts(): List<TripSummary>
//   fun getActiveVehicle(): Vehicle
//   fun getFuelSource(): String?
//   fun getCachedValues(): Map<String, String>
//   fun hasBluetoothConnectPermission(): Boolean
//   fun currentEfficiency(): Double?
//   fun getAdapterInfo(): String
//   fun getAppContext(): Application
//   fun getFuelEconomy(): Double?
//   fun isTripActive2(): Boolean
//   fun setStatusMessage(s1: String)
//   fun getAlertList(): List<FaultCode>
//   fun getConnectionState(): ConnectionState
//   fun getPidTable(): Map<Int, Double>
//   fun getFuelCalibration(): Double
//   fun getTripList(): List<FuelEntry>
//   fun getSpeedSample(): Double
//   fun getTotalDistance(): Double
//   fun getEngineSpec(): CarSpec?
//   scope, fillUpsState, carNameState, tripsState, fuelCostOverrideState, referenceValueState,
//   fuelLogState, loggingState, loggedRows, tagsVersion, calibrationCount, fuelSinceFillUp,
//   distanceSinceFillUp, apiKeyState, keyBusyState
object AppState {

    private const val PREFIX_BATTERY = "batt_"

    var logWriter: BufferedWriter? = null
    var refreshJob: Job? = null
    var kwpActive = false

    val fillUps: List<*> get() = fillUpsState.value
    val carName: String? get() = carNameState.value
    val trips: List<*> get() = tripsState.value
    val fuelCostOverride: Double? get() = fuelCostOverrideState.value
    val referenceValue: Double? get() = referenceValueState.value

    /**
     * Best available consumption figure with its source label: fill-up calibration,
     * this week's trips, the current drive, all trips, then the fuel log; else null.
     */
    fun getFuelEstimate(): Pair<Double, String>? {
        // Only a figure labelled "from your fill-ups" is taken. Other consumption sources fall
        // through to the rest of the chain.
        val calibrated = getConsumptionFigures()?.takeIf { it.second == "from your fill-ups" }
        if (calibrated != null) return calibrated.copy(second = "fill-ups")
        val car = getActiveVehicle()
        val weekTrips = getAlerts().filter {
            // 7 * 24 * 3_600_000L is 604,800,000 ms, one week. Trips under 0.02 L are dropped as
            // noise before summing.
            it.vehicleId == car.id && System.currentTimeMillis() - it.startTime < 7 * 24 * 3_600_000L && it.fuelLitres > 0.02
        }
        // At least 0.05 L in total is required before dividing, so a tiny fuel sum cannot inflate
        // km/L. Example: 30 km over 2 L gives 15 km/L.
        if (weekTrips.sumOf { it.fuelLitres } > 0.05) {
            return Pair(
                weekTrips.sumOf { it.distanceKm } / weekTrips.sumOf { it.fuelLitres }, "this week")
        }
        val current = currentEfficiency()
        if (current != null) return Pair(current, "this drive")
        val allTrips = getAlerts().filter { it.vehicleId == car.id && it.fuelLitres > 0.02 }
        if (allTrips.sumOf { it.fuelLitres } > 0.05) {
            return Pair(
                allTrips.sumOf { it.distanceKm } / allTrips.sumOf { it.fuelLitres }, "all trips")
        }
        val fills = getTripList().filter { it.vehicleId == car.id }
        if (fills.size >= 2) {
            // Distance comes from the first and last entries in list order. The first entry's
            // litres are left out because that fuel went in before the measured run. Example:
            // odometer 1,000 then 1,500 with 40 L in later fills gives 12.5 km/L.
            val kmRun = (fills.last().odometer - fills.first().odometer)
            val litres = fills.drop(1).sumOf { it.litres }
            if (kmRun > 0.0 && litres > 0.0) return Pair(kmRun / litres, "fuel log")
        }
        return null
    }

    /**
     * A missing key parses as "[]". Any parse error gives an empty list, and a missing "u" reads
     * as 0.0.
     */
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

    fun checkFillUp(y: TripSummary, v1: TripDetail) {
        // A trip with fewer than two located points is not processed.
        val points = v1.points.filter { it.latitude != null && it.longitude != null }
        if (points.size < 2) return
        scope.launch(block = TripUpdater(points, y, null))
    }

    fun saveLogFile() {
        loggingState.value = false
        try {
            logWriter?.flush()
            logWriter?.close()
        } catch (e: Exception) {
            // closing the log is best effort
        }
        // The writer is cleared even when flush or close threw, so a later log opens a new one.
        logWriter = null
        setStatusMessage("Log saved · ${loggedRows.intValue} rows")
    }

    /** Plain-text summary of the active car, its fault codes and freeze frame. */
    fun buildReport2(): String {
        val sb = StringBuilder()
        val car = getActiveVehicle()
        sb.appendLine("Car: ${listOf(car.make, car.model).filter { it.isNotBlank() }.joinToString(", ")}, ${car.year}, ${car.engineLitres} L")
        // Rounds to the nearest 1,000 km. Example: 12,499 becomes 12,000 and 12,500 becomes
        // 13,000.
        sb.appendLine("Odometer: about ${(Math.round(getOdometer() / 1000.0) * 1000.0).formatDecimals(0)} km")
        if (getAlertList().isNotEmpty()) {
            sb.appendLine("All fault codes:")
            getAlertList().sortedWith(EntryComparator(15)).forEach { f ->
                sb.appendLine("- ${f.code} (${f.status.lowercase()}): ${f.description}")
            }
        }
        if (getPidTable().isNotEmpty()) {
            sb.appendLine("Freeze frame:")
            getPidTable().entries.sortedWith(EntryComparator(16)).forEach { (pid, rawValue) ->
                CommandRegistry.find(pid)?.let { sb.appendLine("- ${it.name}: ${rawValue.formatDecimals(it.decimals)} ${it.unit}") }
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
        // A notification skipped for lack of permission returns before the flag is stored, so it
        // can still show later. A notify failure swallowed by runCatching still marks it as shown.
        if (onceKey != null) {
            val store = getStore()
            if (store.prefs.getBoolean("n_$onceKey", false)) return
        }
        // From API 33 on, a result other than 0 for this permission skips posting.
        if (Build.VERSION.SDK_INT >= 33 &&
            W2.n_2.h(getAppContext(), "android.permission.POST_NOTIFICATIONS") != 0
        ) return
        // The request code is the notification id, so each id gets its own PendingIntent.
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
        if (onceKey != null) {
            getStore().prefs.edit { putBoolean("n_$onceKey", true) }
        }
    }

    fun restartBackgroundJob() {
        // Cancelling first keeps at most one refresh job running.
        refreshJob?.cancel()
        refreshJob = scope.launch(block = RefreshTask(2, null))
    }

    fun getTagForTime(id: Long): String? {
        // The value is discarded. The read ties observing callers to tagsVersion, so they re-run
        // when tags change.
        tagsVersion.value
        return getStore().prefs.getString("tag_$id", null)
    }

    fun getMapValue(key: String, fallback: String): String = getCachedValues()[key] ?: fallback

    fun getOdometer(): Double {
        val economy = getFuelEconomy()
        if (economy != null) return economy
        val car = getActiveVehicle()
        // Fuel is added only while recording and only when a stored odometer exists.
        val extra = if (isRecording() && getActiveVehicle().odometer > 0.0) getTotalFuel() else 0.0
        return car.odometer + extra
    }

    /**
     * 37.0 counts as unset and falls back to the engine spec, which also defaults to 37.0.
     */
    fun getAmbientTemp(): Double =
        if (getActiveVehicle().ambientTemp == 37.0) getEngineSpec()?.ambientTemp ?: 37.0
        else getActiveVehicle().ambientTemp

    fun recordFillUp(entry: FuelEntry) {
        val all = getTripList().filter { it.vehicleId == entry.vehicleId }
        val known = all.maxByOrNull { f -> f.time }
        val entryId = entry.id
        if (known != null && !isTripActive2() && entry.vehicleId == getActiveVehicle().id) {
            val d = entry.odometer - known.odometer
            // This is tracked distance over odometer distance. It must fall in 0.8..1.25, meaning
            // the app saw most of the driving. Example: 480 km tracked over 500 km gives 0.96.
            val ratio = if (d > 0.0) getTotalDistance() / d else 0.0
            // A missing "full_" flag counts as full here, but at the snapshot check below a
            // missing flag counts as not full.
            if (getStore().prefs.getBoolean("full_$entryId", true) &&
                getStore().prefs.getBoolean("full_${known.id}", true) &&
                getSpeedSample() > 3.0 && ratio in 0.8..1.25 && entry.litres > 3.0
            ) {
                // Example: 40 L filled against 36 gives 1.111. The new factor is ((0.111 * 0.6) +
                // 1) * the old factor, so only 60% of the gap is applied per fill-up. The message
                // then shows (1/1.111 - 1) * 100, about -10%.
                val serviceFactor = (entry.litres / getSpeedSample()).coerceIn(0.6, 1.6)
                val newFactor = (((serviceFactor - 1) * 0.6 + 1) * getFuelCalibration()).coerceIn(0.5, 2.0)
                calibrationCount.intValue += 1
                savePrefs(SaveCalibration(newFactor))
                setStatusMessage(
                    "Mileage calibrated: app estimate was ${((1 / serviceFactor - 1) * 100).formatDecimals(0)}% off, now corrected")
            } else if (getSpeedSample() > 0.5) {
                setStatusMessage("Fill-up saved. To calibrate, keep the app connected on every drive between full-tank fill-ups.")
            }
        }
        // Since-fill-up counters reset only when the entry is for the active car.
        if (entry.vehicleId == getActiveVehicle().id) {
            fuelSinceFillUp.value = 0.0
            distanceSinceFillUp.value = 0.0
            val car = getActiveVehicle()
            savePrefs(PrefsEditor(car.id, 1))
        }
        val application = getAppContext()
        CoroutineScope(u3.L_2.a).launch(block = ApplicationSetup(application, null))
        // After a full-tank fill-up, take new snapshots when the car has stored ones.
        if (getStore().prefs.getBoolean("full_$entryId", false) &&
            getConnectionState() == ConnectionState.CONNECTED && kwpActive && getFuelSource() == null
        ) {
            if (getStore().prefs.contains("kwp_snaps_${getActiveVehicle().id}")) {
                scope.launch(block = DelayedStartup(2, null))
            }
        }
        fuelLogState.value = (listOf(entry) + getTripList()).sortedWith(EntryComparator(7))
        getStore().writeList("fuel.json", getTripList(), VehicleJsonCodec(3))
    }

    fun getPairedDevices(): List<PairedDevice> {
        // Without permission, or on a SecurityException, the result is an empty list.
        if (!hasBluetoothConnectPermission()) return emptyList()
        var devices: List<PairedDevice> = emptyList()
        try {
            val bonded = getBluetoothAdapter()?.bondedDevices ?: emptySet()
            devices = bonded.map { device ->
                PairedDevice(device.name ?: "Unknown device", device.address, device)
            }.sortedWith(EntryComparator(13))
        } catch (e: SecurityException) {
        }
        return devices
    }

    fun submitApiKey() {
        // A blank value only sets a hint and launches nothing.
        if (getAdapterInfo().isBlank()) {
            apiKeyState.value = "Paste your key first."
            return
        }
        keyBusyState.value = true
        // The earlier message is cleared before the new request starts.
        apiKeyState.value = null
        scope.launch(block = AiPromptTask(2, null))
    }
}
