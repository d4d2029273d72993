package app.obd

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Google Drive backup into the hidden app-data folder, authorized through Identity's
 * AuthorizationClient.
 */
object DriveSync {
    /** OAuth scopes requested for Drive access. drive.appdata is Google's hidden app-private folder. */
    val GOOGLE_SCOPES: List<Scope> = listOf(
        Scope("https://www.googleapis.com/auth/drive.appdata"),
        Scope("email"),
    )

    /**
     * Compose state read by the UI. A null userEmail means no linked account, and a lastSyncTime
     * of 0 means never synced, so the first due-check passes.
     */
    @JvmField
    val userEmail = mutableStateOf<String?>(null)
    @JvmField
    val lastSyncTime = mutableStateOf(0L)
    @JvmField
    val syncStatus = mutableStateOf<String?>(null)
    @JvmField
    val lastError = mutableStateOf<String?>(null)
    @JvmField
    val autoBackup = mutableStateOf(true)

    // MARK: - Account

    /** The account's e-mail from the userinfo endpoint, or null if it can't be read. */
    @JvmStatic
    fun fetchUserEmail(accessToken: String): String? = runCatching {
        val r = sendRequest("GET", "https://www.googleapis.com/oauth2/v3/userinfo", accessToken, null, null)
        if (r.first in 200..299) {
            JSONObject(String(r.second, Charsets.UTF_8)).optString("email").ifBlank { null }
        } else {
            null
        }
    }.getOrNull()

    // MARK: - Upload

    /**
     * Uploads [bs] as [fileName] into the app-data folder: a multipart create when no such file
     * exists yet, otherwise a media update of the existing file.
     */
    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun uploadBackup(bs: ByteArray, accessToken: String, fileName: String) {
        // The lookup decides between create and update. If the lookup fails, it throws before
        // anything is uploaded.
        val existing = findBackupFileId(accessToken, fileName)
        val r: Pair<Int, ByteArray>
        if (existing == null) {
            // The boundary is "obd" followed by the current millisecond count, which keeps it
            // unlikely to appear inside the payload.
            val boundary = "obd" + System.currentTimeMillis()
            // The appDataFolder parent places a newly created file in the hidden folder. The
            // update branch sends no metadata, so name and parent stay as they are.
            val meta = JSONObject().put("name", fileName)
                .put("parents", JSONArray().put("appDataFolder")).toString()
            // multipart/related layout: the metadata JSON part comes first, then the file bytes.
            // Parts are separated by CRLF plus --boundary, and the body closes with --boundary--.
            val head =
                "--$boundary\r\nContent-Type: application/json; charset=UTF-8\r\n\r\n" + meta +
                    "\r\n--$boundary\r\nContent-Type: application/json\r\n\r\n"
            val body = head.toByteArray(Charsets.UTF_8) + bs +
                "\r\n--$boundary--\r\n".toByteArray(Charsets.UTF_8)
            r = sendRequest(
                "POST",
                "https://www.googleapis.com/upload/drive/v3/files?uploadType=multipart",
                accessToken, body, "multipart/related; boundary=$boundary",
            )
        } else {
            r = sendRequest(
                "PATCH",
                "https://www.googleapis.com/upload/drive/v3/files/$existing?uploadType=media",
                accessToken, bs, "application/json",
            )
        }
        // Any non-2xx status from either branch surfaces as an IOException carrying the code.
        if (r.first !in 200..299) {
            throw IOException("Upload of $fileName failed (${r.first})")
        }
    }

    // MARK: - Error mapping

    /** Turn opaque Google/HTTP errors into something a user can act on. */
    @JvmStatic
    fun toUserMessage(e: Exception): String {
        val raw = e.message ?: e.toString()
        // Status codes 10 and 16 lead the message; the error names may appear anywhere.
        val misconfigured = raw.startsWith("10:") || raw.startsWith("16:") ||
            listOf("DEVELOPER_ERROR", "API_NOT_CONNECTED").any { raw.contains(it) }
        return if (misconfigured) {
            "Google sign-in isn't set up for this app yet. It needs a free Google Cloud setup " +
                "(see ai/web-and-sync.md in the repo)."
        } else {
            "Google sync failed: $raw"
        }
    }

    // MARK: - HTTP

