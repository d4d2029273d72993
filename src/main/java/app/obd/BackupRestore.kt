/*
 * Restores an app backup from the given uri on the IO dispatcher, then reports through AppState's
 * status message whether the restore succeeded.
 */
package app.obd

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class BackupRestore(private val uri: Uri, completion: Continuation<*>? = null) : LaunchedTask() {
    override suspend fun run() {
        val ok = withContext(Dispatchers.IO) { AppState.importBackup(uri) }
        AppState.setStatusMessage(if (ok) "Backup restored" else "Couldn't read that backup file")
    }
}
