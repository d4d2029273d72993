package app.obd

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Calls the chosen LLM provider over plain HTTP.
 *
 * If the configured model is rejected, the provider's other known-good models
 * are tried in turn, and the one that actually worked is remembered.
 */
object AiClient {

    /** The model that successfully answered the most recent call, if any. */
    @Volatile var usedModel: String? = null
        /**
         * Only this object writes it, and only after a successful answer, so a failed call leaves
         * the previous value in place.
         */
        private set

    /** Known-good model ids per provider, tried in order when one is rejected. */
    @JvmField
    val modelsByProvider: Map<AiProvider, List<String>> = mapOf(
        AiProvider.GEMINI to listOf(
            "gemini-flash-latest",
            "gemini-2.5-flash",
            "gemini-2.0-flash",
            "gemini-flash-lite-latest",
        ),
        AiProvider.GROQ to listOf(
            "openai/gpt-oss-120b",
            "openai/gpt-oss-20b",
            "llama-3.1-8b-instant",
        ),
        AiProvider.OPENROUTER to listOf(
            "meta-llama/llama-3.3-70b-instruct:free",
            "deepseek/deepseek-chat-v3.1:free",
            "openrouter/auto",
        ),
    )

    /**
     * Returns the body of a 2xx response; any other status becomes an IOException whose message
     * starts with "AI error <code>", which the callers below search for "401", "403" and "404".
     */
    @JvmStatic
    fun postJson(url: String, body: String, headers: Map<String, String>): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.connectTimeout = 20_000
            conn.readTimeout = 90_000
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            headers.forEach { (k, v) -> conn.setRequestProperty(k, v) }
            conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val code = conn.responseCode
            // errorStream can be null, and then the body reads as empty text.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            if (code !in 200..299) {
                // Try to surface the provider's own error message, and translate
                // the common ones into a clear next step for the user.
                val detail = runCatching {
                    // The error field may be an object carrying "message" or a plain value; a body
                    // that isn't JSON gives a null detail, so the raw text is shown instead.
                    JSONObject(text).opt("error")?.let {
                        if (it is JSONObject) it.optString("message") else it.toString()
                    }
                }.getOrNull()
                val quickFix = when (code) {
                    429 -> " Free limit reached for now \u2013 wait a minute and try again."
                    400, 401, 403 -> " Check your API key and model in Settings."
                    404 -> " The model name may be wrong \u2013 reset it in Settings."
                    else -> ""
                }
                // The detail is cut to 200 characters so a long error page does not flood the
                // message.
                throw IOException("AI error $code: ${(detail ?: text).take(200)}$quickFix")
            }
            return text
        } finally {
            // Runs on success and on both throws above.
            conn.disconnect()
        }
    }

    /**
     * Send the request for each candidate model in turn until one works.
     * Returns the answer, or `null` if every model was rejected with a
     * fallback-worthy error (bad model name, tool-call rejection, …).
     * Other errors are re-thrown at once.
     */
    @JvmStatic
    suspend fun requestWithFallback(
        tried: MutableSet<String>,
        provider: AiProvider,
        apiKey: String,
        systemPrompt: String,
        userPrompt: String,
        failure: Ref.ObjectRef<Throwable?>,
        wantModels: List<String>,
    ): String? {
        for (m in wantModels) {
            // The shared set means a model tried in the first pass is never requested again in the
            // second, and a blank configured model is skipped rather than sent.
            if (m.isBlank() || !tried.add(m)) continue
            try {
                val answer = withContext(Dispatchers.IO) {
                    // The last argument asks for a web search.
                    if (provider == AiProvider.GEMINI) AiAnswerGoogle(m, systemPrompt, userPrompt, apiKey, false)
                    else AiAnswerOpenAi(provider, m, systemPrompt, userPrompt, apiKey, false)
                }
                usedModel = m
                return answer
            } catch (e: IOException) {
                // Kept even when falling back, so ask can rethrow the last rejection if no model
                // succeeds.
                failure.element = e
                val s = e.message.orEmpty()
                // Only fall back to another model if the rejection is about the
                // model itself.
                val modelIsTheIssue = s.contains("404") ||
                    s.contains("not found", ignoreCase = true) ||
                    s.contains("does not exist", ignoreCase = true) ||
                    s.contains("decommissioned", ignoreCase = true) ||
                    s.contains("not supported", ignoreCase = true) ||
                    s.contains("No endpoints", ignoreCase = true) ||
                    s.contains("model_not_found", ignoreCase = true) ||
                    s.contains("is not available", ignoreCase = true) ||
                    s.contains("called a tool", ignoreCase = true) ||
                    s.contains("tool choice", ignoreCase = true) ||
                    s.contains("tool_use_failed", ignoreCase = true) ||
                    s.contains("empty answer", ignoreCase = true)
                // Any other failure, such as a bad key or a rate limit, skips the remaining
                // candidates and the second pass.
                if (!modelIsTheIssue) throw e
                // otherwise: try the next candidate model
            }
        }
        return null
    }

    /**
     * Sends [systemPrompt]+[userPrompt] using the chosen [provider] and [apiKey].
     * Throws IOException on HTTP errors so the caller can show a message.
     *
     * If the configured model is rejected, this automatically retries with the
     * provider's other known-good models, then with the first models the
     * provider itself lists, before giving up.
     */
    suspend fun ask(
        provider: AiProvider,
        apiKey: String,
        model: String,
        systemPrompt: String,
        userPrompt: String,
    ): String {
        // Both passes share these, so duplicates are skipped and the final failure reflects the
        // last model tried.
        val tried = mutableSetOf<String>()
        val lastFailure = Ref.ObjectRef<Throwable?>()

        // The configured model first, then the provider's rota.
        val firstTry = listOf(model) + (modelsByProvider[provider] ?: emptyList())
        requestWithFallback(tried, provider, apiKey, systemPrompt, userPrompt, lastFailure, firstTry)?.let { return it }
        // The models the provider itself lists as a last resort.
        val secondTry = runCatching {
            // If listing fails, the second pass gets an empty list and does nothing; take(6) caps
            // it at six extra requests.
            withContext(Dispatchers.IO) { ModelListFetcher(provider, apiKey).fetchModels() }
        }.getOrDefault(emptyList()).take(6)
        requestWithFallback(tried, provider, apiKey, systemPrompt, userPrompt, lastFailure, secondTry)?.let { return it }
        // The generic error only appears when no request was made at all, such as for a provider
        // with no rota, a blank model and an empty model list.
        throw lastFailure.element ?: IOException("AI request failed")
    }

    /**
     * Quick check of [apiKey].
     *
     * Gemini is asked once with [model] (or the provider's default model when
     * it is blank); Groq tries a fixed list of candidates in turn. An
     * authorization rejection (401/403) is re-thrown at once; any other
     * failure, and any other provider, falls back to a normal [ask].
     *
     * @return the answer, paired with `true` if the quick check produced it.
     * @throws IOException if the request fails.
     */
    suspend fun validateKey(
        provider: AiProvider,
        apiKey: String,
        model: String,
        systemPrompt: String,
        userPrompt: String,
    ): Pair<String, Boolean> {
        try {
            when (provider) {
                AiProvider.GEMINI -> {
                    // A blank setting would otherwise be sent as an empty model id.
                    val m = if (model.isBlank()) provider.defaultModel else model
                    val answer = withContext(Dispatchers.IO) {
                        if (provider == AiProvider.GEMINI) {
                            AiAnswerGoogle(m, systemPrompt, userPrompt, apiKey, true)
                        } else {
                            AiAnswerOpenAi(provider, m, systemPrompt, userPrompt, apiKey, true)
                        }
                    }
                    return answer to true
                }
                AiProvider.GROQ -> {
                    val candidates = listOf(
                        "openai/gpt-oss-120b",
                        "openai/gpt-oss-20b",
                        "groq/compound-mini",
                        "groq/compound",
                    )
                    // If every candidate fails without 401/403, control falls through to the full
                    // ask below.
                    for (m in candidates) {
                        try {
                            val answer = withContext(Dispatchers.IO) {
                                if (provider == AiProvider.GEMINI) {
                                    AiAnswerGoogle(m, systemPrompt, userPrompt, apiKey, true)
                                } else {
                                    AiAnswerOpenAi(provider, m, systemPrompt, userPrompt, apiKey, true)
                                }
                            }
                            return answer to true
                        } catch (e: IOException) {
                            // An authorization rejection (401/403) means the key itself is
                            // bad – another model won't help.
                            if (e.message?.contains("401") == true || e.message?.contains("403") == true) throw e
                            // Any other rejection – try next.
                        }
                    }
                }
                else -> {}
            }
        } catch (e: IOException) {
            // Any other Gemini failure falls through to ask, which retries across models.
            if (e.message?.contains("401") == true || e.message?.contains("403") == true) throw e
        }
        // false tells the caller the answer came from the fallback and not from the quick check.
        return ask(provider, apiKey, model, systemPrompt, userPrompt) to false
    }
}

/** One [AiAnswerRequest] to Gemini's generateContent; [webSearch] adds the google_search tool. */
fun AiAnswerGoogle(
    model: String, systemPrompt: String, userPrompt: String, apiKey: String, webSearch: Boolean,
): String =
    AiAnswerOpenAi(AiProvider.GEMINI, model, systemPrompt, userPrompt, apiKey, webSearch)

/** One [AiAnswerRequest] to [provider]'s chat-completions endpoint (Gemini's generateContent for Gemini). */
fun AiAnswerOpenAi(
    provider: AiProvider, model: String, systemPrompt: String, userPrompt: String, apiKey: String, webSearch: Boolean,
): String =
    AiAnswerRequest(provider, webSearch, systemPrompt, userPrompt, model, apiKey, null).l(Unit) as String
