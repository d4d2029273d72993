package app.obd;

import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of AiClient.requestWithFallback between suspensions. label selects the resume
 * point, and the other fields hold values that must survive a suspension.
 */
public final class ExportCoroutine extends ContinuationImpl {
    // Locals kept across suspension points of the suspend function
    public int label;
    public AiProvider source;
    public String path;
    public Iterator iterator;
    public j3.v_2 payload;
    public String text;
    public String name;
    public String current;
    public Set keys;
    public Object result;

    public ExportCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // The result, COROUTINE_SUSPENDED included, is returned straight to the caller.
        return AiClient.requestWithFallback(null, null, null, null, null, null, null, this);
    }
}
