package app.obd;

public final class FetchContinuation extends b3.ContinuationImpl {
    public AppState owner;
    public Object result;
    public int state;

    public FetchContinuation(Z2.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state, then re-enters fetchSample with this object. Both null
        // arguments are passed regardless.
        this.state = this.state | Integer.MIN_VALUE;
        return AppState.fetchSample(null, null, this);
    }
}