    /** Minimal authenticated HTTP — no third-party HTTP dep required. */
    @JvmStatic
    @Throws(IOException::class)
    fun sendRequest(
        method: String,
        url: String,
        accessToken: String,
        body: ByteArray?,
        contentType: String?,
    ): Pair<Int, ByteArray> {
        val conn = (URL(url).openConnection() as HttpURLConnection)
        try {
            // 20 s to connect, 60 s between reads.
            conn.connectTimeout = 20000
            conn.readTimeout = 60000
            // HttpURLConnection has no PATCH; send POST with the override header instead.
            if (method == "PATCH") {
                conn.requestMethod = "POST"
                conn.setRequestProperty("X-HTTP-Method-Override", "PATCH")
            } else {
                conn.requestMethod = method
            }
            conn.setRequestProperty("Authorization", "Bearer $accessToken")
            if (body != null) {
                conn.doOutput = true
                // Content-Type is only sent together with a body.
                if (contentType != null) conn.setRequestProperty("Content-Type", contentType)
                conn.outputStream.use { it.write(body) }
            }
            val code = conn.responseCode
            // A non-2xx status reads the error stream instead of throwing, so callers get the code
            // and the error body. A null stream yields an empty array.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val data = stream?.use { it.readBytes() } ?: ByteArray(0)
            return Pair(code, data)
        } finally {
            // Runs even when writing or reading throws.
            conn.disconnect()
        }
    }

    // MARK: - Settings (prefs store)

    @JvmStatic
    fun loadSettings() {
        // Defaults: no linked account, never synced, auto-backup on.
        val sp = AppState.getStore().prefs
        userEmail.value = sp.getString("g_email", null)
        lastSyncTime.value = sp.getLong("g_last", 0L)
        autoBackup.value = sp.getBoolean("g_auto", true)
    }

    /**
     * Asks for Drive access. Returns the access token, or a [PendingIntent] to launch when the
     * user still has to consent.
     */
    suspend fun requestAuthorization(context: Context): Pair<String?, PendingIntent?> {
        val client = Identity.getAuthorizationClient(context)
        val req = AuthorizationRequest.builder()
            .setRequestedScopes(GOOGLE_SCOPES)
            .build()
        val consent = client.authorize(req).await()
        val intent = consent.pendingIntent
        // A non-null pendingIntent means consent is still needed and no token is returned
        // alongside it.
        return if (intent != null) Pair(null, intent) else Pair(consent.accessToken, null)
    }

    /**
     * Backs up in the background when auto-backup is on, an account is linked and the last
     * backup is at least six hours old. Failures are dropped.
     */
    suspend fun syncIfDue(context: Context) {
        if (!autoBackup.value) return
        if (userEmail.value == null) return
        // 6 * 3600 * 1000 = 21,600,000 ms, i.e. six hours.
        if (System.currentTimeMillis() - lastSyncTime.value < 6 * 3600 * 1000L) return
        // Every failure, including authorization, is swallowed here, so lastError and syncStatus
        // are left untouched.
        runCatching {
            val auth = requestAuthorization(context)
            val code = auth.first
            auth.second?.let {
                return@runCatching // consent is needed; skipped in the background
            }
            if (code == null) return@runCatching
            withContext(Dispatchers.IO) {
                uploadBackupZip(code)
            }
        }
    }

    // MARK: - Sign in

    /** Runs the sign-in for [application] on the IO dispatcher; a failure comes back in the [Result]. */
    @JvmName("initSignIn")
    suspend fun initSignIn(application: Application): Result<Pair<String?, PendingIntent?>> =
        withContext(Dispatchers.IO) {
            // Exceptions from authorize() land in the Result instead of propagating.
            runCatching { requestAuthorization(application) }
        }

    /** Find the app's backup file in the hidden Drive folder, or null if there isn't one yet. */
    @Throws(IOException::class, JSONException::class)
    fun findBackupFileId(accessToken: String, fileName: String): String? {
        // The name goes inside single quotes in the Drive query, and Uri.encode percent-encodes
        // the whole expression for the URL.
        val q = Uri.encode("name='$fileName'")
        val url = "https://www.googleapis.com/drive/v3/files?spaces=appDataFolder" +
            "&q=$q&fields=files(id,modifiedTime)"
        val r = sendRequest("GET", url, accessToken, null, null)
        if (r.first !in 200..299) {
            // At most 160 characters of the error body go into the message.
            throw IOException("Drive replied ${r.first}: ${String(r.second).take(160)}")
        }
        val json = JSONObject(String(r.second))
        val files = json.optJSONArray("files") ?: return null
        // When several files match, the first one listed is used.
        if (files.length() == 0) return null
        return files.getJSONObject(0).getString("id")
    }
}
