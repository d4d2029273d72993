/*
 * Holds suspension state for AppState.readPidValue on one state: l saves the resumed result, sets
 * the sign bit of label and calls readPidValue again with itself.
 */
package app.obd;

public final class PollContinuation extends b3.c_2 {
    public ChatClient connection;
    public r3.h_2 pattern;
    public Object result;
    public int label;
    public final AppState state;

    public PollContinuation(AppState state, b3.c_2 continuation) {
        super(continuation);
        this.state = state;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.state.readPidValue(null, null, this);
    }
}
