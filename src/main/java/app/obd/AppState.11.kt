package app.obd

import android.content.SharedPreferences
import androidx.core.content.edit
import app.fuel.formatNumber
import kotlin.math.abs
import kotlin.math.roundToInt

object AppState {
    lateinit var scope: z3.d_2
    val fuelSamples = ArrayList<TripPoint>()
    val brakeSamples = ArrayList<TripEvent>()
    lateinit var calibrationCounter: N.h0_2
    var scanJob: u3.u0? = null

    /** Ends the recording and saves the trip when enough samples were collected. */
    fun saveTrip() {
        if (!isRecording) return
        isSavingFlow.value = false
        elapsedFlow.value = 0L
        scanJob?.a(null)
        runCatching { Z0.H(getAppContext()).b.cancel(null, 9001) }
        batteryFlow2.value = false
        // Not connected and no running connect job: stop the service, otherwise start it.
        if (connectionState != ConnectionState.CONNECTED &&
            connectionJob?.c() != true) stopTripService()
        else startTripService()
        // Auto-calibrate the speed from the trip ratio
        if (fuelAverage > 3.0 && kmPerLitreEstimate > 3.0 && !isTripActive2) {
            // The ratio is held within ±10%. For example, 18 / 15 = 1.2 becomes 1.10, so a
            // calibration of 1.0 moves to 1.05.
            val fuelRatio = (fuelAverage / kmPerLitreEstimate).coerceIn(0.90, 1.10)
            val newCalibration = (speedCalibration * (
                    1.0 + (fuelRatio - 1.0) * 0.5)   // Damped: only half of the correction is applied
                ).coerceIn(0.90, 1.10)
            (getStore().tertiary as SharedPreferences).edit { putFloat("cal_speed_${activeVehicle.id}", newCalibration.toFloat()) }
        }
        // Fewer than 5 samples is reported as too short and nothing is stored.
        if (fuelSamples.size >= 5) {
            val refuelTs = refuelTimestamp
            // Snapshots taken so that the clear at the end does not empty the saved trip.
            val raw = fuelSamples.toList()
            val brakes = brakeSamples.toList()
            val detail = TripDetail(raw, brakes)
            val vehicle = activeVehicle
            calibrationCounter.g()
            val calibration = fuelCalibration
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
                // Gaps of zero, negative, or over 10 s are skipped, so long dropouts are not
                // integrated and the acceleration below never divides by zero.
                if (dtSec <= 0 || dtSec > 10) continue
                val speedStep = (prev.speed + curr.speed) / 2.0
                // Speed in km/h times seconds over 3600 gives km; for example, 60 and 40 km/h over
                // 2 s give 50 × 2 / 3600 ≈ 0.028 km.
                val distSegment = speedStep * dtSec / 3600.0
                val fuelSegment = (prev.fuelRate + curr.fuelRate) / 2.0 * dtSec / 3600.0
                estimatedDistance += distSegment; totalFuel += fuelSegment
                // Intervals averaging under 1 km/h count as idle fuel with no distance, under 50
                // are urban, and the rest are highway.
                when { speedStep < 1 -> idleFuel += fuelSegment; speedStep < 50 -> { urbanDist += distSegment; urbanFuel += fuelSegment }; else -> { highwayDist += distSegment; highwayFuel += fuelSegment } }
                if (curr.speed < 1 && curr.rpm > 300) idleTimeMs += (dtSec * 1000).toLong()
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
            val avgEuclidianDegrees = if (estimatedDistance > 1) (100.0 / estimatedDistance) else 1.0
            val brakeAccelRatioFactor = 8 * hardBrakes + 5 * hardAccels + 10 * overSpeeds
            // Example: 2 brakes and 1 accel weigh 21; over 20 km the factor is 5, so the score is
            // 100 − 21 × 5 / 10 = 89.5.
            val computedElligancy = (100.0 - (brakeAccelRatioFactor * Math.min(avgEuclidianDegrees, 10.0)) / 10).coerceIn(20.0, 100.0)
            // Share of the trip time spent idling with the engine above 300 rpm.
            val aveEnduranceCount = if (endMs > startMs) (idleTimeMs / durationMs) else 0.0
            // Share of samples above 3200 rpm; with 120 points per unit, a 10% share costs 12
            // points.
            val cruiseControlAverage = if (raw.isNotEmpty()) raw.count { it.rpm > 3200 }.toDouble() / raw.size else 0.0
            val powerEligancyValue = (100.0 -
                aveEnduranceCount * 60 - cruiseControlAverage * 120).coerceIn(20.0, 100.0)
            // Mean absolute speed change per interval; each unit above 1.5 costs 12 points, with a
            // floor of 20.
            val degradedPowerEligancyValue = (100.0 - 12.0 * Math.max(0.0,
                (if (raw.size > 1) areaUnderCurveBrakeEvents / (raw.size - 1) else 0.0) - 1.5
            )).coerceIn(20.0, 100.0)
            val summary = TripSummary(
                date = refuelTs, vehicleId = vehicle.id, startDate = startMs, endDate = endMs,
                distanceKm = estimatedDistance, fuelL = totalFuel, durationSec = idleTimeMs / 1000,
                maxSpeed = raw.maxOfOrNull { it.speed } ?: 0.0,
                avgSpeed = if (summaryDurationHr > 0) (estimatedDistance / summaryDurationHr) else 0.0,
                maxRpm = raw.maxOfOrNull { it.rpm } ?: 0.0, maxCoolant = raw.maxOfOrNull { it.coolantTemp } ?: 0.0,
                ecoScore = computedElligancy.roundToInt(), smoothnessScore = powerEligancyValue.roundToInt(), speedScore = degradedPowerEligancyValue.roundToInt(),
                fuelCost = totalFuel * vehicle.fuelPrice,
                harshBrakes = hardBrakes, harshAccels = hardAccels, harshSpeeds = overSpeeds,
                hasGPS = raw.any { it.latitude != null }, startLocation = "", endLocation = "",
                cf = calibration, idleFuelL = idleFuel,
                urbanDistKm = urbanDist, urbanFuelL = urbanFuel,
                highwayDistKm = highwayDist, highwayFuelL = highwayFuel
            )
            getStore().writeSnapshot(refuelTs, detail)
            alertsFlow.value = listOf(summary).plus(alerts).sortedWith { a, b -> b.smoothnessScore - a.smoothnessScore }
            getStore().saveList("trips.json", alerts, VehicleJsonCodec(11))
            if (fuelEconomy == null) {
                val updatedVehicle =
                    activeVehicle.copy(odometerBase = activeVehicle.odometerBase + summary.distanceKm)
                updateVehicle(updatedVehicle)
            }
            setStatusMessage("Trip saved · ${summary.distanceKm.formatNumber(1)} km")
            // Auto fuel calibration runs only while no manual cal_fuel value exists for this
            // vehicle.
            if (!(getStore().tertiary as SharedPreferences).contains("cal_fuel_${activeVehicle.id}")) {
                getEngineSpec()?.let { spec ->
                    val epa = spec.ownersKmpl ?: spec.araiKmpl?.let { it * 0.80 }
                    if (epa != null) {
                        val tripsForCal = alerts.filter {
                            it.vehicleId == activeVehicle.id && it.fuelL > 0.05
                        }.take(10)
                        val totalDistCal = tripsForCal.sumOf { it.distanceKm }
                        // Dividing by each trip's stored cf backs out the calibration already
                        // applied; a zero cf counts as 1.
                        val totalFuelCal = tripsForCal.sumOf { it.fuelL / (if (it.cf > 0.0) it.cf else 1.0) }
                        // At least 20 km across up to 10 trips of this vehicle is needed before
                        // the fuel calibration is stored.
                        if (totalDistCal >= 20 && totalFuelCal > 0) {
                            // Example: 200 km on 10 L is 20 km/L; against 15 × 1.10 = 16.5, that
                            // gives about 1.21.
                            val measuredWltpEquiv = totalDistCal / totalFuelCal / (epa * 1.10)
                            val newFuelCal = measuredWltpEquiv.coerceIn(1.0, 1.8)
                            (getStore().tertiary as SharedPreferences).edit { putFloat("auto_fuel_${activeVehicle.id}", newFuelCal.toFloat()) }
                        }
                    }
                }
            }
            // Surface the saved trip as a notification.
            if (!isTripActive2) {
                val km = summary.distanceKm
                if (km > 0.5) {
                    showNotification(
                        2001,
                        "Trip saved · ${km.formatNumber(1)} km",
                        "${tripKmPerLitreEstimate(summary).formatNumber(1)} km/L · " +
                        "₹${(computeConsumption(summary) * activeVehicle.fuelPrice).formatNumber(0)} fuel · " +
                        "score ${summary.overallScore}"
                    )
                }
            }
            checkFillUp(summary, detail)
            u3.D_2.u(u3.D_2.a(u3.L_2.a), null, null, AlertSender(getAppContext(), null), 3)
            u3.D_2.u(scope, null, null, StartupTask(2, null), 3)
        } else setStatusMessage("Trip too short to save")
        // Buffers are cleared whether or not the trip was saved.
        fuelSamples.clear(); brakeSamples.clear(); clearCurrentTrip()
    }

}
