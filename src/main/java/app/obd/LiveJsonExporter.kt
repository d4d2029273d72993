package app.obd

import android.app.Application

/**
 * Quietly upload the snapshot to a stable `live.json` file when signed in.
 * Any failure is returned in the result.
 */
suspend fun LiveJsonExporter(application: Application): Result<Unit> = runCatching {
    val (token, pendingAuth) = DriveSync.requestAuthorization(application)
    // Uploads only with a token and no pending sign-in; otherwise it succeeds without uploading.
    if (token != null && pendingAuth == null) {
        DriveSync.uploadBackup(
            AppState.buildSnapshotJson().toByteArray(Charsets.UTF_8),
            token, "live.json")
    }
}
