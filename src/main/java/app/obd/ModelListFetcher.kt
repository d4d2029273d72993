/*
 * Lists the model identifiers that an API key can use on one of three hosted AI services, picked
 * by the provider's ordinal. Each branch downloads a JSON model list through httpGet, pulls out
 * names or ids, keeps only entries fit for text chat, and returns them sorted. httpGet sets its
 * own timeouts and throws IOException on any status outside 200–299. A body that is not a JSON
 * object makes the JSONObject constructor throw, and that error reaches the caller.
 */
package app.obd

import app.selection.SortComparator
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

internal class ModelListFetcher(private val provider: AiProvider, private val apiKey: String) {
    fun fetchModels(): List<String> {
        // Ordinal 0 queries the Google Generative Language API, 1 queries Groq, and 2 queries
        // OpenRouter. Any other ordinal throws NoWhenBranchMatchedException.
        when (provider.ordinal) {
            0 -> {
                val s: String = httpGet("https://generativelanguage.googleapis.com/v1beta/models?pageSize=200", mapOf("x-goog-api-key" to apiKey))
                // If the "models" key is missing, the list is empty and the method returns no
                // names.
                val models: JSONArray = JSONObject(s).optJSONArray("models") ?: JSONArray()
                val arrayList: ArrayList<JSONObject> = ArrayList<JSONObject>(models.length())
                for (index: Int in 0 until models.length()) {
                    arrayList.add(models.getJSONObject(index))
                }
                val generating: ArrayList<JSONObject> = ArrayList<JSONObject>()
                for (model: JSONObject in arrayList) {
                    // The methods array is searched as its JSON text. A model without the array
                    // gives "" and is left out.
                    val methods: String = model.optJSONArray("supportedGenerationMethods")?.toString() ?: ""
                    if (methods.contains("generateContent", false)) {
                        generating.add(model)
                    }
                }
                val names: ArrayList<String> = ArrayList<String>(generating.size)
                for (model: JSONObject in generating) {
                    // For example, "models/gemini-x" becomes "gemini-x"; a name without the prefix
                    // is kept as it is.
                    names.add(model.optString("name").removePrefix("models/"))
                }
                val destination: ArrayList<String> = ArrayList<String>()
                for (name: String in names) {
                    if (name.startsWith("gemini")) {
                        // Both the "gemini" prefix check and these exclusions are case-sensitive,
                        // because ignoreCase is false.
                        if (!(name.contains("embedding", false) || (name.contains("image", false) || (name.contains("tts", false) || name.contains("audio", false))))) {
                            destination.add(name)
                        }
                    }
                }
                return destination.sortedWith(SortComparator(3, SortComparator(1, SortComparator(2, SortKeyComparator(0)))))
            }
            1 -> {
                val s: String = httpGet("https://api.groq.com/openai/v1/models", mapOf("Authorization" to "Bearer " + apiKey))
                val data: JSONArray = JSONObject(s).optJSONArray("data") ?: JSONArray()
                val arrayList: ArrayList<JSONObject> = ArrayList<JSONObject>(data.length())
                for (index: Int in 0 until data.length()) {
                    arrayList.add(data.getJSONObject(index))
                }
                val active: ArrayList<JSONObject> = ArrayList<JSONObject>()
                for (model: JSONObject in arrayList) {
                    // A model without an "active" field counts as active, since the default is
                    // true.
                    if (model.optBoolean("active", true)) {
                        active.add(model)
                    }
                }
                val ids: ArrayList<String> = ArrayList<String>(active.size)
                for (model: JSONObject in active) {
                    ids.add(model.optString("id"))
                }
                // Drop models that are not chat models.
                val destination: ArrayList<String> = ArrayList<String>()
                for (id: String in ids) {
                    val excluded: List<String> = listOf("whisper", "tts", "guard", "embed", "playai", "distil", "prompt")
                    // Matching ignores case, so an id containing "Whisper" or "TTS" is dropped.
                    if (excluded.none { id.contains(it, true) }) {
                        destination.add(id)
                    }
                }
                return destination.sortedWith(SortComparator(5, SortComparator(4, SortKeyComparator(1))))
            }
            2 -> {
                val s: String = httpGet("https://openrouter.ai/api/v1/models", mapOf("Authorization" to "Bearer " + apiKey))
                val data: JSONArray = JSONObject(s).optJSONArray("data") ?: JSONArray()
                val ids: ArrayList<String> = ArrayList<String>(data.length())
                for (index: Int in 0 until data.length()) {
                    ids.add(data.getJSONObject(index).optString("id"))
                }
                val destination: ArrayList<String> = ArrayList<String>()
                for (id: String in ids) {
                    // Only ids ending exactly in ":free" are kept; other OpenRouter ids are
                    // discarded.
                    if (id.endsWith(":free")) {
                        destination.add(id)
                    }
                }
                // This branch sorts with a single SortKeyComparator and no wrapping
                // SortComparator.
                return destination.sortedWith(SortKeyComparator(2))
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    companion object {
        private fun httpGet(url: String, headers: Map<String, String>): String {
            // Each call opens its own connection, so nothing is shared between requests.
            val httpURLConnection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
            try {
                httpURLConnection.setConnectTimeout(15000)
                httpURLConnection.setReadTimeout(20000)
                for ((key, value) in headers.entries) {
                    httpURLConnection.setRequestProperty(key, value)
                }
                val responseCode: Int = httpURLConnection.getResponseCode()
                // For example, 401 throws with "(401)" in the message, while 204 falls through and
                // the body is read.
                if (200 > responseCode || responseCode >= 300) {
                    throw IOException("Couldn't list models (" + httpURLConnection.getResponseCode() + "). Check the key.")
                }
                // The whole body is read into one String, decoded as UTF-8 by Kotlin's
                // bufferedReader default.
                return httpURLConnection.getInputStream().bufferedReader().use { it.readText() }
            }
            finally {
                // Runs whether the read succeeds or throws, including after the status check
                // fails.
                httpURLConnection.disconnect()
            }
        }
    }
}
