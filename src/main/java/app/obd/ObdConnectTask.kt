/*
 * Runs the adapter handshake in a fixed order: wait for the link, reset with ATZ, send the setup
 * commands, and probe 0100 to prove the car answers. It then reads the supported PIDs and the
 * protocol, sets the bus flags, clears per-drive state, saves the device and starts the background
 * jobs. AppState.connection is set before any command is sent. Any failure except cancellation
 * closes the link, clears it and reports ERROR with the exception's message.
 */
package app.obd

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the ELM327 handshake on a freshly opened link, then marks the connection live, remembers the
 * device and starts the follow-up jobs.
 */
internal class ObdConnectTask(
    private val connection: ChatClient,
    private val device: String,
) {
    suspend fun run() {
        try {
            connection.awaitReply()
            AppState.connection = connection
            AppState.setConnectionMessage("Setting up the adapter…")
            // Takes the last non-blank trimmed line of the reset reply as the adapter name,
            // skipping echoed or empty lines; it falls back to "ELM327" when every line is blank.
            val name = connection.sendMessage("ATZ", 5000L).lines().map { it.trim() }.findLast { it.isNotEmpty() }
            AppState.adapterName.value = name ?: "ELM327"
            delay(300)
            // Echo, linefeeds, spaces and headers off, adaptive timing on, automatic protocol; the
            // replies are not checked.
            listOf("ATE0", "ATL0", "ATS0", "ATH0", "ATAT1", "ATSP0").forEach { connection.sendMessage(it, 2000L) }
            // The first PID request shows whether the car itself answers, not just the adapter.
            AppState.setConnectionMessage("Talking to the car… (ignition must be on)")
            // The long timeout allows time for automatic protocol search on the first request.
            val probe = connection.sendMessage("0100", 12000L)
            if (ObdResponseParser.findResponseByMode(0, probe) == null) {
                val msg = when {
                    // Uppercasing and removing spaces lets any spacing or case of an "UNABLE…"
                    // reply match; other replies are quoted up to 40 characters.
                    probe.uppercase().replace(" ", "").contains("UNABLE") ->
                        "The adapter is connected but the car isn't answering. " +
                            "Turn the ignition on (engine running is best) and try again."
                    else -> "The car didn't respond (${probe.take(40).ifBlank { "no reply" }}). " +
                        "Turn the ignition on and try again."
                }
                // Goes to the catch below, so this text becomes the shown connection message.
                throw IOException(msg)
            }
            val supported = AppState.querySupportedPids(connection)
            AppState.carSupportedPids.value = supported
            // For example "AUTO, ISO 15765-4 (CAN 11/500)" becomes "ISO 15765-4 (CAN 11/500)".
            val protocol = connection.sendMessage("ATDP", 3000L).trim().removePrefix("AUTO,").trim()
            AppState.obdProtocol.value = protocol
            // ATDPN gives the protocol number ("A" marks auto-detect): 6 to C are CAN, 7 and 9 its 29-bit variants.
            val pn = connection.sendMessage("ATDPN", 3000L)
                .trim().uppercase().removePrefix("A")
            // For example "A6" becomes "6", giving CAN true and extended false; an empty reply is
            // treated as CAN.
            AppState.canBus = pn.isEmpty() || pn[0] in "6789ABC"
            AppState.extendedHeader = pn.isNotEmpty() && pn[0] in "79"
            // ISO 14230 (KWP2000) is protocol 4 or 5.
            AppState.kwpMode = pn.isNotEmpty() && pn[0] in "45"
            AppState.setConnectionState(ConnectionState.CONNECTED)
            AppState.setConnectionMessage("Connected")
            AppState.ignitionTime = System.currentTimeMillis()
            AppState.driving.value = false
            if (!AppState.isTripPaused()) AppState.startTripService()
            // Per-drive distance, fuel and the previous ignition time restart from zero on every
            // new connection.
            AppState.driveKmState.value = 0.0
            AppState.driveFuelState.value = 0.0
            AppState.lastIgnitionTime = 0
            AppState.lastDevice.value = device
            AppState.getStore().prefs.edit().putString("last_device", device).apply()
            AppState.startCollection()
            // Runs on the app-wide scope, so the reader keeps going after this task returns.
            AppState.connection?.let { c -> AppState.scope.launch { SensorReader(c).run() } }
            if (!AppState.isTripPaused()) AppState.scope.launch { BatteryAlertTask().run() }
            AppState.onConnected()
        } catch (e: Exception) {
            // Cancellation is rethrown before cleanup, so a cancelled handshake leaves the link
            // open and AppState.connection still set.
            if (e is CancellationException) throw e
            connection.close()
            AppState.connection = null
            AppState.setConnectionState(ConnectionState.ERROR)
            AppState.setConnectionMessage(e.message ?: "Connection failed")
        }
    }
}
