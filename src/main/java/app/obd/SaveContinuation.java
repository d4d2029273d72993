/*
 * Resume point for DriveSync.syncIfDue. When resumed, it stores the result, sets the sign bit of
 * label, and calls syncIfDue again with itself as the continuation.
 */
package app.obd;

public final class SaveContinuation extends b3.c_2 {
    /**
     * Holds a DriveSync that syncIfDue keeps across a suspension; this class only declares the
     * field.
     */
    public DriveSync L$0;
    public Object result;
    public int label;
    public final DriveSync repository;

    public SaveContinuation(DriveSync driveSync, b3.c_2 completion) {
        super(completion);
        this.repository = driveSync;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncIfDue(null, this);
    }
}
