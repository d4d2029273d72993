package app.obd

import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pratheepan.obd.TripActionReceiver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import app.work.store.WorkStateHolder

object AppState {

    var distanceKm = 0.0
    lateinit var appScope: u3.u0
    var driving = false
    var lastConnectTime = 0L
    lateinit var store: WorkStateHolder
    var lastIgnitionTime = 0L
    var lastDistance = 0.0
    var fuelAverage = 0.0
    lateinit var connectionJob: u3.u0
    lateinit var dataRefresher: DataRefresher
    var tripStartTime: Long = 0L
    var lastBatteryAt = 0L
    var lastCycles = 0
    var fuelTankL: Double = 0.0
    var restStopShown = false
    var lastFillVehicleId: Long = 0

    val cache = HashMap<Int, Double>()

    /**
     * Compose readers of these state holders recompose when a value is written.
     */
    val cpuTotal = mutableStateOf(0L)
    val cpuIdle = mutableStateOf(0L)
    val fuelLog = mutableStateOf<Set<Int>>(emptySet())
    val pidValues = mutableStateMapOf<Int, Double>()
    val error = mutableStateOf<Any?>(null)
    val aiReply = mutableStateOf<Any?>(null)
    val modelName = mutableStateOf<Any?>(null)
    val checkEngineData = mutableStateOf<Boolean?>(null)
    val aiError = mutableStateOf<Any?>(null)
    val lastReading = mutableStateOf<Any?>(null)
    val photoReading = mutableStateOf<Pair<String, BatteryAnalyser.Reading>?>(null)
    val photoAnalysing = mutableStateOf(false)
    val faultCodesData = mutableStateOf<Any?>(null)
    val supportedPids = mutableStateOf<Any?>(null)
    val alarmFlow = mutableStateOf<Any?>(null)
    val carCalibration = mutableStateOf<Triple<Double, String, String>?>(null)
    val liveInsights = mutableStateOf<List<String>>(emptyList())
    val rideTerms = mutableStateOf<Triple<Double, Double, Double>?>(null)
    val canBusState = mutableStateOf<Any?>(null)
    val fuelPriceOverrideState = mutableStateOf<Any?>(null)
    val messages = mutableIntStateOf(0)
    val freezeFrameReadings = mutableStateMapOf<Int, Double>()
    val parkTimeState = mutableStateOf(0L)
    val alertState = mutableStateOf<Any?>(null)
    val batteryVoltage = mutableStateOf<Any?>(null)
    val loadVersion = mutableIntStateOf(0)
    val batteryLimit = mutableStateOf<Any?>(null)
    val driveStateFlow = mutableStateOf<Any?>(null)
    val distanceToday = mutableStateOf<Any?>(null)
    val fuelToday = mutableStateOf<Any?>(null)
    val monitorFlow = ArrayDeque<Triple<Long, Double, Double>>()
    val distanceData = mutableStateOf<Any?>(null)
    val averageWindow = mutableStateOf<Any?>(null)
    var fuelLevel = 0.0
    val batteryFlow = mutableStateOf<Any?>(null)
    val vehicleFlow = mutableStateOf<Any?>(null)
    val alertChannelContext = mutableStateOf<Any?>(null)
    val alertFlow = mutableIntStateOf(0)
    val elapsedFlow = mutableStateOf<Long?>(null)
    val logFlow = mutableStateOf<Any?>(null)
    val batteryData = mutableStateOf<Any?>(null)

