/*
 * Asks the configured AI provider to identify the car and return its specs as JSON, first
 * gathering web search results on the IO dispatcher to include in the prompt. The search query
 * comes from the owner's note or, failing that, the maker and year. The prompt adds the VIN, OBD
 * fuel type and calibration ID from AppState. The JSON object is cut from the reply, tagged with
 * "_web" and parsed by parseCarSpec, then optionally merged into the active vehicle and passed to
 * callback. On failure, carDetailsMessage is set and callback gets null, and the busy flag is
 * cleared in finally on every exit.
 */
package app.obd

import android.support.v4.media.session.b_2
import app.carui.friendlyAiError
import app.fuel.parseCarSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * Fetch car specs via AI, backed by a web search, parse the JSON reply, and optionally store it on the active vehicle.
 */
suspend fun CarSpecsFetcher(
	ownerNote: String,
	callback: ((CarSpec?) -> Unit)?,
	storeResult: Boolean,
	vehicleInfo: VehicleInfo?
) {
	try {
		// A non-blank owner note wins. Otherwise maker and year are joined, so maker "M" and year
		// 2019 give "M 2019", and with both null q is "" and no search runs.
		val q = if (ownerNote.isBlank()) listOfNotNull(
			vehicleInfo?.maker,
			vehicleInfo?.year?.toString()
		).joinToString(" ") else ownerNote
		val evidence =
			if (q.isBlank()) ""
			else {
				val queries = listOf(
					"$q engine cc fuel tank capacity litres specifications",
					"$q ARAI mileage kmpl",
					"$q real world mileage owners review",
					"$q recommended tyre pressure psi front rear"
				)
				// The four searches run on the IO dispatcher. Their combined text becomes the
				// evidence block placed at the top of the prompt.
				withContext(Dispatchers.IO) { SearchAll(queries) }
			}
		val snapshot = buildString {
			if (evidence.isNotBlank()) {
				append("Web search results from today (trust these over your memory; prefer the official/CarDekho/CarWale figures):\n")
				append(evidence)
				append("\n\n")
			}
			append("Identify this car sold in India and give its specifications. Known from the car's computer:\n")
			AppState.getVin()?.let { append("- VIN: ").append(it).append('\n') }
			vehicleInfo?.maker?.let { append("- Maker (from VIN): ").append(it).append('\n') }
			vehicleInfo?.year?.let { append("- Model year (from VIN): ").append(it.toString()).append('\n') }
			AppState.carFuelTypeState.value?.let { append("- Fuel (from OBD): ").append(it).append('\n') }
			AppState.calibrationIdState.value?.let { append("- ECU calibration ID: ").append(it).append('\n') }
			if (!ownerNote.isBlank()) append("- Owner says: ").append(ownerNote).append('\n')
			append("Search the web for: ARAI certified mileage (km/l), typical real-world mileage reported by owners in India (Team-BHP, CarDekho, CarWale, Autocar India owner reviews), fuel tank capacity, engine displacement, recommended cold tyre pressure front and rear in psi.\n")
			append("Reply with ONLY a JSON object: {\"make\":\"\",\"model\":\"\",\"variant\":\"\",\"year\":2019,\"fuel\":\"Petrol\",\"displacement_l\":1.2,\"tank_l\":37,\"tyre_front_psi\":33,\"tyre_rear_psi\":33,\"arai_kmpl\":21.2,\"owners_kmpl\":16.5,\"owners_source\":\"short note on where owners' figure comes from\",\"notes\":\"\"}. Use null for anything you can't determine; don't guess the variant if unsure.\n")
		}
		val provider = AppState.getProvider()
		val adapter = AppState.getApiKey()
		val modelName = AppState.getAiModel().ifBlank { AppState.getProvider().defaultModel }
		// The first value of the pair is the reply text. The second is a flag that is OR'd with
		// the local evidence to set "_web".
		val cons = AiClient.validateKey(provider, adapter, modelName, "You are a precise automotive data assistant for India. Only state figures you are confident about.", snapshot)
		val text = cons.first
		val webUsed = cons.second
		// This runs before parsing, so a reply whose JSON is later unreadable still counts as an
		// OK reply.
		AppState.onAiReplyOk()
		// Cut the JSON object out of the reply and mark whether web data backed it
		val stripped = runCatching {
			// If there is no '{' or '}', or they are out of order, substring throws and
			// runCatching turns that into null. For "Here: {...} done", only "{...}" is kept.
			val begin = text.indexOf('{')
			val end = text.lastIndexOf('}')
			JSONObject(text.substring(begin, end + 1))
				.put("_web", webUsed || evidence.isNotBlank())
				.toString()
		}.getOrNull()
		// spec is null when the JSON couldn't be cut out or parsed. That leads to the error
		// message below.
		val spec = stripped?.let { parseCarSpec(it) }
		if (spec == null) {
			AppState.carDetailsMessage.value = "Couldn't read the car details from the AI. Try again or type your model."
			callback?.invoke(null)
			return
		}
		if (storeResult) {
			// The vehicle keeps both the parsed spec and the raw JSON, including the "_web" flag.
			val merged = AppState.getActiveVehicle().withSpec(spec, stripped)
			AppState.updateVehicle(merged)
		}
		callback?.invoke(spec)
	} catch (e: Exception) {
		// Coroutine cancellation is rethrown rather than shown to the user as an AI error.
		if (e is CancellationException) throw e
		AppState.carDetailsMessage.value = friendlyAiError(e.message)
		callback?.invoke(null)
	} finally {
		AppState.setAiDetailsBusy(false)
	}
}
