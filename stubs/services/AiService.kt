// Stand-in for the AI providers the app calls (no library): Gemini's models list and generateContent,
// and the OpenAI-style models list and chat completions of Groq and OpenRouter, in their formats and
// with their errors (a key without the provider's prefix, a model the provider doesn't have). The
// answer is worked out from the prompt: a JSON shape the prompt asks for is filled from the "label:
// value" lines and the figures the prompt gives (a figure only when it is of the same order as the
// shape's example), a choice "A|B|C" taking its last option unless a line names another; a photo shows
// the stand-in only its size, so it reads the width in pixels as the amount and the size as the items;
// "one word" asks get the prompt's last word; anything else is the owner's question (or the prompt's
// last question) with the prompt's lines that share its words (else its first lines).
package services

import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject

object AiService {
    private val geminiModels = mapOf(
        "gemini-flash-latest" to "generateContent", "gemini-flash-lite-latest" to "generateContent",
        "gemini-2.5-flash" to "generateContent", "gemini-2.5-pro" to "generateContent",
        "gemini-2.0-flash" to "generateContent", "text-embedding-004" to "embedContent",
    )
    private val chatModels = mapOf(
        "api.groq.com" to listOf("openai/gpt-oss-120b", "openai/gpt-oss-20b", "llama-3.1-8b-instant", "groq/compound", "whisper-large-v3"),
        "openrouter.ai" to listOf("meta-llama/llama-3.3-70b-instruct:free", "deepseek/deepseek-chat-v3.1:free", "openrouter/auto", "openai/gpt-4o"),
    )

    fun gemini(request: Request): Reply {
        if (request.headers["x-goog-api-key"]?.startsWith("AIza") != true) {
            return geminiError(400, "API key not valid. Please pass a valid API key.", "INVALID_ARGUMENT")
        }
        if (request.method == "GET") {
            val models = JSONArray()
            geminiModels.entries.take(request.query["pageSize"]?.toInt() ?: 50).forEach { (name, method) ->
                models.put(JSONObject().put("name", "models/$name").put("supportedGenerationMethods", JSONArray().put(method).put("countTokens")))
            }
            return json(JSONObject().put("models", models))
        }
        val model = request.path.substringAfter("/models/").substringBefore(':')
        if (geminiModels[model] != "generateContent") {
            return geminiError(404, "models/$model is not found for API version v1beta, or is not supported for generateContent.", "NOT_FOUND")
        }
        val body = JSONObject(request.body)
        val system = texts(body.optJSONObject("systemInstruction")?.optJSONArray("parts"))
        val parts = body.getJSONArray("contents").getJSONObject(0).getJSONArray("parts")
        val image = (0 until parts.length()).mapNotNull { parts.getJSONObject(it).optJSONObject("inline_data")?.getString("data") }.firstOrNull()
        val answer = answer(system, texts(parts), image)
        return json(JSONObject().put("candidates", JSONArray().put(JSONObject().put("finishReason", "STOP")
            .put("content", JSONObject().put("role", "model").put("parts", JSONArray().put(JSONObject().put("text", answer)))))))
    }

    fun openAi(host: String, request: Request): Reply {
        val models = chatModels.getValue(host)
        val key = request.headers["authorization"].orEmpty().removePrefix("Bearer ")
        if (!key.startsWith(if (host == "api.groq.com") "gsk_" else "sk-or-")) {
            return openAiError(401, "Invalid API Key", "invalid_api_key")
        }
        if (request.method == "GET") {
            val data = JSONArray()
            models.forEach { data.put(JSONObject().put("id", it).put("object", "model").put("active", true)) }
            return json(JSONObject().put("object", "list").put("data", data))
        }
        val body = JSONObject(request.body)
        val model = body.getString("model")
        if (model !in models) {
            return openAiError(404, "The model `$model` does not exist or you do not have access to it.", "model_not_found")
        }
        var system = ""
        var user = ""
        var image: String? = null
        val messages = body.getJSONArray("messages")
        for (i in 0 until messages.length()) {
            val message = messages.getJSONObject(i)
            val content = message.opt("content")
            val text = if (content is JSONArray) texts(content) else content.toString()
            if (content is JSONArray) {
                image = (0 until content.length()).mapNotNull { content.getJSONObject(it).optJSONObject("image_url")?.getString("url") }
                    .firstOrNull()?.substringAfter("base64,")
            }
            if (message.getString("role") == "system") system = text else user = text
        }
        val choice = JSONObject().put("index", 0).put("finish_reason", "stop")
            .put("message", JSONObject().put("role", "assistant").put("content", answer(system, user, image)))
        return json(JSONObject().put("object", "chat.completion").put("model", model).put("choices", JSONArray().put(choice)))
    }

