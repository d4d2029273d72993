package app.obd

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

suspend fun sensorReader(chat: ChatClient) {
    try {
        // VIN
        val vinLine = chat.sendMessage("0902", 6000)
        TripMonitor._vin.value = ObdResponseParser.parseVin(vinLine)

        val odoLine = chat.sendMessage("0904", 5000)
        val odo = ObdResponseParser.parseAsciiResponse(4, odoLine)
        TripMonitor._userOdometer.value = odo

        val batLine = chat.sendMessage("090A", 5000)
        val bat = ObdResponseParser.parseAsciiResponse(10, batLine)
        TripMonitor._batteryVoltage.value = bat

        if (TripMonitor.isPidSupported(0x1C)) {
            val fuelLine = chat.sendMessage("011C", 3000)
            val fuelRaw = ObdResponseParser.findResponseByMode(0x1C, fuelLine)
            // Only the first data byte is used; no response or no bytes leaves the value null.
            TripMonitor._rawFuelRate.value = fuelRaw?.firstOrNull()?.let { ObdFormulas.obdStandardName(it) }
        }

        if (TripMonitor.measuredPids.contains(0x51)) {
            val fuelLine2 = chat.sendMessage("0151", 3000)
            val fuelRaw2 = ObdResponseParser.findResponseByMode(0x51, fuelLine2)
            TripMonitor._rawFuelRemaining.value = fuelRaw2?.firstOrNull()?.let { ObdFormulas.fuelTypeName(it) }
        }

        // PID A6 is only sampled while no trip is running
        if (TripMonitor.measuredPids.contains(0xA6) && !TripMonitor.tripActive) {
            val pidA6 = CommandRegistry.find(0xA6)
            TripMonitor.fetchSample(chat, pidA6)

            // Applied only when fetchSample left a value for 0xA6; otherwise skipped.
            TripMonitor.pidValues[0xA6]?.let { TripMonitor.applyRefuel(it) }
        }

        // Runs only while idle with no stored VIN and a known adapter, and needs an odometer or a
        // plate.
        if (!TripMonitor.tripActive && TripMonitor.vehicleProfile.vin.isBlank() && TripMonitor.adapterInfo.isNotBlank() &&
            (TripMonitor.userOdometer != null || TripMonitor.vehicleProfile.userPlate.isNotBlank())
        ) {
            TripMonitor.analyzeVehicle(7, null)
        }
    } catch (e: Exception) {
        // Other failures end the read silently; values set before the failure stay, and later
        // steps are skipped.
        if (e is CancellationException) throw e
    }
}

/** [sensorReader] as a job to launch. */
class SensorReader(private val chat: ChatClient, completion: Continuation<*>? = null) : LaunchedTask() {
    override suspend fun run() = sensorReader(chat)
}
