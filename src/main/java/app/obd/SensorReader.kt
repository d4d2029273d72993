/*
 * Queries vehicle identity values in a fixed order and stores each in AppState: VIN, mode 09 items
 * 04 and 0A, then optional PIDs 1C, 51 and A6. It may finally request a vehicle detail lookup. A
 * non-cancellation failure stops the sequence and leaves later values unchanged.
 */
package app.obd

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

suspend fun sensorReader(chat: ChatClient) {
    try {
        // VIN
        val vinLine = chat.sendMessage("0902", 6000)
        AppState.vin.value = ObdResponseParser.parseVin(vinLine)

        val odoLine = chat.sendMessage("0904", 5000)
        // The ASCII text from the 0904 reply is stored as the calibration ID.
        val odo = ObdResponseParser.parseAsciiResponse(4, odoLine)
        AppState.calibrationIdState.value = odo

        val batLine = chat.sendMessage("090A", 5000)
        val bat = ObdResponseParser.parseAsciiResponse(10, batLine)
        AppState.ecuNameState.value = bat

        if (AppState.isPidSupported(0x1C)) {
            val fuelLine = chat.sendMessage("011C", 3000)
            val fuelRaw = ObdResponseParser.findResponseByMode(0x1C, fuelLine)
            // The first data byte of the reply is mapped to a name, and a missing reply stores
            // null.
            AppState.obdStandardState.value = fuelRaw?.firstOrNull()?.let { CommandRegistry.obdStandardName(it) }
        }

        // This check uses the measured PID set rather than the supported set used for 0x1C.
        if (AppState.getMeasuredPids().contains(0x51)) {
            val fuelLine2 = chat.sendMessage("0151", 3000)
            val fuelRaw2 = ObdResponseParser.findResponseByMode(0x51, fuelLine2)
            AppState.carFuelTypeState.value = fuelRaw2?.firstOrNull()?.let { CommandRegistry.fuelTypeName(it) }
        }

        // PID A6 is only sampled while no trip is running
        if (AppState.getMeasuredPids().contains(0xA6) && !AppState.isRecording()) {
            val pidA6 = CommandRegistry.find(0xA6)!!
            AppState.fetchSample(chat, pidA6)

            // The odometer is updated only if the fetch left a value for A6.
            AppState.pidValues[0xA6]?.let { AppState.updateOdometer(it) }
        }

        // The lookup runs only when no trip is recording, no VIN was read, an API key exists, and
        // either a calibration ID or a plate is available.
        if (!AppState.isRecording() && AppState.vin.value.isNullOrBlank() && AppState.getApiKey().isNotBlank() &&
            (AppState.calibrationIdState.value != null || AppState.getActiveVehicle().plate.isNotBlank())
        ) {
            AppState.fillVehicleDetails()
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
    }
}

/** [sensorReader] as a job to launch. */
class SensorReader(private val chat: ChatClient, completion: Continuation<*>? = null) : LaunchedTask() {
    override suspend fun run() = sensorReader(chat)
}
