/*
 * Calls AppUpdater.checkForUpdate(false) only when enabled is true.
 */
package app.obd

internal class PollStopJob(private val enabled: Boolean) {
    suspend operator fun invoke() {
        if (enabled) {
            AppUpdater.checkForUpdate(false)
        }
    }
}
