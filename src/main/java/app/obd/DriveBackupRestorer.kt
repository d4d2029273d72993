/*
 * Restores the app's data from a backup zip on Google Drive. It finds the backup by file name,
 * downloads its contents, writes them to the cache exports folder and hands that file to
 * AppState.importBackup. With no backup it returns false, a non-2xx download throws IOException,
 * and only a successful import fetches the account email to set the title on the main thread.
 */
package app.obd

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

private suspend fun DriveBackupRestorer(accessToken: String): Boolean {
    val backupId = DriveSync.findBackupFileId(accessToken, "obd-app-backup.zip")
        ?: return false
    val response = DriveSync.sendRequest(
        "GET",
        "https://www.googleapis.com/drive/v3/files/$backupId?alt=media",
        accessToken,
        null,
        null
    )
    // The request result's first element holds the HTTP status code and its second the body bytes.
    val responseCode = (response.first as Number).toInt()
    val bytes = response.second as ByteArray
    if (responseCode !in 200..299) throw IOException("Download failed ($responseCode)")
    // A fixed file name means each restore overwrites the previous download.
    val file = File(File(AppState.getAppContext().cacheDir, "exports").apply { mkdirs() }, "from-google.zip")
    file.outputStream().use { it.write(bytes) }
    val imported = AppState.importBackup(Uri.fromFile(file))
    if (imported) {
        val label = DriveSync.fetchUserEmail(accessToken)
        withContext(Dispatchers.Main, SetTitleCoroutine(label, null) as suspend CoroutineScope.() -> Unit)
    }
    return imported
}

/** Restores the Drive backup; false when the account has none. */
suspend fun restoreBackup(accessToken: String): Boolean = DriveBackupRestorer(accessToken)
