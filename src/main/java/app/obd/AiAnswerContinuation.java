/*
 * Carries state for one pass through AiClient.ask: the client, an iterator, the request strings
 * and provider, and the result and label set by l.
 */
package app.obd;

import java.util.Iterator;

public final class AiAnswerContinuation extends b3.c_2 {
    public AiClient clientRef;
    public final AiClient client;
    public Iterator iterator;
    public Object result;
    public int label;

    public AiAnswerContinuation(AiClient client, b3.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    public String apiKey;
    public AiProvider provider;
    public String model;
    public String systemPrompt;
    public String userPrompt;

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets the sign bit, so a label of 2 becomes -2147483646, before re-entering ask with null
        // for every argument and this object last.
        this.label |= Integer.MIN_VALUE;
        return this.client.ask(null, null, null, null, null, this);
    }
}
