package app.obd

/**
 * Uses the application context held by TripMonitor, not one supplied by the caller.
 */
suspend fun obdInitializer() {
    DriveSync.initSignIn(TripMonitor.getAppContext())
}
