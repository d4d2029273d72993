/*
 * Asks the AI for a short rupee repair-cost estimate for one fault code on the active vehicle. The
 * trimmed reply is stored in prefs under "cost_<vehicle id>_<code>", and nothing is cached in
 * memory here. The prompt names the car by model, falling back to make, adds its variant, and
 * includes the code's description from CodeTable. Errors become a status message, and
 * costEstimateCode is cleared in finally. CodeSubmitTask wraps the call as a launched job for a
 * single code.
 */
package app.obd

import android.content.SharedPreferences
import app.carui.friendlyAiError
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Repair cost estimate for one fault code, cached to prefs.
 */
suspend fun RepairCostFetcher(faultCode: String) {
	try {
		val description = CodeTable.describe(faultCode)
		val provider = AppState.getProvider()
		val adapter = AppState.getApiKey()
		val modelName = AppState.getAiModel().ifBlank { AppState.getProvider().defaultModel }
		// A blank model falls back to make. Model "" with make "M" and variant "1.2" gives "Car: M
		// (1.2), India.".
		val car = AppState.getActiveVehicle().model.ifBlank { AppState.getActiveVehicle().make }
		val engine = AppState.getActiveVehicle().variant
		val carLine = "Car: $car ($engine), India."
		val prompt = "$carLine Fault code $faultCode: $description.\n" +
			"Estimate repair cost in Indian rupees at an independent garage and at an authorised service centre, for the most likely fixes, cheapest first. " +
			"Format: ## Likely cost, then bullets like '- Spark plugs: ₹800–1,500 (garage) · ₹1,500–2,500 (service centre)'. " +
			"Add one line on what makes it cost more. Keep it under 120 words."
		val system =
			"You are an experienced, honest car mechanic helping a car owner in India understand OBD-II scan results from a cheap ELM327 Bluetooth scanner. " +
			"Explain in simple words. Start with cheap, simple checks before expensive parts. Never invent readings that were not given. " +
			"Format for a phone screen: short ## headings, short bullet points (one idea each, under 20 words), numbered steps for actions. Never use tables, horizontal rules or long paragraphs."

		val costVal = AiClient.ask(provider, adapter, modelName, system, prompt)
		val prefs = (AppState.getStore().prefs as SharedPreferences).edit()
		// The reply is trimmed so no surrounding whitespace is stored. The key is tied to the
		// vehicle id, so estimates don't mix between vehicles.
		prefs.putString("cost_${AppState.getActiveVehicle().id}_$faultCode", costVal.trim())
		prefs.apply()
	} catch (e: Exception) {
		// Cancellation is rethrown. Any other failure only sets the status message and leaves
		// prefs unchanged.
		if (e is CancellationException) throw e
		AppState.setStatusMessage(friendlyAiError(e.message))
	} finally {
		AppState.costEstimateCode.value = null
	}
}

/** [RepairCostFetcher] for one code as a job to launch. */
class CodeSubmitTask(private val faultCode: String, completion: Continuation<*>?) : LaunchedTask() {
	override suspend fun run() = RepairCostFetcher(faultCode)
}
