package app.obd

/**
 * Uses the application context held by AppState, not one supplied by the caller.
 */
suspend fun obdInitializer() {
    DriveSync.initSignIn(AppState.getAppContext())
}