    /** The stand-in model's answer to [prompt] under [system], with an optional Base64 photo. */
    fun answer(system: String, prompt: String, image: String?): String {
        val start = prompt.indexOf('{', prompt.indexOf("JSON").coerceAtLeast(0))
        if (prompt.contains("JSON") && start >= 0) {
            var depth = 0
            val end = (start until prompt.length).first { i ->
                if (prompt[i] == '{') depth++ else if (prompt[i] == '}') depth--
                depth == 0
            }
            val photo = image?.let { Base64.getDecoder().decode(it) }
            val evidence = prompt.removeRange(start, end + 1) + (photo?.let { "\namount: ${size(it).first}\nitems: photo ${size(it).first} x ${size(it).second} px" } ?: "")
            return fill(JSONObject(prompt.substring(start, end + 1)), evidence).toString()
        }
        if (system.contains("one word")) return prompt.trim().substringAfterLast(' ')
        val lines = prompt.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val question = lines.lastOrNull { it.startsWith("Owner") } ?: lines.lastOrNull { it.contains('?') } ?: lines.first()
        val asked = question.substringAfter(": ")
        val words = asked.lowercase().split(Regex("\\W+")).filter { it.length > 3 }.toSet()
        val related = lines.filter { it != question && words.any { w -> it.lowercase().contains(w) } }.take(3)
        return "## $asked\n" + related.ifEmpty { lines.take(3) }.joinToString("") { "- $it\n" }
    }

    private fun fill(shape: JSONObject, evidence: String): JSONObject {
        val out = JSONObject()
        for (key in shape.keys()) {
            val example = shape.get(key)
            val word = key.substringBefore('_')
            val labelled = evidence.lines().map { it.trim().removePrefix("- ") }
                .filter { ':' in it && it.substringBefore(':').lowercase().contains(word) }.map { it.substringAfter(':').trim() }
            val label = labelled.firstOrNull()
            // Figures in the lines labelled with the key's word come first, then figures after the word anywhere.
            val figures = labelled.flatMap { line -> Regex("\\d+(?:\\.\\d+)?").findAll(line).map { it.value }.toList() } +
                Regex("(?i)\\b$word\\w*\\b[^0-9\\n{]{0,40}?(\\d+(?:\\.\\d+)?)").findAll(evidence).map { it.groupValues[1] }
            out.put(key, when {
                example is String && '|' in example -> label?.takeIf { it in example.split('|') } ?: example.substringAfterLast('|')
                example is Number -> figures.map { it.toDouble() }
                    .firstOrNull { example.toDouble() == 0.0 || it in example.toDouble() / 2..example.toDouble() * 2 }
                    ?: example.takeIf { it.toDouble() != 0.0 } ?: JSONObject.NULL
                example is String && label != null && label.toDoubleOrNull() == null -> label
                else -> example
            })
        }
        return out
    }

    /** A JPEG's width and height in pixels, from its frame header (0 x 0 when there is none). */
    private fun size(image: ByteArray): Pair<Int, Int> {
        var i = 2
        while (i + 9 < image.size && image[i] == 0xFF.toByte()) {
            val marker = image[i + 1].toInt() and 0xFF
            if (marker in 0xC0..0xC3) return readShort(image, i + 7) to readShort(image, i + 5)
            i += 2 + readShort(image, i + 2)
        }
        return 0 to 0
    }

    private fun readShort(bytes: ByteArray, at: Int) = (bytes[at].toInt() and 0xFF shl 8) or (bytes[at + 1].toInt() and 0xFF)

    private fun texts(parts: JSONArray?): String =
        (0 until (parts?.length() ?: 0)).mapNotNull { parts!!.getJSONObject(it).optString("text").takeIf { t -> t.isNotEmpty() } }.joinToString("\n")

    private fun json(o: JSONObject) = Reply(200, "application/json", o.toString())

    private fun geminiError(code: Int, message: String, status: String) =
        Reply(code, "application/json", JSONObject().put("error", JSONObject().put("code", code).put("message", message).put("status", status)).toString())

    private fun openAiError(code: Int, message: String, type: String) =
        Reply(code, "application/json", JSONObject().put("error", JSONObject().put("message", message).put("type", "invalid_request_error").put("code", type)).toString())
}
