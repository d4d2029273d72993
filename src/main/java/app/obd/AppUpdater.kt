package app.obd

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import java.io.File

// Update state shared with the UI: checks for a newer build, finds an already-downloaded
// APK and hands it to the system installer.
object AppUpdater {
    @JvmField
    val updateInfo = mutableStateOf<UpdateInfo?>(null)
    @JvmField
    val checking = mutableStateOf(false)
    private val progress = mutableStateOf<Float?>(null)
    @JvmStatic fun getProgress(): Float? = progress.value
    fun setProgress(value: Float?) { progress.value = value }
    @JvmField
    val errorMessage = mutableStateOf<String?>(null)
    val remindLater = mutableStateOf(false)
    @JvmField
    val downloadRate = mutableStateOf(0.0)
    @JvmField
    val downloadEta = mutableStateOf(0.0)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun setError(msg: String?) { errorMessage.value = msg }

    // "213" -> "1.13", "200" -> "0.200"
    @JvmStatic
    fun formatVersion(build: Int): String =
        if (build <= 200) "0.$build" else "1.${(build - 200).toString().padStart(2, '0')}"

    // Returns the already-downloaded APK for this update when it is non-empty and its size
    // matches the expected one (or no size is known), otherwise null.
    @JvmStatic
    fun apkFileFor(info: UpdateInfo, ctx: Context): File? {
        val file = File(ctx.applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "OBD-app-build-${info.build}.apk")
        if (file.exists() && file.length() > 0) {
            val expected = info.sizeBytes
            if (expected <= 0 || file.length() == expected) return file
        }
        return null
    }

    fun installApk(ctx: Context, file: File) {
        try {
            val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.files", file)
            ctx.startActivity(Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: Exception) {
            setError("Couldn't open the installer: ${e.message}")
        }
    }

    /** The update manifest marks no build as required, so every update may be postponed. */
    fun mandatoryUpdate(): UpdateInfo? = null

    @JvmStatic
    fun remindLater() {
        remindLater.value = true
        // Persist the postponement of this build for 24 hours.
        val st = AppState.getStore()
        val pi = updateInfo.value
        if (pi != null) {
            st.prefs.edit()
                .putInt("later_build", pi.build)
                .putLong("later_until", System.currentTimeMillis() + 24*3600*1000)
                .apply()
        }
    }

    suspend fun checkForUpdate(force: Boolean = false): UpdateInfo? {
        val st = AppState.getStore()
        val lastCheck = st.prefs.getLong("update_checked", 0)
        if (!force && System.currentTimeMillis() - lastCheck < 6 * 3600 * 1000) return updateInfo.value
        checking.value = true
        setError(null)
        return try {
            val offered = withContext(Dispatchers.IO) { fetchLatestUpdate() }
            st.prefs.edit().putLong("update_checked", System.currentTimeMillis()).apply()
            // Only builds above 108 that come with a download link are offered.
            val install = offered.takeIf {
                it.build > 108 && it.apkUrl.isNotBlank()
            }
            updateInfo.value = install
            if (force) remindLater.value = false
            updateInfo.value
        } catch (e: Exception) {
            setError("Couldn't check for updates: ${e.message}")
            null
        } finally {
            checking.value = false
        }
    }
}
