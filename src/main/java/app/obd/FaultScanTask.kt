/*
 * Runs one diagnostic pass over an OBD connection and writes each result into AppState. It reads
 * the MIL flag and readiness monitors, then the stored, pending and permanent trouble codes, PID
 * 31 and PID 30 when supported, and the freeze frame, code history and notifications. Raw replies
 * pass through ObdResponseParser before being published. The stored and pending lists are reused
 * later to drop duplicates. Any non-cancellation exception ends the pass with a status message.
 */
package app.obd

import android.support.v4.media.session.b_2
import app.trip.ui.queryAdapter as fetchWithTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import u3.L_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

class FaultScanTask(private val connection: ChatClient) {

    companion object {
        /**
         * Used for the Mode 03 and Mode 07 requests; the Mode 0A request passes its own 5000 ms.
         */
        private const val DTC_TIMEOUT_MS = 6000L
    }

    suspend fun run() {
        try {
            // Check Mode 01 PID 01 for MIL (check engine) state
            val freezeFrameResponse = fetchWithTimeout(connection, "0101")
            val freezeFrameBytes = ObdResponseParser.findResponseByMode(1, freezeFrameResponse)
            AppState.checkEngineData.value = freezeFrameBytes
                ?.let { bytes -> (bytes[0].toInt() and 128) != 0 }
            AppState.readinessMonitorsState.value = freezeFrameBytes?.let { readinessMonitors(it) } ?: emptyList<Monitor>()

            // Collect stored (Mode 03), pending (Mode 07), and permanent (Mode 0A) DTCs
            val storedResponse = connection.sendMessage("03", DTC_TIMEOUT_MS)
            val storedCodes = ObdResponseParser.collectDtcCodes(storedResponse, 3, AppState.canBus)

            val pendingResponse = connection.sendMessage("07", DTC_TIMEOUT_MS)
            // Codes already stored are dropped: stored [P0300] and pending [P0300, P0171] leave
            // pending [P0171].
            val pendingCodes = ObdResponseParser.collectDtcCodes(pendingResponse, 7, AppState.canBus)
                .filter { it !in storedCodes }

            // A failed permanent-code query counts as no permanent codes
            val rawPermanentCodes = runCatching {
                val permanentResponse = connection.sendMessage("0A", 5000L)
                ObdResponseParser.collectDtcCodes(permanentResponse, 10, AppState.canBus)
            }.getOrDefault(emptyList())
            val permanentCodes = rawPermanentCodes.filter { it !in storedCodes && it !in pendingCodes }

            // Collect manually entered codes that the car doesn't already report
            val manualCodes = AppState.getFaultCodes()
                .filter { it.type == "Manual" && it.code !in storedCodes && it.code !in pendingCodes && it.code !in permanentCodes }

            // Order is stored, pending, permanent, then manual, and no code in a later group
            // repeats one from an earlier group.
            val combinedAlerts = buildList {
                addAll(storedCodes.map { FaultCode(it, CodeTable.describe(it), "Stored") })
                addAll(pendingCodes.map { FaultCode(it, CodeTable.describe(it), "Pending") })
                addAll(permanentCodes.map { FaultCode(it, CodeTable.describe(it), "Permanent") })
                addAll(manualCodes)
            }
            AppState.troubleCodes.value = combinedAlerts

            // Read Mode 01 PID 31 if supported; the value is A * 256 + B
            val statusBits = if (AppState.isPidSupported(49)) {
                val monitorResponse = fetchWithTimeout(connection, "0131")
                val monitorBytes = ObdResponseParser.findResponseByMode(49, monitorResponse)
                monitorBytes?.let { bytes ->
                    val high = bytes[0].toInt()
                    val low = bytes[1].toInt()
                    // For example, bytes 0x01 and 0x2C give 1 * 256 + 44 = 300.0.
                    val combined = high * 256.0 + low.toDouble()
                    combined
                }
            } else null
            AppState.status.value = statusBits

            // Read Mode 01 PID 30 if supported
            val odometerValue = if (AppState.isPidSupported(48)) {
                val distanceResponse = fetchWithTimeout(connection, "0130")
                val distanceBytes = ObdResponseParser.findResponseByMode(48, distanceResponse)
                // Only the first data byte is used; a missing reply or an empty array yields null.
                distanceBytes?.firstOrNull()?.toDouble()
            } else null
            AppState.warmUpsSinceCleared.value = odometerValue

            // The flag is true only when Mode 03 returned at least one stored code.
            AppState.loadFreezeFrame(connection, !storedCodes.isEmpty())

            AppState.lastFaultScanAt.value = System.currentTimeMillis()

            val activeCodes = ArrayList<String>()
            activeCodes.addAll(storedCodes)
            activeCodes.addAll(pendingCodes)
            activeCodes.addAll(permanentCodes)
            // Manually entered codes are not part of the history list.
            AppState.updateCodeHistory(activeCodes)

            // Post a notification for each fault code that wasn't entered manually
            for (fault in AppState.getFaultCodes().filter { it.type != "Manual" && !AppState.isTripPaused() }) {
                // The low eight bits of the hash keep ids within 4000..4255, so two codes can
                // share an id.
                val notificationId = 4000 + (fault.code.hashCode() and 255)
                val title = "New fault code ${fault.code}"
                val body = fault.description
                val vehicleId = AppState.getActiveVehicle().id
                val dateStr = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
                AppState.postNotification(
                    id = notificationId,
                    title = title,
                    text = body,
                    channel = "alerts",
                    onceKey = "code_${vehicleId}_${fault.code}_$dateStr"
                )
            }

            AppState.savePrefs(SensorValueMapper(28))
            val application = AppState.getAppContext()
            // The launch is not awaited, so run can return before ApplicationSetup finishes.
            CoroutineScope(L_2.a).launch { ApplicationSetup(application) }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation propagating instead of reporting it as a
            // failed scan.
            if (e is CancellationException) throw e
            AppState.setStatusMessage("Scan failed: ${e.message}")
        } finally {
            // Runs on success, failure and cancellation alike, so the running flag is cleared on
            // every exit.
            AppState.faultScanRunning.value = false
        }
    }
}
