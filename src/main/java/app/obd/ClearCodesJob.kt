/*
 * Sends a mode 04 request through the chat client to clear stored fault codes. It then updates the
 * shared state to match the car's answer, waits briefly, and reconnects the adapter.
 */
package app.obd

import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class ClearCodesJob(private val client: ChatClient, completion: Continuation<*>? = null) : LaunchedTask() {
    override suspend fun run() {
        try {
            // If the reply is not a String, the cast throws, and the handler below reports it as a
            // clear failure.
            val string: String = client.sendMessage("04", 6000L) as String
            val upperCase: String = string.uppercase(Locale.ROOT)
            // A positive reply to mode 04 contains "44".
            if (upperCase.replace(" ", "").contains("44")) {
                AppState.setStatusMessage("Codes cleared. The engine light should turn off.")
                // Only codes whose type is exactly "Manual" remain in troubleCodes; all others are
                // dropped.
                val archListOf: ArrayList<FaultCode> = ArrayList<FaultCode>()
                for (code: FaultCode in AppState.getFaultCodes()) {
                    if (code.type == "Manual") {
                        archListOf.add(code)
                    }
                }
                AppState.troubleCodes.value = archListOf
                // The cached insights and the AI answer are reset along with the code list.
                AppState.insightCache.clear()
                AppState.aiAnswer.value = null
            }
            else {
                AppState.setStatusMessage("The car refused to clear codes. Try with the engine off and ignition on.")
            }
            // Scans again after 800 ms whether the car accepted or refused the clear.
            delay(800L)
            AppState.connectAdapter()
        }
        catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine still stops, instead of showing a "Clear
            // failed" message.
            if (exception is CancellationException) {
                throw exception
            }
            AppState.setStatusMessage("Clear failed: " + exception.message)
        }
    }
}
