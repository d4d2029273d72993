package app.obd

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import app.format.Numbers
import com.pratheepan.obd.TripService
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

// This file is one section of the AppState object. It covers the fuel, battery and trip
// estimates, export and preference handling, and the state they read and write.
// Members used here but declared in the rest of the object:
//   fun getStore(): WorkStateHolder
//   fun getActiveVehicle(): Vehicle
//   fun getAppContext(): Application
//   fun getTripList(): List<TripSummary>
//   fun getAlerts(): List<AlertRule>
//   fun getFillUps(): List<FillUp>
//   fun computeConsumption(trip: TripSummary): Double
//   fun estimateFuelLevel(): Pair<Double, String>?
//   fun getBatteryVoltage(): Double?
//   fun currentEfficiency(): Double?
//   fun getEngineSpec(): CarSpec?
//   fun getApiKey(): String
//   fun getAiModel(): String
//   fun toJsonSnapshot(): String
//   fun isPriceLookupRunning(): Boolean
//   fun isDeepRequestRunning(): Boolean
//   fun savePrefs(block: ...)
//   fun setPriceLookupRunning(value: Boolean)
//   fun setDeepRequestRunning(value: Boolean)
//   fun onFuelRefill(litres: Double, value: Boolean)
object AppState {

    /**
     * With SupervisorJob, one failing launched task does not cancel the others in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Whether the car talks a CAN protocol; the deeper requests need one.
    var isCan = false

    val cache = HashMap<Int, ArrayDeque<Pair<Long, Double>>>()
    val pidValues = mutableStateMapOf<Int, Double>()

    var connection: DeviceLink? = null
    var deepRequestJob: Job? = null

    val rangeState = mutableStateOf<Double?>(null)
    val fuelPercentState = mutableStateOf<Double?>(null)
    val autoConnectState = mutableStateOf(false)
    val recordingState = mutableStateOf(false)
    val aiProviderState = mutableStateOf(AiProvider.values().first())
    val apiKeyState = mutableStateOf("")
    val aiModelState = mutableStateOf("")
    val gaugesState = mutableStateOf<List<String>>(emptyList())
    val alertState = mutableStateOf<List<AlertRule>>(emptyList())
    val driveKmState = mutableStateOf(0.0)
    val driveFuelState = mutableStateOf(0.0)
    val deepResultsState = mutableStateOf<List<String>>(emptyList())
    val tripStartState = mutableStateOf(0L)
    val autoTripState = mutableStateOf(false)
    val fuelPriceMessage = mutableStateOf<String?>(null)

    fun kmPerLitreEstimate(trip: TripSummary): Double {
        val fuel = computeConsumption(trip)
        // Below 0.01 L the ratio would blow up, so 0.0 stands for "no estimate".
        return if (fuel > 0.01) trip.distanceKm / fuel else 0.0
    }

    // Packs the app's files and preferences (and, for an analysis export, a diagnostics
    // snapshot and a trips CSV) into a zip in the cache folder.
    fun exportZip(analysis: Boolean): File {
        val dir = File(getAppContext().cacheDir, "exports")
        dir.mkdirs()
        // The timestamp keeps each export file name distinct.
        val name = "obd-app-" + (if (analysis) "analysis" else "backup") + "-" + System.currentTimeMillis() + ".zip"
        val file = File(dir, name)
        ZipOutputStream(FileOutputStream(file)).use { zip ->
            if (analysis) {
                zip.putNextEntry(ZipEntry("diagnostics.json"))
                zip.write(toJsonSnapshot().toByteArray(Charsets.UTF_8))
                zip.closeEntry()
                // The header must stay in step with the 19 values written per trip below.
                val csv = StringBuilder("start,end,vehicle,km,fuelL,kmpl,idleSec,idleFuelL,avgKmh,maxKmh,maxRpm,maxCoolant,cityKm,cityFuelL,hwyKm,hwyFuelL,factor,from,to\n")
                for (trip in getTripList()) {
                    val fuel = trip.fuelLiters
                    val km = trip.distanceKm
                    csv.append(
                        listOf(
                            trip.startTime, trip.endTime, trip.vehicleId,
                            km, fuel, if (fuel > 0.01) km / fuel else 0.0,
                            trip.idleSeconds, trip.idleFuelLiters, trip.avgSpeedKmh, trip.maxSpeedKmh,
                            trip.maxRpm, trip.maxCoolant, trip.cityKm, trip.cityFuelLiters,
                            trip.highwayKm, trip.highwayFuelLiters, trip.fuelFactor,
                            "\"" + trip.startPlace + "\"",
                            "\"" + trip.endPlace + "\""
                        ).joinToString(",")
                    )
                    csv.append('\n')
                }
                zip.putNextEntry(ZipEntry("trips.csv"))
                zip.write(csv.toString().toByteArray(Charsets.UTF_8))
                zip.closeEntry()
            }
            for (source in getAppContext().filesDir.walk().filter { it.isFile }) {
                // Entry names are paths relative to filesDir, so folder structure survives in the
                // zip.
                zip.putNextEntry(ZipEntry(source.relativeTo(getAppContext().filesDir).path))
                FileInputStream(source).use { input -> input.copyTo(zip) }
                zip.closeEntry()
            }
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

    fun getAiProvider(): AiProvider = aiProviderState.value

    fun updateAlert(rule: AlertRule) {
        // Only a rule with a matching id is replaced. An unknown id leaves the list unchanged.
        alertState.value = getAlerts().map { if (it.id == rule.id) rule else it }
        savePrefs(AlertRuleWriter(rule, 2))
    }

    val batteryStatus: Pair<String, Boolean> get() {
        // An unread battery is reported as acceptable rather than as a warning.
        val v = getBatteryVoltage() ?: return Pair("Battery not read yet", true)
        // PID 0x0C is engine RPM; with the engine running the alternator should be charging.
        val running = (pidValues[12] ?: 0.0) > 400.0
        return when {
            // The second value tells whether the reading is acceptable. 13.4 to 14.9 V is taken as
            // normal charging with the engine running.
            running && v >= 13.4 && v <= 14.9 -> Pair("Charging well, " + Numbers.fixed(v, 1) + " V", true)
            running && v < 13.4 -> Pair("Weak charging, " + Numbers.fixed(v, 1) + " V", false)
            running -> Pair("Over-charging, " + Numbers.fixed(v, 1) + " V", false)
            v >= 12.4 -> Pair("Battery healthy, " + Numbers.fixed(v, 1) + " V", true)
            v >= 12.0 -> Pair("Battery a little low, " + Numbers.fixed(v, 1) + " V", false)
            else -> Pair("Battery weak, " + Numbers.fixed(v, 1) + " V", false)
        }
    }

    fun isRecording(): Boolean = recordingState.value

    // The city of the last fuel price lookup and how long ago it was made.
    fun priceNote(): String? {
        val place = getStore().prefs.getString("price_place_" + getActiveVehicle().id, null) ?: return null
        val updatedAt = getStore().prefs.getLong("price_time_" + getActiveVehicle().id, 0L)
        // Integer division rounds down to whole days. A time ahead of now gives zero or less,
        // which reads as "updated today".
        val days = (System.currentTimeMillis() - updatedAt) / 86400000L
        return place + " \u00b7 " +
            (if (days <= 0L) "updated today" else "updated " + days + " day" + (if (days > 1L) "s" else "") + " ago")
    }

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
            // The flag is set before launching, so a second call returns early until the lookup
            // clears it.
            setPriceLookupRunning(true)
            if (!quiet) {
                fuelPriceMessage.value = null
            }
            scope.launch(block = FuelPriceLookup(quiet))
            return
        }
        if (!quiet) {
            fuelPriceMessage.value = "Allow location so the app knows which city's price to use."
        }
    }

    fun bluetoothAdapter(): BluetoothAdapter? {
        // A missing or unexpected service yields null instead of throwing.
        val manager = getAppContext().getSystemService("bluetooth") as? BluetoothManager
        return manager?.adapter
    }

    fun getTripStartedAt(): Long = tripStartState.value

    fun startDeepRead(litres: Double?, refill: Boolean) {
        val link = connection ?: return
        var wasRunning = false
        // The refill is applied before the CAN and busy checks, so it still counts when no deep
        // read starts. It is skipped only when there is no connection.
        if (litres != null && refill) {
            onFuelRefill(litres, false)
        }
        if (!isDeepRequestRunning() && isCan) {
            setDeepRequestRunning(true)
            deepResultsState.value = emptyList()
            // This records whether an earlier job was still active before it is cancelled, and
            // passes that to the new task.
            if (deepRequestJob?.isActive == true) {
                wasRunning = true
            }
            deepRequestJob?.cancel()
            scope.launch(block = DeepRequestTask(link, litres, wasRunning))
            return
        }
        if (!isCan) {
            deepResultsState.value = listOf("Your car uses an older (pre-CAN) protocol. These deeper requests need a CAN car (most cars from about 2008).")
        }
    }

    fun saveGauges(list: ArrayList<String>) {
        gaugesState.value = list
        getStore().prefs.edit {
            putString("gauges", list.joinToString(","))
        }
    }

    fun clearCurrentTrip() {
        getStore().prefs.edit {
            remove("cur_trip")
            remove("cur_trip_km")
            remove("cur_trip_fuel")
        }
        // A failed delete is ignored. The preference entries are already removed.
        runCatching {
            File(getStore().dir, "0.json").delete()
        }
    }

    fun getAutoConnect(): Boolean = autoConnectState.value

    // Distance the fuel left in the tank should cover, with a note on how it was worked out.
    fun fuelRange(): Pair<Double, String>? {
        val level = estimateFuelLevel() ?: return null
        val efficiency = efficiencyEstimate() ?: return null
        // For example, 12.5 km/L × 20 L = 250 km.
        val km = efficiency.first * level.first
        val note = Numbers.fixed(level.first, 1) + " L left (" + level.second + ") at " + Numbers.fixed(efficiency.first, 1) + " km/L"
        return Pair(km, note)
    }

    fun setAiModel(m: String) {
        aiModelState.value = m.trim()
        getStore().prefs.edit {
            // The trimmed model is read back and saved under the current provider's name.
            putString("model_" + getAiProvider().name, getAiModel())
        }
    }

    fun getCodeHistory(): List<Pair<String, Long>> {
        return runCatching {
            // A missing entry parses as an empty object. Malformed JSON yields an empty list.
            // Codes are ordered by their stored number, largest first.
            val json = JSONObject(getStore().prefs.getString("code_hist_" + getActiveVehicle().id, "{}")!!)
            json.keys().asSequence()
                .map { code -> Pair(code, json.optLong(code)) }
                .sortedByDescending { it.second }
                .toList()
        }.getOrDefault(emptyList())
    }

    fun getDriveFuel(): Double = driveFuelState.value

    // km per litre, from fill-ups first, then recent trips, this drive, and the car's typical figure.
    fun efficiencyEstimate(): Pair<Double, String>? {
        val vehicle = getActiveVehicle()
        val fills = getFillUps().filter { it.vehicleId == vehicle.id }
        // The span runs from the newest to the oldest of up to four fill-ups, ordered by odometer.
        // For example, 10400 km and 10000 km with 32 L gives 400 / 32 = 12.5 km/L.
        val recentFills = fills.sortedWith(compareByDescending { it.odometerKm }).take(4)
        if (recentFills.size >= 2) {
            val km = recentFills.first().odometerKm - recentFills.last().odometerKm
            var litres = 0.0
            for (fill in W2.m_2.c0(recentFills)) {
                litres += fill.liters
            }
            // Spans under 30 km or under 2 L are too small to trust, so the code falls through to
            // the trip-based figure.
            if (km > 30.0 && litres > 2.0) {
                return Pair(km / litres, "from your fill-ups")
            }
        }
        // Trips with almost no fuel are left out, and only the first 20 in list order count. Their
        // summed consumption must pass 0.5 L before the ratio is used.
        val trips = getTripList().filter { it.vehicleId == vehicle.id && it.fuelLiters > 0.02 }.take(20)
        val tripFuel = trips.sumOf { computeConsumption(it) }
        if (tripFuel > 0.5) {
            val tripKm = trips.sumOf { it.distanceKm }
            return Pair(tripKm / trips.sumOf { computeConsumption(it) }, "from recent trips")
        }
        val current = currentEfficiency()
        if (current != null && getDriveKm() > 3.0) {
            return Pair(current, "from this drive")
        }
        val spec = getEngineSpec()
        if (spec != null) {
            // A real-world figure wins. Otherwise the rated figure is cut by a fifth, e.g. rated
            // 15 km/L gives 12 km/L.
            val typical = spec.realWorldKmpl ?: spec.ratedKmpl?.let { it * 0.8 }
            if (typical != null) {
                return Pair(typical.toDouble(), "typical for your car, until you drive more")
            }
        }
        // This is the last resort. It returns this drive's figure even when under 3 km has been
        // driven.
        return currentEfficiency()?.let { Pair(it, "from this drive") }
    }

    fun setAiProvider(p: AiProvider) {
        aiProviderState.value = p
        // Each provider keeps its own key and model, and both default to empty.
        apiKeyState.value = getStore().prefs.getString("key_" + p.name, "") ?: ""
        aiModelState.value = getStore().prefs.getString("model_" + p.name, "") ?: ""
        getStore().prefs.edit {
            putString("provider", p.name)
        }
    }

    fun getDriveKm(): Double = driveKmState.value

    fun isFuelLow(): Boolean? {
        val range = rangeState.value ?: return null
        val percent = fuelPercentState.value
        // && binds tighter than ||, so the fuel is low if the range is under 100 km, or if a known
        // percentage is under 10. The result is null while the range is unknown.
        return range < 100.0 || percent != null && percent < 10.0
    }

    fun getAutoTrip(): Boolean = autoTripState.value

    // Keeps the last 15 minutes of readings for each PID.
    fun recordPidSample(value: Double, pid: Int) {
        pidValues[pid] = value
        val now = System.currentTimeMillis()
        val history = cache.getOrPut(pid) { ArrayDeque() }
        history.addLast(Pair(now, value))
        // Samples are appended in time order, so trimming only from the front is enough. 900000 ms
        // is 15 minutes, and a sample exactly 15 minutes old is kept.
        while (history.isNotEmpty() && now - history.first().first > 900000L) {
            history.removeFirst()
        }
    }

    fun getCalibrationSpeed(): Double =
        getStore().prefs.getFloat("cal_speed_" + getActiveVehicle().id, 1.0f).toDouble()

    fun stopServiceIfIdle() {
        if (!isRecording()) {
            getAppContext().stopService(Intent(getAppContext(), TripService::class.java))
        }
    }
}
