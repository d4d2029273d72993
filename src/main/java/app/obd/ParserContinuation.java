/*
 * Holds suspension state for AppState.fetchSample: l records the resumed result, sets the sign bit
 * of label and calls fetchSample again with itself.
 */
package app.obd;

public final class ParserContinuation extends b3.c_2 {
    public AppState appState;
    public ChatClient connection;
    public ObdResponseParser parser;
    public Object result;
    public int label;

    public ParserContinuation(Z2.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppState.fetchSample(null, null, this);
    }
}
