/*
 * Probes the ECUs at 7E0 and 7E1 with read-by-identifier requests (service 22, positive reply 62)
 * for registry entries not yet measured or mapped. found starts from the saved alt PID headers and
 * gains the answering ECU for each sensor that yields a finite value. The map is then saved and
 * published to altSources. Progress and the result go to sensorScanMessage. Finally the scan flag
 * is cleared, and collection restarts if that was requested and the link is still connected.
 */
package app.obd

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay

class SensorScanJob(private val connection: ChatClient, private val stopWhenDone: Boolean) {
    suspend fun run() {
        val found = AppState.getAltPidHeaders().toMutableMap()
        try {
            delay(300)
            val scanned = CommandRegistry.all.filter {
                // Codes divisible by 32, codes already measured and codes already in found are
                // skipped, so a rerun only probes what is still unknown.
                it.code % 32 != 0 && it.code !in AppState.getMeasuredPids() && it.code !in found
            }
            scanned.forEachIndexed { i, sensor ->
                AppState.sensorScanMessage.value = "Checking ${sensor.name} (${i + 1} of ${scanned.size})"
                // Ask each ECU in turn; the first one that answers with a usable value wins.
                for (ecu in listOf("7E0", "7E1")) {
                    // For code 0x0C the request is 22F40C, and the reply must contain 62F40C
                    // followed by at least one hex byte pair.
                    val didHex = "F4%02X".format(sensor.code)
                    val response = AppState.queryPid(connection, ecu, "22$didHex")
                    val data = Regex("62$didHex((?:[0-9A-F]{2})+)").find(response)
                        ?.groupValues?.get(1) ?: continue
                    val bytes = data.chunked(2).map { it.toInt(16) }
                    // Too few bytes for sensor.iconRes, a decoder exception, or a NaN or infinite
                    // value each move on to the next ECU.
                    if (bytes.size < sensor.iconRes) continue
                    val value = runCatching { sensor.onClick(bytes) }.getOrNull()
                    if (value == null || value.isNaN() || value.isInfinite()) continue
                    found[sensor.code] = ecu
                    AppState.recordPidSample(value, sensor.code)
                    break
                }
            }
            AppState.savePrefs(CompositeLambda(10, found))
            AppState.altSources.value = found
            val names = found.keys.mapNotNull { CommandRegistry.find(it)?.name }
            AppState.sensorScanMessage.value =
                if (names.isEmpty()) "No extra sensors found. Your car shares everything it can through the standard request."
                else "Found ${names.size}: ${names.joinToString(", ")}"
            if (names.isNotEmpty()) AppState.setStatusMessage("Found ${names.size} more sensor${if (names.size > 1) "s" else ""} on your car")
        } catch (e: Exception) {
            // Cancellation propagates. Any other failure ends the scan with its message, and a
            // failure before the save leaves found unsaved.
            if (e is CancellationException) throw e
            AppState.sensorScanMessage.value = "Stopped: ${e.message}"
        } finally {
            AppState.setAltScanRunning(false)
            if (stopWhenDone && AppState.getConnectionState() == ConnectionState.CONNECTED) {
                AppState.startCollection()
            }
        }
    }
}