    // Plain-text summary of the active car, its codes and its current readings.
    fun summaryText(): String {
        val sb = StringBuilder()
        val c = getActiveVehicle()
        // Blank name or model parts are dropped so no empty item or stray comma appears in the
        // list.
        sb.append("Car: ${listOf(c.name, c.model).filter { it.isNotBlank() }.joinToString(", ")}, ${c.fuel}, ${c.displacementL} L\n")
        getAiKeyText()?.let { sb.append("VIN: $it\n") }
        sb.append("Odometer: ${getOdometer().formatNumber(0)} km\n")
        // The line is left out while the state is null, which is kept apart from OFF.
        checkEngineData.value?.let { lit -> sb.append("Check engine light: ${if (lit) "ON" else "OFF"}\n") }
        if (getAlertList().isEmpty()) sb.append("Fault codes: none\n")
        else {
            sb.append("Fault codes:\n")
            getAlertList().forEach { c2 ->
                sb.append("- ${c2.code} (${c2.status.lowercase()}): ${c2.description}\n")
            }
        }
        if (getPidTable().isNotEmpty()) {
            sb.append("Freeze frame:\n")
            // Freeze-frame PIDs that PidLookup does not know are skipped without output.
            getPidTable().entries.forEach { (pid, v) ->
                PidLookup.find(pid)?.let { s -> sb.append("- ${s.name}: ${v.formatNumber(s.decimals)} ${s.unit}\n") }
            }
        }
        if (pidValues.isNotEmpty()) {
            sb.append("Live readings:\n")
            pidValues.forEach { (pid, v) ->
                PidLookup.find(pid)?.let { s -> sb.append("- ${s.name}: ${v.formatNumber(s.decimals)} ${s.unit}\n") }
            }
        }
        getFuelGaugeReading()?.let { mv -> sb.append("Battery voltage: ${mv.toDouble().formatNumber(1)} V\n") }
        if (getAlerts().isNotEmpty()) {
            // If every readiness item is complete, the joined text is blank and "none" is written.
            val incomplete = getAlerts().filter { !it.complete }.joinToString { it.name }
            sb.append("Readiness not complete: ${incomplete.ifBlank { "none" }}\n")
        }
        return sb.toString()
    }

    // Cost saved for a code on the active vehicle, or null.
    fun getStoredCost(code: String): String? =
        (store.tertiary as SharedPreferences).getString(
            "cost_" + getActiveVehicle().id + "_" + code, null
        )

    /**
     * 40 litres at a fuelPrice of 100 gives 4000.
     */
    fun fuelCostFor(litres: Double): Double = litres * getActiveVehicle().fuelPrice

    fun getMeasuredPids(): Set<Int> = fuelLog.value

    fun notifyRestStop() {
        val now = System.currentTimeMillis()
        // This records the moment the trip was paused.
        elapsedFlow.value = now
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android releases. The "end"
        // action goes to TripActionReceiver.
        val endIntent = PendingIntent.getBroadcast(
            getAppContext(), 2,
            Intent(getAppContext(), TripActionReceiver::class.java)
                .setAction("end"),
            PendingIntent.FLAG_IMMUTABLE
        )
        // Id 9001 on channel "alerts" replaces any earlier notification with that id. Being
        // ongoing, it stays until it is cancelled. The chronometer counts from
        // getTripStartMillis().
        val notif = NotificationCompat.Builder(getAppContext(), "alerts")
            .setSmallIcon(android.R.drawable.ic_media_pause)
            .setContentTitle("Rest stop · trip paused at " + getSpeedSample().formatNumber(1) + " km")
            .setContentText("It carries on when you drive. No fuel is counted while the engine is off.")
            .setOngoing(true).setSilent(true)
            .addAction(0, "End trip", endIntent)
            .setUsesChronometer(true)
            .setWhen(getTripStartMillis())
            .build()
        // Any failure to post the notification is swallowed, so the status message below is still
        // set.
        runCatching { NotificationManagerCompat.from(getAppContext()).notify(null, 9001, notif) }
        setStatusMessage("Rest stop · trip paused")
    }

