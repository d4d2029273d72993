/*
 * Continuation frame for a.a_2.i0. l stores the resumed result, sets the sign bit of label and
 * re-enters i0 with three nulls and this frame.
 */
package app.obd;

public final class SuspendCallContinuation extends b3.c_2 {
    public String tag;
    public Object result;
    public int label;

    public SuspendCallContinuation(Z2.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return a.a_2.i0(null, null, null, this);
    }
}
