/*
 * Runs one Drive action when invoked: kind picks connect, backup or restore, and the stored scope,
 * input, context and launcher go unchanged to DriveActions.launch with that action name. Each call
 * returns Unit, whether or not anything was launched.
 */
package app.obd;

import android.content.Context;

import V2.Unit;
import i3.Function0;

public final class BackupRestoreTask implements Function0 {
    public final z3.d_2 scope;
    public final N.d0_2 input;
    public final Context context;
    public final e.h_2 launcher;
    public final int kind;

    public BackupRestoreTask(int kind, N.d0_2 input, Context context, e.h_2 launcher, z3.d_2 scope) {
        this.kind = kind;
        this.scope = scope;
        this.input = input;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        N.d0_2 input = this.input;
        e.h_2 launcher = this.launcher;
        Context context = this.context;
        z3.d_2 scope = this.scope;
        // Only 0 and 1 are matched, so any other kind, such as 2 or -1, takes the restore branch.
        switch (this.kind) {
            case 0:
                DriveActions.launch(scope, input, context, launcher, "connect");
                return unit;
            case 1:
                {
                    // Backup and restore start only while DriveSync.syncStatus is null, so a tap
                    // while it names a job does nothing. Connect has no such check.
                    if (DriveSync.syncStatus.getValue() == null) {
                        DriveActions.launch(scope, input, context, launcher, "backup");
                    }
                    return unit;
                }
            default:
                {
                    // This is the same null check as backup: while syncStatus names a job, the
                    // restore tap only returns Unit.
                    if (DriveSync.syncStatus.getValue() == null) {
                        DriveActions.launch(scope, input, context, launcher, "restore");
                    }
                    return unit;
                }
        }
    }
}
