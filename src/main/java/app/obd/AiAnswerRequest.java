/*
 * Sends one system prompt and one user prompt to a chat model over HTTP and returns the answer
 * text. g makes a fresh copy through j with the given continuation and runs l on it. l picks the
 * request shape by provider, posts it with AiClient.postJson and parses the reply. One branch uses
 * the OpenAI-style chat completions format, with the GROQ URL for GROQ and the OpenRouter URL for
 * every other provider there; the other uses the generateContent format. Any failure, including
 * the IOException for an empty reply, leaves l unchecked through sneakyThrow.
 */
package app.obd;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AiAnswerRequest extends b3.i_2 implements i3.e_2 {
    public final AiProvider provider;
    public final boolean webSearch;
    public final String systemPrompt;
    public final String userPrompt;
    public final String model;
    public final String apiKey;

    public AiAnswerRequest(AiProvider provider, boolean webSearch, String systemPrompt, String userPrompt, String model, String apiKey, Z2.d_2 continuation) {
        super(2, continuation);
        this.provider = provider;
        this.webSearch = webSearch;
        this.systemPrompt = systemPrompt;
        this.userPrompt = userPrompt;
        this.model = model;
        this.apiKey = apiKey;
    }

    @Override // i3.e_2
    public final Object g(Object obj, Object obj2) {
        u3.B_2 scope = (u3.B_2) obj;
        return ((AiAnswerRequest) j((Z2.d_2) obj2, scope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        return new AiAnswerRequest(this.provider, this.webSearch, this.systemPrompt, this.userPrompt, this.model, this.apiKey, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            android.support.v4.media.session.b_2.X(obj);
            String answer;
            // Only providers whose ModeSwitchMap entry is 1 take the generateContent branch below;
            // all others take this one.
            if (ModeSwitchMap.$SwitchMap$app$obd$AiProvider[this.provider.ordinal()] != 1) {
                // OpenAI-compatible chat completions endpoint
                String url = this.provider == AiProvider.GROQ ? "https://api.groq.com/openai/v1/chat/completions" : "https://openrouter.ai/api/v1/chat/completions";
                // A temperature of 0, a top_p of 0.1 and a fixed seed of 7 keep replies to the
                // same prompts as repeatable as the service allows.
                JSONObject request = new JSONObject().put("model", this.model).put("temperature", (Object) 0).put("top_p", (Object) Double.valueOf(0.1d)).put("seed", 7).put("messages", new JSONArray().put(new JSONObject().put("role", "system").put("content", this.systemPrompt)).put(new JSONObject().put("role", "user").put("content", this.userPrompt)));
                // The browser_search tool is added only for GROQ with webSearch on, and only when
                // r3.r_2.O accepts the model against "openai/gpt-oss"; any other case sends no
                // tools.
                if (this.webSearch && this.provider == AiProvider.GROQ && r3.r_2.O(this.model, "openai/gpt-oss")) {
                    request.put("tools", new JSONArray().put(new JSONObject().put("type", "browser_search"))).put("tool_choice", "auto");
                }
                V2.h_2[] headerPairs = new V2.h_2[1];
                StringBuilder sb = new StringBuilder("Bearer ");
                sb.append(this.apiKey);
                headerPairs[0] = new V2.h_2("Authorization", sb.toString());
                // Every request carries the Bearer key; OpenRouter requests also get the referer
                // and title headers.
                LinkedHashMap headers = new LinkedHashMap(W2.A_2.U(1));
                W2.A_2.Y(headers, headerPairs);
                if (this.provider == AiProvider.OPENROUTER) {
                    headers.put("HTTP-Referer", "https://obd-app.example");
                    headers.put("X-Title", "OBD App");
                }
                String body = request.toString();
                j3.j_2.d(body, "toString(...)");
                // getJSONArray and getJSONObject throw JSONException when choices, its first item
                // or message is missing, while a missing content yields an empty string through
                // optString.
                String content = new JSONObject(AiClient.postJson(url, body, headers)).getJSONArray("choices").getJSONObject(0).getJSONObject("message").optString("content");
                j3.j_2.b(content);
                // Content flagged by r3.k.b0, or equal to the text null, becomes a null answer,
                // which then raises the IOException below.
                answer = r3.k.b0(content) || content.equals("null") ? null : content;
                if (answer == null) {
                    throw new IOException("AI returned an empty answer");
                }
            } else {
                JSONObject request = new JSONObject().put("generationConfig", new JSONObject().put("temperature", (Object) 0).put("topP", (Object) Double.valueOf(0.1d)).put("candidateCount", 1));
                // Unlike the other branch, web search here depends only on webSearch, not on the
                // provider or the model.
                if (this.webSearch) {
                    request.put("tools", new JSONArray().put(new JSONObject().put("google_search", new JSONObject())));
                }
                request.put("systemInstruction", new JSONObject().put("parts", new JSONArray().put(new JSONObject().put("text", this.systemPrompt)))).put("contents", new JSONArray().put(new JSONObject().put("role", "user").put("parts", new JSONArray().put(new JSONObject().put("text", this.userPrompt)))));
                String url = "https://generativelanguage.googleapis.com/v1beta/models/" + this.model + ":generateContent";
                String body = request.toString();
                j3.j_2.d(body, "toString(...)");
                // The key goes in the x-goog-api-key header, not in the URL.
                JSONArray candidates = new JSONObject(AiClient.postJson(url, body, W2.A_2.V(new V2.h_2("x-goog-api-key", this.apiKey)))).optJSONArray("candidates");
                // Each level uses opt lookups, so a missing candidates array, first candidate,
                // content or parts collapses to null and ends in the IOException.
                JSONObject firstCandidate = candidates == null ? null : candidates.optJSONObject(0);
                JSONObject candidateContent = firstCandidate == null ? null : firstCandidate.optJSONObject("content");
                JSONArray parts = candidateContent == null ? null : candidateContent.optJSONArray("parts");
                if (parts == null) {
                    throw new IOException("AI returned no answer. Try again.");
                }
                // Each index from 0 until parts.length() is mapped by JsonItemLambda and joined
                // with an empty separator. Only the first candidate is used.
                answer = W2.m_2.k0(W2.z_2.R(0, parts.length()), "", null, null, new JsonItemLambda(parts, 1), 30);
            }
            return answer;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, so a checked IOException reaches the
            // caller without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the throw rethrows the argument as it is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