    fun exportJson(): String = run {
        val JSON = { items: List<JSONObject> -> JSONArray(items) }
        // Locale.US keeps the formatted day from changing with the device locale. The time zone is
        // still the device default.
        val isoDay = SimpleDateFormat("yyyyMMdd", Locale.US)
        // Route, series and events are exported only for the first 30 trips of the list.
        val seriesIds = getTrips2().take(30).map { it.id }.toSet()
        // Vehicle id 9000000001 is left out of vehicles, trips, fill-ups, maintenance and
        // expenses, but not out of codes. Trips are capped at 500 after that filter.
        val root = SafeJsonObject()
            .put("generated", System.currentTimeMillis())
            .put("activeVehicle", getActiveVehicle().id)
            .put("vehicles", JSON((getVehicles().filter { it.id != 9000000001L }).map { v ->
                SafeJsonObject().put("id", v.id).put("name", v.name).put("model", v.model)
                    .put("fuel", v.fuel).put("tankL", v.tankL)
                    .put("odometer", if (v.id == getActiveVehicle().id) getOdometer() else v.odometerBase)
                    .put("fuelPrice", v.fuelPrice)
            }))
            .put("trips", JSON(getTrips2().filter { it.vehicleId != 9000000001L }.take(500).map { trip ->
                val o = SafeJsonObject()
                    .put("id", trip.id).put("vehicleId", trip.vehicleId)
                    .put("start", trip.start).put("end", trip.end)
                    .put("km", trip.km).put("fuelL", trip.fuelL)
                    .put("kmpl", if (trip.fuelL > 0.01) trip.km / trip.fuelL else 0.0)
                    .put("cost", trip.cost).put("avgKmh", trip.avgKmh).put("maxKmh", trip.maxKmh)
                    .put("idleSec", trip.idleSec).put("score", trip.score())
                    .put("from", trip.fromPlace).put("to", trip.toPlace)
                    .put("tag", getTagForTime(trip.id) ?: "")
                    .put("safety", trip.safety).put("eco", trip.eco).put("smooth", trip.smooth)
                    .put("brakes", trip.brakes).put("accels", trip.accels).put("overspeeds", trip.overspeeds)
                    .put("maxRpm", trip.maxRpm).put("maxCoolant", trip.maxCoolant)
                    .put("idleFuelL", trip.idleFuelL).put("cityKm", trip.cityKm).put("cityFuelL", trip.cityFuelL)
                    .put("hwyKm", trip.hwyKm).put("hwyFuelL", trip.hwyFuelL)
                // seriesIds comes from the first 30 trips of the unfiltered list, so trips of
                // vehicle 9000000001 count toward those 30. Route, series and events appear only
                // when a snapshot exists.
                if (trip.id in seriesIds) store.readSnapshot(trip.id)?.let { s ->
                    val pts = s.samples.filter { it.lat != null && it.lon != null }
                    // Integer division sets the route stride: 250 located points give a stride of
                    // 3, keeping indexes 0, 3, …, 249 (84 points). Under 80 points the stride is
                    // 1, and the floor of 1 keeps the modulo from dividing by zero.
                    val pStride = maxOf(1, pts.size / 80)
                    o.put("route", org.json.JSONArray().apply {
                        pts.filterIndexed { i, _ -> i % pStride == 0 }.forEach { p -> put(org.json.JSONArray().put(p.lat).put(p.lon)) }
                    })
                    // The series stride uses every sample, located or not. 600 samples give a
                    // stride of 5 and 120 points; under 120 samples all are kept.
                    val stride = maxOf(1, s.samples.size / 120)
                    o.put("series", org.json.JSONArray().apply {
                        s.samples.filterIndexed { i, _ -> i % stride == 0 }.forEach { p ->
                            put(SafeJsonObject().put("t", p.time).put("speed", p.speed).put("rpm", p.rpm)
                                .put("coolant", p.coolant).put("fuelLph", p.fuelLph))
                        }
                    })
                    o.put("events", org.json.JSONArray().apply {
                        // org.json drops a key put with a Kotlin null, so JSONObject.NULL keeps
                        // lat and lon present as explicit nulls. The same applies to cleared, year
                        // and the kmpl fields below.
                        s.events.forEach { e -> put(SafeJsonObject().put("t", e.time).put("type", e.type).put("lat", e.lat ?: JSONObject.NULL).put("lon", e.lon ?: JSONObject.NULL)) }
                    })
                }
                o
            }))
            .put("fuel", JSON(getFillUps().filter { it.vehicleId != 9000000001L }.map {
                // A fill-up with no stored "full_<id>" flag exports as full.
                SafeJsonObject().put("date", it.date).put("vehicleId", it.vehicleId).put("litres", it.litres)
                    .put("amount", it.amount).put("odometer", it.odometer)
                    .put("full", store.tertiary.getBoolean("full_" + it.id, true))
            }))
            .put("maintenance", JSON(getServiceTasks().filter { it.vehicleId != 9000000001L }.map {
                val (used, st) = buildServiceStatus(it)
                SafeJsonObject().put("vehicleId", it.vehicleId).put("name", it.name).put("used", used).put("status", st)
            }))
            .put("expenses", JSON(ExpenseStore.all().filter { it.vehicleId != 9000000001L }.map {
                SafeJsonObject().put("date", it.date).put("vehicleId", it.vehicleId).put("category", it.category)
                    .put("amount", it.amount).put("note", it.note)
            }))
            .put("codes", JSON(getCodeHistory().map {
                SafeJsonObject().put("code", it.code).put("first", it.firstSeen).put("last", it.lastSeen)
                    .put("cleared", it.clearedAt ?: JSONObject.NULL)
                    .put("meaning", CodeTable.meaningOf(it.code))
            }))
            .put("health", store.tertiary.getInt("last_health", -1))
        // Current state of the active car: range, fuel level, consumption, spec, parking, starts and tyres.
        root.put("car", SafeJsonObject().apply {
            put("vehicleId", getActiveVehicle().id)
            // Range keys appear only when estimateRange() gives a result. The same holds for the
            // kmpl and spec blocks.
            estimateRange()?.let { put("rangeKm", it.first).put("rangeNote", it.second) }
            estimateFuelLevel()?.let {
                put("fuelLeftL", it.first).put("fuelPct", it.first / getAmbientTemp() * 100)
                put("fuelSource", it.second)
            }
            // This is true when PID 0x2F is among the measured PIDs or when hasVin() holds.
            put("fuelMeasured", (getMeasuredPids().contains(0x2F) || hasVin()))
            put("fuelCalibrated", hasCalibratedFuel())
            put("calFills", alertFlow.intValue)
            getFuelEstimate()?.let { put("kmpl", it.first).put("kmplSource", it.second) }
            put("tankL", getAmbientTemp()).put("odometer", getOdometer())
            // -1 means no value is stored, as with "health" above.
            put("lastCodes", store.tertiary.getInt("last_codes", -1))
            getEngineSpec()?.let {
                put("spec", SafeJsonObject()
                        .put("make", it.make).put("model", it.model).put("variant", it.variant)
                        .put("year", it.year ?: JSONObject.NULL)
                        .put("araiKmpl", it.araiKmpl ?: JSONObject.NULL)
                        .put("ownersKmpl", it.ownersKmpl ?: JSONObject.NULL)
                        .put("ownersSource", it.ownersSource))
            }
            // Last parking position, only when both coordinates are known.
            if (getTankCapacity() != null && getLastFuelPrice() != null) put("park", SafeJsonObject().put("lat", getTankCapacity()!!.toDouble()).put("lon", getLastFuelPrice()!!.toDouble()).put("time", parkTimeState.value))
            // The last 30 engine starts with their raw voltages.
            put("starts", JSONArray().apply {
                // This keeps the last 30 entries in list order.
                loadBatterySamples().takeLast(30).forEach { b ->
                    put(SafeJsonObject().put("t", b.time).put("rest", b.rest)
                        .put("crank", b.crank).put("running", b.running))
                }
            })
            // Most recent tyre check of the active vehicle.
            getDriveKmList().firstOrNull { it.vehicleId == getActiveVehicle().id }?.let { t ->
                put("tyres", SafeJsonObject()
                    .put("date", t.date).put("fl", t.frontLeft).put("fr", t.frontRight).put("rl", t.rearLeft).put("rr", t.rearRight)
                    .put("front", getActiveVehicle().tyreFront).put("rear", getActiveVehicle().tyreRear))
            }
        })
        // Daily totals of the active vehicle for the last 60 days.
        val daily = (0 until 60).map { i ->
            val d = isoDay.format(Date(System.currentTimeMillis() - i * 86_400_000L))
            // i = 0 is today and i = 59 is 59 days back, so days run newest first. Keys look like
            // day_km_<vehicleId>_<yyyyMMdd>, and a missing key exports as 0.
            SafeJsonObject().put("date", d)
                .put("km", store.tertiary.getFloat("day_km_" + getActiveVehicle().id + "_" + d, 0f))
                .put("fuelL", store.tertiary.getFloat("day_fuel_" + getActiveVehicle().id + "_" + d, 0f))
                .put("idleL", store.tertiary.getFloat("day_idle_" + getActiveVehicle().id + "_" + d, 0f))
        }
        // put returns root, so toString() gives the whole document with days included.
        root.put("days", JSON(daily)).toString()
    }

    fun getInsights(): List<String> = liveInsights.value

}
