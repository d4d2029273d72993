package app.obd;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of AiClient.ask between suspensions. label selects where execution resumes, and
 * the other fields hold values that must survive a suspension.
 */
public final class ChatCoroutine extends ContinuationImpl {
    // Locals kept across suspension points of the suspend function
    public String subtitle;
    public int label;
    public Serializable payload;
    public final AiClient owner;
    public Object pendingResult;
    public String title;
    public j3.v_2 scope;
    public Object session;
    public Object state;
    public Object value;

    public ChatCoroutine(AiClient aiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = aiClient;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Marks the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.ask(null, null, null, null, null, this);
    }
}
