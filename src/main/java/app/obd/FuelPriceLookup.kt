/*
 * Looks up today's retail fuel price for the active vehicle's fuel type. It resolves a place name
 * and runs two web searches on the IO dispatcher, folds the results into a prompt for
 * AiClient.validateKey, and parses the brace-delimited JSON from the reply. A price outside 40 to
 * 200 is rejected; otherwise it is written into the active vehicle and the city is saved to prefs.
 * Errors other than cancellation become a friendly message unless silent, and the running flag is
 * cleared in finally on every exit.
 */
package app.obd

import app.carui.friendlyAiError
import app.ui.AppUiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * Web-searches today's retail fuel price for the current location, has the model read it off the
 * results and stores it as the active vehicle's fuel price. [silent] keeps status messages out.
 */
suspend fun fuelPriceLookup(silent: Boolean) {
    try {
        val location = withContext(Dispatchers.IO) { LocationNameLookup() }
        // Diesel is tested before CNG, so a fuel string containing both maps to diesel.
        val fuelWord = when {
            AppState.getActiveVehicle().fuel.contains("diesel", ignoreCase = true) -> "diesel"
            AppState.getActiveVehicle().fuel.contains("cng", ignoreCase = true) -> "CNG (per kg)"
            else -> "petrol"
        }
        // One search with the place's first part, one with what follows it.
        val parts = listOf(
            "$fuelWord price today ${location.substringBefore(",")}",
            "$fuelWord price today ${location.substringAfter(", ")}",
        )
        val results = withContext(Dispatchers.IO) { SearchAll(parts) }
        val p = AppState.getProvider()
        val model = AppState.getApiKey()
        val modelFull = if (AppState.getAiModel().isBlank()) p.defaultModel else AppState.getAiModel()
        // With empty search results the prompt carries no results block, so the model answers from
        // the question alone.
        val telemetry = if (results.isNotBlank()) "Web search results from today:\n$results\n\n" else ""
        val prompt = telemetry +
            "Today's retail $fuelWord price per litre in $location, India. " +
            "Reply with ONLY JSON: {\"price\": 0.0, \"city\": \"\", \"date\": \"\"}. " +
            "Use the most recent published price for that city (or the nearest district headquarters)."
        val res = AiClient.validateKey(
            p, model, modelFull,
            systemPrompt = "You look up current Indian retail fuel prices. Use web search. Be exact.",
            userPrompt = prompt,
        )
        val reply = res.first
        AppState.onAiReplyOk()
        // Takes the first '{' through the last '}'; a reply with no braces makes substring(-1, 0)
        // throw, which the catch reports.
        val obj = JSONObject(reply.substring(reply.indexOf('{'), reply.lastIndexOf('}') + 1))
        val price = obj.optDouble("price", 0.0)
        // A missing price defaults to 0.0, so 0.0 and 250.0 alike fail this check.
        if (price !in 40.0..200.0) {
            throw Exception("Couldn't find a reliable price for $location.")
        }
        AppState.updateVehicle(Vehicle.copy(AppState.getActiveVehicle(), null, null, null, 0.0, price, 0.0, 0, 0, null, 0.0, null, 6110))
        val cityOut = obj.optString("city").ifBlank { location }
        AppState.savePrefs(PricePreferenceWriter(cityOut, 1))
        if (!silent) {
            AppState.setStatusMessage("$fuelWord price set to ₹${AppUiHelpers.formatNumber(price, 2)} for $cityOut")
        }
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation propagates instead of showing as a lookup error.
        if (e is CancellationException) throw e
        if (!silent) {
            AppState.fuelPriceMessage.value = friendlyAiError(e.message)
        }
    } finally {
        AppState.setPriceLookupRunning(false)
    }
}
