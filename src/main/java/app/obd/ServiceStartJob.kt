/*
 * Runs DriveSync.syncIfDue only when enabled; if enabled is true and the context is null, it
 * throws NullPointerException.
 */
package app.obd

import android.content.Context

internal class ServiceStartJob(private val enabled: Boolean, private val context: Context?) {
    suspend operator fun invoke() {
        if (enabled) {
            DriveSync.syncIfDue(context!!)
        }
    }
}
