package app.obd

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

private suspend fun UpdateCheckTask() {
    // Forget the build the user chose to skip before checking again.
    with ((AppState.getStore().prefs as SharedPreferences).edit()) {
        // apply() updates the in-memory prefs at once and writes to disk in the background.
        remove("later_build"); apply()
    }

    // Null means no update was offered; only report "latest" when no error was recorded.
    val offered = AppUpdater.checkForUpdate(force = true)
    // When an update is offered, nothing is reported here.
    if (offered == null) {
        if (AppUpdater.errorMessage.value == null) {
            AppState.setStatusMessage("You have the latest version")
        }
    }
}

/** The update check as a job to launch. */
class UpdateCheckTask(arity: Int, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = UpdateCheckTask()
}
