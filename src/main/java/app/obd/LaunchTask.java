/*
 * Builds one coroutine task for the captured Context and passes it, with the captured scope, to
 * u3.D_2.u. kind chooses the task: 0 gives PdfSaveCoroutine, 1 BackupShareTask, 2 ShareZipTask,
 * and any other value SharePdfTask. A new task instance is created on every invoke, so repeated
 * calls never share one object.
 */
package app.obd;

import android.content.Context;

public final class LaunchTask implements i3.Function0 {
    public final int kind;
    public final z3.d_2 scope;
    public final Context context;

    public LaunchTask(z3.d_2 coroutineScope, Context context, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override // i3.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PdfSaveCoroutine pdfSaveCoroutine = new PdfSaveCoroutine(this.context, null);
                // Every branch passes the same two nulls and the trailing 3; only the task object
                // differs between kinds.
                u3.D_2.u(this.scope, null, null, pdfSaveCoroutine, 3);
                return V2.Unit.INSTANCE;
            case 1:
                BackupShareTask backupShareTask = new BackupShareTask(this.context, null);
                u3.D_2.u(this.scope, null, null, backupShareTask, 3);
                return V2.Unit.INSTANCE;
            case 2:
                ShareZipTask shareZipTask = new ShareZipTask(this.context, null);
                u3.D_2.u(this.scope, null, null, shareZipTask, 3);
                return V2.Unit.INSTANCE;
            default:
                SharePdfTask sharePdfTask = new SharePdfTask(this.context, null);
                u3.D_2.u(this.scope, null, null, sharePdfTask, 3);
                return V2.Unit.INSTANCE;
        }
    }
}
