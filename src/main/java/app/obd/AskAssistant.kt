/*
 * Builds a mechanic-style request from the current scan summary and the owner's question, sends it
 * with the stored provider, key and model to AiClient.ask, and stores the reply in
 * AppState.aiAnswer. Failures other than cancellation become a friendly error message, and the
 * busy flag is cleared in every case.
 */
package app.obd

import app.carui.friendlyAiError
import java.util.concurrent.CancellationException

suspend fun AskAssistant(question: String) {
  try {
    val summary = AppState.summaryText()
    // A blank or whitespace-only question adds no line, so the prompt is only the formatting
    // instructions.
    val prompt = (if (!question.isBlank()) "Owner's question: $question\n" else "") + "Give a short, practical answer with headings and bullet points, under 300 words. End with: Safe to drive? (Yes / Drive gently / No)."
    val provider = AppState.getProvider()
    val apiKey = AppState.getApiKey()
    val model = AppState.getAiModel()
    // A blank model is replaced by the provider's defaultModel, and the answer is trimmed
    // before storing.
    AppState.aiAnswer.value = (
      AiClient.ask(
        provider,
        apiKey,
        if (model.isBlank()) AppState.getProvider().defaultModel else model,
        "You are an experienced, honest car mechanic helping a car owner in India understand OBD-II scan results from a cheap ELM327 Bluetooth scanner. Explain in simple words. Start with cheap, simple checks before expensive parts. Never invent readings that were not given. Format for a phone screen: short ## headings, short bullet points (one idea each, under 20 words), numbered steps for actions. Never use tables, horizontal rules or long paragraphs.",
        summary + "\n" + prompt,
      ).trim()
    )
    AppState.notifyAnswerReady()
  } catch (e: Exception) {
    // Cancellation is rethrown so that a cancelled request is not shown to the owner as an error.
    if (e is CancellationException) throw e
    AppState.setAiError(friendlyAiError(e.message))
  } finally {
    AppState.setAiBusy(false)
  }
}
