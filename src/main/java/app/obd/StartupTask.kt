package app.obd

/** Runs the drive sync with the application context. */
internal class StartupTask {
    suspend fun run() {
        // Whether a sync actually runs is decided inside syncIfDue.
        DriveSync.syncIfDue(AppState.getAppContext())
    }
}
