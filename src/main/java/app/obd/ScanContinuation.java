/*
 * Holds result, label and session for a pass through AppState.scan; l stores the result, sets the
 * sign bit of label and re-enters scan with this object.
 */
package app.obd;

public final class ScanContinuation extends b3.c_2 {
    public Object result;
    public int label;
    public AppState session;

    public ScanContinuation(Z2.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppState.scan(null, this);
    }
}
