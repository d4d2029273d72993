package app.obd

import android.content.SharedPreferences
import androidx.core.content.edit
import app.car.FuelTypes
import app.format.Numbers
import app.fuel.FuelRateCalculator
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.launch
import org.json.JSONObject

object AppState {

    // Reads the "supported PIDs" bitmaps (01 00, 01 20, ... 01 E0). Each reply carries 32 bits and
    // the last bit of a block tells whether the next block is supported.
    suspend fun querySupportedPids(connection: ObdConnection): Set<Int> {
        // Insertion order is kept, so PIDs come out in ascending order.
        val supported = LinkedHashSet<Int>()
        var base = 0
        // Blocks start at 0x00, 0x20, ... 0xE0 (224), so there are at most eight queries.
        while (base <= 224) {
            val response = connection.query("01%02X".format(base), 5000L)
            val bytes = ObdResponseParser.parseDataBytes(base, response)
            // A missing or short reply ends the scan and keeps what was found so far.
            if (bytes == null || bytes.size < 4) break
            for (bit in 0 until 32) {
                // Bit 0 is the top bit of the first byte and stands for PID base+1. For base 0x20,
                // bit 31 is PID 0x40.
                if (((bytes[bit / 8] shr (7 - bit % 8)) and 1) == 1) {
                    supported.add(base + bit + 1)
                }
            }
            base += 32
            // After the step, base is the last PID of the block just read, and its bit says
            // whether the next block exists.
            if (!supported.contains(base)) break
        }
        return supported
    }

    fun resultList() = resultListState.value

