/*
 * Holds state for a suspended sendMessage on one simulator; l stores the result, sets the top bit
 * of label and calls sendMessage again with null, 0 and itself.
 */
package app.obd;

public final class RetryContinuation extends b3.c_2 {
    public Elm327Simulator2 cached;
    public String message;
    public Object result;
    public int label;
    public final Elm327Simulator2 simulator;

    public RetryContinuation(Elm327Simulator2 simulator, b3.c_2 completion) {
        super(completion);
        this.simulator = simulator;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // A label of 0 becomes Integer.MIN_VALUE, and the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.simulator.sendMessage(null, 0L, this);
    }
}
