package app.obd

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the ZIP backup to the Drive appDataFolder, creating the file or replacing
 * the existing one, then best-effort uploads the compact dashboard snapshot. A failed
 * dashboard upload does not fail the ZIP backup; it is reported on the main thread.
 * Finally the account email is fetched and the sync prefs are saved on the main thread.
 */
suspend fun DriveSync.uploadBackupZip(accessToken: String) {
    val zipBytes = AppState.createExportZip(false).readBytes()
    // Find existing backup file by querying file list
    val existingId = findBackupFileId(accessToken, "obd-app-backup.zip")

    // A media PATCH replaces only the content, so the name and appDataFolder parent are set only
    // when the file is first created.
    val result = if (existingId == null) {
        // Create new file
        val boundary = "obd${System.currentTimeMillis()}"
        val metadata = JSONObject()
            .put("name", "obd-app-backup.zip")
            .put("parents", JSONArray().put("appDataFolder"))
            .toString()
        // Multipart body: the JSON metadata part, then the raw ZIP part, closed by "--boundary--".
        // It is built as bytes so the ZIP is never decoded as text.
        val body = (
            "--$boundary\r\nContent-Type: application/json; charset=UTF-8\r\n\r\n$metadata\r\n" +
            "--$boundary\r\nContent-Type: application/zip\r\n\r\n"
        ).toByteArray(Charsets.UTF_8) + zipBytes + "\r\n--$boundary--\r\n".toByteArray(Charsets.UTF_8)
        sendRequest(
            "POST",
            "https://www.googleapis.com/upload/drive/v3/files?uploadType=multipart",
            accessToken,
            body,
            "multipart/related; boundary=$boundary"
        )
    } else {
        // Update existing file
        sendRequest(
            "PATCH",
            "https://www.googleapis.com/upload/drive/v3/files/$existingId?uploadType=media",
            accessToken,
            zipBytes,
            "application/zip"
        )
    }
    val code = result.first
    val resp = result.second
    // Any non-2xx status throws here, so the dashboard upload and saved sync prefs happen only
    // after a successful ZIP upload.
    if (code !in 200..299)
        throw IOException("Upload failed ($code): ${String(resp, Charsets.UTF_8).take(160)}")

    // Best-effort dashboard snapshot
    runCatching {
        uploadBackup(AppState.exportJson().toByteArray(Charsets.UTF_8), accessToken, "dashboard.json")
    }.exceptionOrNull()?.let { inner ->
        withContext(Dispatchers.Main) {
            Log.w("DriveSync", "Dashboard upload failed", inner)
        }
    }

    // Fetch email and save
    val email = fetchUserEmail(accessToken)
    withContext(Dispatchers.Main, SaveSyncPrefsCoroutine(email, null) as suspend CoroutineScope.() -> Unit)
}
