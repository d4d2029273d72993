package app.obd;

import continuations.Continuation;
import coroutines.SuspendingContinuation;
import java.io.IOException;
import java.util.Iterator;

/**
 * Holds readCustomPids' locals and progress label across suspension points.
 */
public final class PidLoadContinuation extends SuspendingContinuation {
    public AppState repository;
    public ChatClient session;
    public Iterator iterator;
    public CustomPid pid;
    public String pidName;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters readCustomPids with this continuation, so it resumes from the saved state.
        return AppState.readCustomPids(null, this);
    }

    public PidLoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
