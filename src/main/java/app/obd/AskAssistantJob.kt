/*
 * Sends one owner question to the selected AI provider and appends the answer, or a friendly error
 * text, to the chat kept in AppState. run builds the user prompt from the car summary, up to ten
 * earlier chat messages and the question. It then calls AiClient.ask with the fixed system prompt.
 * Whatever the outcome, the chat busy flag is cleared and the chat is saved afterwards.
 */
package app.obd

import app.carui.friendlyAiError
import kotlin.coroutines.cancellation.CancellationException

class AskAssistantJob(val question: String) {
    suspend fun run() {
        try {
            // Recent turns of the conversation.
            val convo = AppState.getChatMessages().dropLast(1).takeLast(10)
                .joinToString("\n") { if (it.mine) "Owner: ${it.text}" else "You: ${it.text}" }
            val prompt = buildString {
                append("About the owner's car right now:\n")
                append(AppState.summaryText()).append("\n")
                // With one message or none, convo is blank and this section is left out.
                if (convo.isNotBlank()) append("Conversation so far:\n$convo\n\n")
                append("Owner asks: $question\n\n")
                append("Answer for this specific car using the data above when it helps. Keep it short and practical for a phone screen: a direct answer first, then a few bullets if needed. If something is unsafe, say so clearly.")
            }
            val p = AppState.getProvider()
            // A blank model falls back to the provider's model.
            val model = AppState.getAiModel().ifBlank { AppState.getProvider().defaultModel }
            val reply = AiClient.ask(p, AppState.getApiKey(), model, SYSTEM_PROMPT, prompt).trim()
            // Reached only when ask returns without throwing, so a failed call never counts as an
            // OK reply.
            AppState.onAiReplyOk()
            AppState.setChatMessages(AppState.getChatMessages() + ChatMessage(false, reply))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of adding an error message
            // to the chat; the finally block still runs.
            if (e is CancellationException) throw e
            AppState.setChatMessages(AppState.getChatMessages() + ChatMessage(false, friendlyAiError(e.message)))
        } finally {
            // Runs on success, error and cancellation alike, so the busy flag cannot stay set and
            // the chat is saved in every case.
            AppState.setChatBusy(false)
            AppState.saveChat()
        }
    }

    private companion object {
        /**
         * Sets the JSON shapes of the fenced chart and fix blocks and the allowed do values, so
         * editing it changes what structured content replies can carry.
         */
        val SYSTEM_PROMPT = """
            You are an experienced, honest car mechanic helping a car owner in India understand OBD-II scan results from a cheap ELM327 Bluetooth scanner. Explain in simple words. Start with cheap, simple checks before expensive parts. Never invent readings that were not given. Format for a phone screen: short ## headings, short bullet points (one idea each, under 20 words), numbered steps for actions. Never use tables, horizontal rules or long paragraphs. You are also an OBD-II expert: explain sensors, PIDs, readiness monitors, fuel trims and adapter issues in plain words. When a chart, graph or trend would help (or the owner asks for one), include it as a fenced block exactly like:
            ```chart
            {"type":"line","title":"Mileage per trip","unit":" km/L","labels":["1 Nov","3 Nov"],"series":[{"name":"km/L","values":[14.2,15.1]}]}
            ```
            type is line (trends; several series allowed), bar (comparing items) or pie (shares of a total). Use only numbers from the DATA lines; never invent data. Put a one-line takeaway after the chart. If the owner reports something not working or a number that looks wrong, find the likely cause from the DATA and DIAGNOSTICS lines and, when one of these fixes would help, offer it as a fenced block exactly like:
            ```fix
            {"do":"set_tank","litres":27,"why":"Tank is set to 37 L but this car has a 27 L tank"}
            ```
            Allowed "do" values: reset_fuel_calibration; set_tank (litres); set_engine (litres, engine size); set_fuel (fuel: Petrol, Diesel or CNG); set_speed_offset (pct: 0, 3, 5 or 7); relearn_gears; reconnect; probe_fuel; report_bug (title, details: what happened and what the data shows). Use report_bug only for a fault in the app itself that no setting can fix. Offer at most two fixes, never invent values the data doesn't support, and explain the cause in one or two sentences first.
        """.trimIndent()
    }
}
