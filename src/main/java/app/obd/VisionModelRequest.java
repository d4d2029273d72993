/*
 * Sends one JPEG image, given as base64, together with a text prompt to a hosted vision model and
 * returns the model's text answer. The GEMINI provider tries the requested model (or the provider
 * default when the name is blank) and then the models listed for it in AiClient.modelsByProvider.
 * Other providers try a fixed list of models on one chat-completions endpoint, picked by whether
 * the provider is GROQ. Each attempt builds a JSON body with temperature 0, posts it with
 * AiClient.postJson and reads the first candidate or choice. A message containing 401 or 403 ends
 * the search at once; any other failure moves on to the next model.
 */
package app.obd;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import android.support.v4.media.session.b_2;
import suspend.SuspendLambda;
import functions.ComposableLambda2;
import scope.CoroutineScope;
import continuations.Continuation;
import core.Unit;
import core.Pair;
import collections.ArrayListFactory;
import collections.CollectionOps;
import collections.EmptyList;
import collections.MapFactory;
import collections.Ranges;
import collections.SingletonListFactory;
import kotlin.jvm.internal.Intrinsics;
import strings.StringChecks;

public final class VisionModelRequest extends SuspendLambda implements ComposableLambda2 {
    public final String apiKey;
    public final String imageBase64;
    public final String model;
    public final String prompt;
    public final AiProvider provider;

