/*
 * Resumes a suspended AppState.queryPid call. It stores the resumed value in result, sets the top
 * bit of label, and calls queryPid again, passing itself as the continuation and null for the
 * other three arguments.
 */
package app.obd;

import coroutines.SuspendingContinuation;

public final class LoadContinuation extends SuspendingContinuation {
    public Object L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Object result;
    public int label;
    public final AppState this$0;

    public LoadContinuation(AppState tripMonitor, SuspendingContinuation completion) {
        super(completion);
        this.this$0 = tripMonitor;
    }

    @Override // coroutines.SuspendingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryPid(null, null, null, this);
    }
}
