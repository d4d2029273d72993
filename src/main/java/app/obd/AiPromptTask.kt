package app.obd

import java.util.concurrent.CancellationException

/**
 * Tiny canary: does the saved key + model actually answer?
 * Clears the status text on success.
 */
suspend fun AiPromptTask() {
    val message = try {
        val provider = AppState.getProvider()
        val adapter = AppState.getApiKey()
        // A blank model falls back to the provider's default model.
        val model = AppState.getAiModel().ifBlank { AppState.getProvider().defaultModel }
        AiClient.ask(provider, adapter, model, "Reply with one word.", "Say OK")
        AppState.onAiReplyOk()
        "Working with ${AppState.getAiModel().ifBlank { AppState.getProvider().defaultModel }}"
    } catch (e: Exception) {
        // Cancellation propagates instead of becoming a status message.
        if (e is CancellationException) {
            AppState.keyBusyState.value = false
            throw e
        }
        e.message ?: "Failed"
    }
    AppState.keyTestMessage.value = message
    AppState.keyBusyState.value = false
    // Success is recognised by the "Working" prefix set above.
    if (AppState.keyTestMessage.value?.startsWith("Working") == true)
        AppState.setAiError(null)
}