    public VisionModelRequest(AiProvider exportSource, String str, String str2, String str3, String str4, Continuation continuation) {
        super(2, continuation);
        this.provider = exportSource;
        this.model = str;
        this.imageBase64 = str2;
        this.prompt = str3;
        this.apiKey = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a fresh copy bound to the given continuation, with Unit as the
        // resume value.
        return ((VisionModelRequest) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VisionModelRequest(this.provider, this.model, this.imageBase64, this.prompt, this.apiKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            b_2.X(obj);
            AiProvider provider = this.provider;
            String imageBase64 = this.imageBase64;
            String apiKey = this.apiKey;
            String prompt = this.prompt;
            // Holds the latest failure so the final throw can report why the last model tried did
            // not answer.
            Throwable lastError = null;
            switch (provider) {
                case GEMINI: {
                    String model = this.model;
                    // A blank model name, for example "  ", falls back to provider.defaultModel.
                    List requested = SingletonListFactory.listOf(StringChecks.isBlank(model) ? provider.defaultModel : model);
                    // A provider with no entry in the map gives null, which is treated below as an
                    // empty fallback list.
                    List fallbacks = (List) ((Map) AiClient.modelsByProvider).get(provider);
                    // Requested model first, then the provider's fallbacks, without duplicates.
                    for (String candidate : (List<String>) CollectionOps.toList(CollectionOps.toMutableSet(CollectionOps.plus(requested,
                            fallbacks == null ? EmptyList.INSTANCE : fallbacks)))) {
                        try {
                            JSONObject body = new JSONObject()
                                    .put("generationConfig", new JSONObject().put("temperature", 0));
                            JSONArray contents = new JSONArray();
                            JSONObject userMessage = new JSONObject().put("role", "user");
                            // The parts array carries the image first and the prompt text second,
                            // inside a single user message.
                            JSONObject request = body.put("contents",
                                    contents.put(userMessage.put("parts",
                                            new JSONArray()
                                                    .put(new JSONObject()
                                                            .put("inline_data",
                                                                    new JSONObject().put("mime_type", "image/jpeg").put("data", imageBase64)))
                                                    .put(new JSONObject().put("text", prompt)))));
                            AiClient client = AiClient.INSTANCE;
                            // On this path the model name is part of the URL, not the body.
                            String url = "https://generativelanguage.googleapis.com/v1beta/models/" + candidate
                                    + ":generateContent";
                            String requestBody = request.toString();
                            Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
                            // The API key goes in the x-goog-api-key header.
                            String response = AiClient.postJson(url, requestBody, MapFactory.mapOf(new Pair("x-goog-api-key", apiKey)));
                            // Only the first candidate is read. A response without candidates,
                            // content or parts throws a JSONException, which the catch below
                            // handles like any other failure.
                            JSONArray parts = new JSONObject(response).getJSONArray("candidates").getJSONObject(0)
                                    .getJSONObject("content").getJSONArray("parts");
                            // Joins the text of every part index from 0 up to parts.length() with
                            // no separator, using PartTextExtractor for each index. An empty parts
                            // array gives an empty string.
                            return CollectionOps.joinToString(Ranges.until(0, parts.length()), "", null, null,
                                    new PartTextExtractor(parts, 0), 30);
                        } catch (Exception e) {
                            lastError = e;
                            // Authentication failures stop the search; other errors try the next model.
                            String message = e.getMessage();
                            // The code is matched anywhere in the message, so any error text
                            // containing "401" or "403" stops the loop. A null message counts as a
                            // failure worth retrying.
                            if (message == null || !StringChecks.contains(message, "401", false)) {
                                String message1 = e.getMessage();
                                if (message1 == null || !StringChecks.contains(message1, "403", false)) {
                                    continue;
                                }
                            }
                            throw e;
                        }
                    }
                    // Reached only after every candidate failed with an error that allows
                    // retrying.
                    break;
                }
                default: {
                    AiProvider groq = AiProvider.GROQ;
                    // GROQ gets its own endpoint; every other provider that is not GEMINI uses the
                    // second one.
                    String endpoint = provider == groq ? "https://api.groq.com/openai/v1/chat/completions"
                            : "https://openrouter.ai/api/v1/chat/completions";
                    // GROQ tries two fixed models and any other provider three; this.model is not
                    // read on this path.
                    for (Iterator iterator = (provider == groq
                            ? ArrayListFactory.listOf(new String[]{"meta-llama/llama-4-scout-17b-16e-instruct",
                            "meta-llama/llama-4-maverick-17b-128e-instruct"})
                            : ArrayListFactory.listOf(new String[]{"google/gemini-2.0-flash-exp:free",
                            "meta-llama/llama-4-scout:free", "openrouter/auto"})).iterator(); iterator.hasNext();) {
                        String candidate = (String) iterator.next();
                        try {
                            // Here the model name goes in the body, unlike the GEMINI path where
                            // it is in the URL.
                            JSONObject body = new JSONObject().put("model", candidate).put("temperature", 0);
                            JSONArray messages = new JSONArray();
                            JSONObject userMessage = new JSONObject().put("role", "user");
                            // The content lists the prompt text before the image, the reverse of
                            // the GEMINI order.
                            JSONArray content = new JSONArray().put(new JSONObject().put("type", "text").put("text", prompt));
                            JSONObject imagePart = new JSONObject();
                            // The image is sent as a data URL with a JPEG prefix, so imageBase64
                            // should hold bare base64; a value that already carries a data: prefix
                            // would get it twice.
                            JSONObject request = body.put("messages",
                                    messages.put(userMessage.put("content",
                                            content.put(imagePart.put("type", "image_url")
                                                    .put("image_url",
                                                            new JSONObject()
                                                                    .put("url", "data:image/jpeg;base64," + imageBase64))))));
                            AiClient client = AiClient.INSTANCE;
                            String requestBody = request.toString();
                            Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
                            // The key is sent as a bearer token in the Authorization header.
                            String authorization = "Bearer " + apiKey;
                            String response = AiClient.postJson(endpoint, requestBody, MapFactory.mapOf(new Pair("Authorization", authorization)));
                            // optString gives an empty string when the content field is missing,
                            // so that case returns "" as the answer instead of trying the next
                            // model.
                            String answer = new JSONObject(response).getJSONArray("choices").getJSONObject(0)
                                    .getJSONObject("message").optString("content");
                            Intrinsics.checkNotNullExpressionValue(answer, "optString(...)");
                            return answer;
                        } catch (Exception e) {
                            lastError = e;
                            // Authentication failures stop the search; other errors try the next model.
                            String message = e.getMessage();
                            if (message == null || !StringChecks.contains(message, "401", false)) {
                                String message1 = e.getMessage();
                                if (message1 == null || !StringChecks.contains(message1, "403", false)) {
                                    continue;
                                }
                            }
                            throw e;
                        }
                    }
                    break;
                }
            }
            // Without any recorded error an IOException is raised; otherwise the last model's
            // failure is rethrown as it is.
            throw lastError == null ? new IOException("No vision model answered") : lastError;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through a method that does not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
