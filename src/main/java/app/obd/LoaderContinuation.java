/*
 * Resume point for DriveSync.requestAuthorization. When resumed, it stores the incoming result,
 * sets the sign bit of label, and calls requestAuthorization again with itself as the
 * continuation.
 */
package app.obd;

public final class LoaderContinuation extends b3.c_2 {
    public Object result;
    public int label;
    public final DriveSync repository;

    public LoaderContinuation(DriveSync driveSync, b3.c_2 completion) {
        super(completion);
        this.repository = driveSync;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The set sign bit marks the next requestAuthorization call as a resumption of this
        // continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestAuthorization(null, this);
    }
}
