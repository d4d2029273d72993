/*
 * Asks the AI to explain one fault code in a fixed JSON shape, with the report from buildReport2
 * placed ahead of the question. The reply is parsed by parseDiagnosis into insightCache under that
 * code. The raw reply is also saved in prefs, keyed by vehicle id and code. Errors go to
 * setAiError, and explainingCode is cleared in finally however the call ends.
 */
package app.obd

import android.content.SharedPreferences
import app.carui.friendlyAiError
import java.util.concurrent.CancellationException

/**
 * Build a structured per-code insight JSON contract and save to cache.
 */
suspend fun InsightFetcher(faultCode: String) {
	try {
		// parseDiagnosis reads the reply from its first { to its last }, and the demand for bare
		// JSON without markdown keeps other braces out.
		val question = "${AppState.buildReport2()}\nExplain fault code $faultCode for this car. " +
			"Reply with ONLY a JSON object, no markdown, in this shape: " +
			"{\"summary\":\"one or two plain sentences\",\"causes\":[{\"name\":\"short cause\",\"likelihood\":70}]," +
			"\"checks\":[\"simple owner check\"],\"cost_inr\":\"₹1,500 – ₹4,000\"," +
			"\"verdict\":\"Drive gently · get it checked this week\",\"parts\":[\"oxygen sensor\"]}. " +
			"Give 3 causes ordered by likelihood (0-100), 2-3 checks an owner can do at home with basic tools, and 1-3 part names (plain English, like spark plug or MAF sensor) involved."
		val provider = AppState.getProvider()
		val adapter = AppState.getApiKey()
		val modelName = AppState.getAiModel().ifBlank { AppState.getProvider().defaultModel }
		val system =
			"You are an experienced, honest car mechanic helping a car owner in India understand OBD-II scan results from a cheap ELM327 Bluetooth scanner. " +
			"Explain in simple words. Start with cheap, simple checks before expensive parts. Never invent readings that were not given. " +
			"Format for a phone screen: short ## headings, short bullet points (one idea each, under 20 words), numbered steps for actions. Never use tables, horizontal rules or long paragraphs."
		val reply = AiClient.ask(provider, adapter, modelName, system, question)
		// The in-memory cache is filled before the prefs write. A parse failure here skips saving
		// and onAiReplyOk.
		AppState.insightCache[faultCode] = AppState.parseDiagnosis(reply)
		val editor = (AppState.getStore().prefs as SharedPreferences).edit()
		// The key includes the active vehicle's id, so the same code on two vehicles keeps
		// separate replies.
		editor.putString("insight_${AppState.getActiveVehicle().id}_$faultCode", reply)
		editor.apply()
		AppState.onAiReplyOk()
	} catch (e: Exception) {
		// Cancellation propagates so the coroutine stops instead of reporting an AI error.
		if (e is CancellationException) throw e
		AppState.setAiError(friendlyAiError(e.message))
	} finally {
		AppState.explainingCode.value = null
	}
}
