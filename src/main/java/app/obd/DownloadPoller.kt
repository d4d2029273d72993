/*
 * Tracks one DownloadManager download by its id. It feeds the byte progress and megabyte figures
 * into AppUpdater and installs the file once the download succeeds. run() must be called from a
 * coroutine and loops until the download succeeds, fails, disappears or its query returns null.
 * Each cursor is closed before its values are acted on.
 */
package app.obd

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.delay
import java.io.File

class DownloadPoller(
    private val downloadManager: DownloadManager,
    private val downloadId: Long,
    private val update: UpdateInfo,
    private val context: Context,
    private val file: File?,
    private val fileName: String,
    private val prefs: SharedPreferences,
) {
    suspend fun run() {
        // Poll the DownloadManager every 400 ms and mirror its progress into AppUpdater until
        // the download succeeds (then install it), fails, or is gone.
        while (true) {
            // A null cursor clears the progress bar and ends polling without setting any error
            // message.
            val cur = downloadManager.query(DownloadManager.Query().setFilterById(downloadId)) ?: return AppUpdater.setProgress(null)
            // No row for this id means the download has been removed, so it is reported as
            // cancelled.
            if (!cur.moveToFirst()) {
                cur.close()
                AppUpdater.setProgress(null)
                AppUpdater.setError("Download was cancelled")
                break
            }
            val status = cur.getInt(cur.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val soFar = cur.getLong(cur.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val totalRaw = cur.getLong(cur.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            // DownloadManager reports an unknown size as zero or below, so the size from the
            // update info is used instead; with totalRaw -1 and sizeBytes 20_971_520, total
            // becomes 20 MB.
            val total = if (totalRaw > 0) totalRaw else update.sizeBytes
            val reason = cur.getInt(cur.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
            cur.close()

            // Megabytes downloaded so far and, when known, in total.
            AppUpdater.downloadRate.value = soFar / 1_048_576.0
            if (total > 0) AppUpdater.downloadEta.value = total / 1_048_576.0

            // With 5_242_880 bytes of 20_971_520, progress is 0.25; coerceIn caps it at 1 if the
            // real file is larger than the fallback size.
            AppUpdater.setProgress(if (total > 0) (soFar.toFloat() / total).coerceIn(0f, 1f) else 0f)
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    AppUpdater.setProgress(null)
                    // The APK path is fileName inside the directory file; with a null parent, File
                    // resolves fileName on its own.
                    AppUpdater.installApk(context, File(file, fileName))
                    break
                }
                DownloadManager.STATUS_FAILED -> {
                    AppUpdater.setProgress(null)
                    prefs.edit().remove("upd_id").apply() // forget the failed download so a retry starts fresh
                    AppUpdater.setError("Download failed (code $reason). Check your connection and try again.")
                    break
                }
                DownloadManager.STATUS_PAUSED -> {
                    // A pause for any other reason clears the error text.
                    AppUpdater.setError(if (reason == DownloadManager.PAUSED_WAITING_TO_RETRY || reason == DownloadManager.PAUSED_WAITING_FOR_NETWORK) "Waiting for internet…" else null)
                }
                else -> AppUpdater.setError(null)
            }
            // delay also suspends cancellably, so cancelling the caller's coroutine stops the
            // polling here.
            delay(400)
        }
    }
}