    // Loads the per-car totals of the current calendar day once the day changes.
    fun loadDailyTotals() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (today == loadedDay) return
        loadedDay = today
        val store = store()
        val prefs = store.prefs as SharedPreferences
        dayFuelState.value = prefs.getFloat("day_fuel_${currentCar().id}_$today", 0.0f).toDouble()
        dayIdleFuelState.value = prefs.getFloat("day_idle_${currentCar().id}_$today", 0.0f).toDouble()
        dayKmState.value = prefs.getFloat("day_km_${currentCar().id}_$today", 0.0f).toDouble()
    }

    fun setEntryList(list: List<*>) {
        entryListState.value = list
    }

    // PID 47 (0x2F) is the fuel tank level input.
    fun updateFuelLevel(value: Double) {
        putPidValue(value, 47)
    }

    fun carFuelLitres(): Double = carFuelState.value

    fun runSelfTest() {
        val connection = activeConnection ?: return
        if (selfTestRunningState.value) return
        if (!isCanBus) {
            selfTestMessageState.value = "Self-test results are only available on CAN cars (most cars from 2008)."
            return
        }
        // Set before launching, so a second call returns early while this one runs.
        setSelfTestRunning(true)
        selfTestMessageState.value = null
        scope.launch { loadSelfTestResults(connection) }
    }

    fun setSelfTestRunning(running: Boolean) {
        selfTestRunningState.value = running
    }

    // Keeps a JSON history per trouble code: "f" first seen, "l" last seen, "c" cleared.
    fun updateCodeHistory(codes: ArrayList<String>) {
        if (isDemoMode()) return
        // An unreadable history starts over as empty.
        val history = runCatching {
            val json = (store().prefs as SharedPreferences).getString("code_hist_${currentCar().id}", "{}")
            JSONObject(json!!)
        }.getOrDefault(JSONObject())
        val now = System.currentTimeMillis()
        for (code in codes) {
            // A new code gets its first-seen time, and a reappearing code keeps its original one.
            val entry = history.optJSONObject(code) ?: JSONObject().put("f", now)
            entry.put("l", now)
            // A code that is present again is no longer marked as cleared.
            entry.remove("c")
            history.put(code, entry)
        }
        val cleared = history.keys().asSequence().toList().filter { !codes.contains(it) }
        for (code in cleared) {
            val entry = history.getJSONObject(code)
            // The time of the first clear is kept.
            if (!entry.has("c")) {
                entry.put("c", now)
            }
        }
        editPrefs { editor ->
            editor.putString("code_hist_${currentCar().id}", history.toString())
        }
    }

    fun isFeatureEnabled(): Boolean = featureEnabledState.value

    fun logFiles(): List<File> =
        (File(app().filesDir, "logs").listFiles() ?: emptyArray()).sortedByDescending { it.lastModified() }

    fun correctedSpeedKmh(): Double? =
        pidValues[13]?.let { (speedCorrectionState.value / 100.0 + 1) * it }

    fun syncExternalSelection() {
        val requested = ExternalSelection.value ?: return
        val current = selectedValue()
        // A blank selection is compared as the default, so an equal request does not trigger a
        // change.
        if (requested != (if (current.isBlank()) settings().defaultSelection else current)) {
            setSelectedValue(requested)
        }
    }

    fun carDistanceKm(): Double = carDistanceState.value

    fun isElmAdapterName(name: String) =
        listOf("OBD", "ELM", "V-LINK", "VLINK", "SCAN", "CAR", "VGATE", "VEEPEAK").any { name.uppercase().contains(it) }

    fun fuelType(): FuelType = FuelTypes.fromCode(currentCar().fuelTypeCode)

    fun recordSample() {
        val now = System.currentTimeMillis()
        // PID 13 (0x0D) is the vehicle speed, 12 (0x0C) the engine rpm, 17 (0x11) the throttle position.
        val rawSpeed = pidValues[13] ?: return
        val speedKmh = speedFactor() * rawSpeed
        val fuelLph = fuelRateLph()
        val previous = lastSampleMillis
        if (previous > 0L) {
            val seconds = (now - previous) / 1000.0
            // Gaps over 10 s, or a clock that went backwards, add nothing. The last-sample values
            // below are still updated. Example: 50 and 70 km/h over 2 s add 60 × 2 / 3600 = 0.033
            // km.
            if (seconds in 0.0..10.0) {
                // Trapezoidal integration of distance and fuel since the previous sample
                val km = (lastSpeedKmh + speedKmh) / 2 * seconds / 3600.0
                val litres = (lastFuelRateLph + fuelLph) / 2 * seconds / 3600.0
                distanceState.value = distanceKm() + km
                fuelUsedState.value = fuelUsedLitres() + litres

                // Rolling 12 s window for the averaged fuel rate and economy
                recentSamples.addLast(Triple(now, km, litres))
                while (!recentSamples.isEmpty() && now - recentSamples.first().first > 12000L) {
                    recentSamples.removeFirst()
                }
                // first() cannot fail here, because the sample just added has an age of 0 and is
                // never removed.
                var windowSeconds = (now - recentSamples.first().first) / 1000.0
                // A 1 s floor keeps the rate from blowing up right after the window restarts.
                // Example: 0.01 L over 10 s gives 3.6 L/h.
                if (windowSeconds < 1.0) {
                    windowSeconds = 1.0
                }
                val windowKm = recentSamples.sumOf { it.second }
                val windowLitres = recentSamples.sumOf { it.third }
                avgFuelRateState.value = windowLitres / windowSeconds * 3600
                // Below 3 km/h there is no economy value. When the window has too little fuel or
                // distance, the previous value is kept. The result is capped at 99.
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
                    // Example: 60 km/h at 2000 rpm is 30 km/h per 1000 rpm, which is bucket 60.
                    // Its midpoint ratio is 60 × 0.5 + 0.25 = 30.25.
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
                            val peaks = smoothed.indices.filter { i ->
                                smoothed[i] > smoothed.getOrElse(i - 1) { 0 } &&
                                    smoothed[i] >= smoothed.getOrElse(i + 1) { 0 } &&
                                    smoothed[i] > gearSampleCount * 0.12
                            }
                            val ratios = peaks.map { it * 0.5 + 0.25 }
                            val gears = ArrayList<Double>()
                            for (ratio in ratios) {
                                // Peaks are in ascending order, so only the last kept gear needs
                                // comparing.
                                if (gears.isEmpty() || ratio - gears.last() > 2.5) {
                                    gears.add(ratio)
                                }
                            }
                            // With fewer than three gears found, the stored gear list is left
                            // unchanged.
                            if (gears.size >= 3) {
                                (store().prefs as SharedPreferences).edit {
                                    putString(
                                        "gears_${currentCar().id}",
                                        gears.joinToString(",") { "%.2f".format(Locale.US, it) }
                                    )
                                }
                            }
                        }
                    }
                }

                // An rpm above 300 means the engine is running while the car stands.
                val idling = speedKmh < 3.0 && (pidValues[12] ?: 0.0) > 300.0
                if (idling) {
                    idleFuelState.value += litres
                }
                // Runs before adding, so on a new day the totals switch to that day's stored
                // values first.
                loadDailyTotals()
                dayFuelState.value += litres
                dayKmState.value += km
                if (idling) {
                    dayIdleFuelState.value += litres
                }
                // Persist every 15 seconds
                val tick = now / 1000 % 15
                if (tick == 0L) {
                    editPrefs { editor ->
                        val key = "${currentCar().id}_$loadedDay"
                        editor.putFloat("day_fuel_$key", dayFuelState.value.toFloat())
                        editor.putFloat("day_idle_$key", dayIdleFuelState.value.toFloat())
                        editor.putFloat("day_km_$key", dayKmState.value.toFloat())
                    }
                }
                // Demo data never changes the car's lifetime totals.
                if (!isDemoMode()) {
                    carDistanceState.value = carDistanceKm() + km
                    carFuelState.value = carFuelLitres() + litres
                    if (tick == 0L) {
                        val carId = currentCar().id
                        editPrefs { editor ->
                            editor.putFloat("total_km_$carId", carDistanceKm().toFloat())
                            editor.putFloat("total_fuel_$carId", carFuelLitres().toFloat())
                        }
                    }
                }
            }
        }
        lastSampleMillis = now
        lastSpeedKmh = speedKmh
        lastFuelRateLph = fuelLph
    }

    fun statusText(): String = statusTextState.value

    // PIDs: 94 fuel rate, 16 MAF, 12 rpm, 11 intake pressure, 15 intake temperature,
    // 68 commanded equivalence ratio, 3 fuel system status, 82 ethanol percentage, 4 engine load.
    fun fuelRateLph(): Double {
        val fuel = FuelRateCalculator.estimateLph(
            pidValues[94], pidValues[16], pidValues[12], pidValues[11],
            pidValues[15], currentCar(), pidValues[68], pidValues[3], pidValues[82],
            pidValues[4]
        )
        return fuelFactor() * fuel
    }

    fun updateOdometer(km: Double) {
        // Must be read before the assignment, or it is never true.
        val firstReading = reportedOdometerKm() == null
        odometerState.value = km
        if (firstReading) {
            // Maintenance items and the car profile without a start odometer take the first reading
            val unset = maintenanceItems().filter { it.carId == currentCar().id && it.lastServiceKm < 1.0 }
            if (unset.isNotEmpty()) {
                setMaintenanceItems(maintenanceItems().map { if (unset.contains(it)) it.copy(lastServiceKm = km) else it })
                store().saveMaintenanceItems(maintenanceItems())
            }
            if (currentCar().startOdometerKm < 1.0) {
                updateCar(currentCar().copy(startOdometerKm = km))
            }
        }
    }

    fun recordList() = recordListState.value

    // Progress (0 = just serviced, 1 = due) and the remaining-distance or remaining-days text,
    // whichever limit is closer.
    fun maintenanceProgress(m: MaintenanceItem): Pair<Double, String> {
        val odometer = odometerKm()
        val intervalKm = m.intervalKm
        var progress: Double
        var text: String
        if (intervalKm > 0) {
            val remainingKm = m.lastServiceKm + intervalKm - odometer
            // Example: last service at 30000, interval 15000, odometer 42000 gives progress 0.8
            // and "3000 km left".
            progress = (odometer - m.lastServiceKm) / intervalKm
            text = if (remainingKm >= 0.0) {
                Numbers.format(remainingKm, 0) + " km left"
            } else {
                Numbers.format(-remainingKm, 0) + " km overdue"
            }
        } else {
            text = ""
            progress = 0.0
        }
        val intervalDays = m.intervalDays
        if (intervalDays > 0) {
            // 8.64E07 is the number of milliseconds in a day.
            val daysLeft = intervalDays - (System.currentTimeMillis() - m.lastServiceMillis) / 8.64E07
            val timeProgress = 1 - daysLeft / intervalDays
            // Time wins when it is further along, or when there is no distance interval.
            if (timeProgress > progress || intervalKm == 0) {
                text = if (daysLeft >= 0.0) {
                    "${daysLeft.toInt()} days left"
                } else {
                    "${(-daysLeft).toInt()} days overdue"
                }
                progress = timeProgress
            }
        }
        // Only the lower end is clamped, so overdue items report progress above 1.
        return Pair(max(0.0, progress), text)
    }

    fun startTrip() {
        // Does nothing if not connected or a trip is already running.
        if (connectionState() == ConnectionState.CONNECTED && !isTripRunning()) {
            tripSamples.clear()
            tripChartPoints.clear()
            tripStartOdometer = null
            tripStartFuel = null
            tripLowest = null
            tripHighest = null
            tripWeightedSum = 0.0
            tripWeightTotal = 0.0
            tripStartState.value = System.currentTimeMillis()
            tripKmState.value = 0.0
            tripLitresState.value = 0.0
            tripRunningState.value = true
            onTripStarted()
        }
    }

    fun isOptionEnabled(): Boolean = optionEnabledState.value
}
