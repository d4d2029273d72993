/*
 * Forwards its two strings to runDriveSync, passing "backup" in place of a first argument of
 * "connect" and any other value unchanged; AdapterConnectJob makes the same call from run as a
 * LaunchedTask.
 */
package app.obd

import app.carui.runDriveSync as syncWithDrive
import kotlin.coroutines.Continuation

suspend fun adapterConnectJob(saveResult: String, displayedOnClockIntro: String) {
    syncWithDrive(
        when (saveResult) {
            "connect" -> "backup"
            else -> saveResult
        }, displayedOnClockIntro
    )
}

/** [adapterConnectJob] as a job to launch. */
class AdapterConnectJob(private val saveResult: String, private val displayedOnClockIntro: String, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = adapterConnectJob(saveResult, displayedOnClockIntro)
}
