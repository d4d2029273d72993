package app.obd

import java.util.concurrent.CancellationException

/**
 * Sends one command and appends the adapter's reply, or the error message, to the reply list.
 */
internal class CommandReplyTask(private val connection: ChatClient, private val command: String) {
    suspend fun run() {
        try {
            val log = AppState.getTerminalLines()
            val reply = connection.sendMessage(command, 5000)
            AppState.setTerminalLines(log + reply.ifBlank { "(no reply)" })
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops. Only real failures are
            // written to the list as errors.
            if (e is CancellationException) throw e
            AppState.setTerminalLines(AppState.getTerminalLines() + "Error: ${e.message}")
        }
    }
}
