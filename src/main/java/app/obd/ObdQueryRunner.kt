package app.obd

import app.fuel.evaluateExpression
import app.ui.AppUiHelpers.Companion.formatNumber
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Run a custom PID:
 * - Select its ECU header (ATSH) when one is set
 * - Send the command
 * - Restore the default header
 * - Parse and evaluate the formula
 */
private suspend fun ObdQueryRunner(
    pid: CustomPid,
    transport: ChatClient,
    setDisplay: TextStateUpdater
) {
    try {
        val header = pid.header
        if (header.isNotBlank()) transport.sendMessage("ATSH${header.trim()}", 3000)
        // Normalised so "01 0c" becomes "010C", matching the echoed prefix checked below.
        val query = pid.command.replace(" ", "").uppercase()
        val reply = try {
            transport.sendMessage(query, 4000)
        } finally {
            // Puts back the default header for the current protocol (29-bit CAN, 11-bit CAN or K-line),
            // so later queries aren't sent to this PID's ECU.
            if (header.isNotBlank()) transport.sendMessage(if (!AppState.canBus) "ATSH686AF1" else if (AppState.extendedHeader) "ATSHDB33F1" else "ATSH7DF", 3000)
        }
        // A positive reply adds 0x40 to the service byte, e.g. "010C" expects "410C".
        val service = (query.take(2).toIntOrNull(16) ?: 0) + 64
        val bytes = ObdResponseParser.extractHexPayload(
            reply, String.format("%02X", service) + query.drop(2))
        // With no payload, the raw reply is shown instead of a value.
        val value = if (bytes != null) evaluateExpression(pid.formula, bytes) else null
        setDisplay(value?.let { "Reply ${reply.trim()} → ${formatNumber(it, 2)} ${pid.unit}" }
            ?: "Reply: ${reply.trim().ifBlank { "none" }}")
    } catch (e: Exception) {
        // Cancellation is rethrown so it isn't shown as an error.
        if (e is CancellationException) throw e
        setDisplay("Error: ${e.message}")
    }
}

/** [ObdQueryRunner] as a job to launch. */
class CustomPidReadJob(
    private val pid: CustomPid,
    private val transport: ChatClient,
    private val setDisplay: TextStateUpdater,
    completion: Continuation<*>?,
) : LaunchedTask() {
    override suspend fun run() = ObdQueryRunner(pid, transport, setDisplay)
}
