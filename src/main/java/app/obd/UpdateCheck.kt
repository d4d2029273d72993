package app.obd

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

// The newest release as described by the update manifest: build is the N of the "build-N" tag,
// notes the release body cut before the download line and co-author trailers, apkUrl the download
// URL of the last .apk asset.
typealias UpdateInfo = Release

class UpdateCheck {
    // One GET to the update manifest. Throws when the server does not reply 200 or the
    // reply cannot be read.
    suspend fun run(): UpdateInfo {
        val conn = URL("https://updates.example/latest.json").openConnection() as HttpURLConnection
        conn.setRequestProperty("Accept", "application/vnd.github+json")
        conn.connectTimeout = 10_000
        conn.readTimeout = 15_000
        try {
            if (conn.responseCode != 200) throw Exception("Update server replied ${conn.responseCode}")
            val json = conn.inputStream.bufferedReader().use { it.readText() }
            val o = JSONObject(json)
            val tag = o.optString("tag_name")                   // "build-41"
            val build = tag.removePrefix("build-").toIntOrNull() ?: 0
            // Take the .apk asset; if there are several, the last one wins.
            val assets = o.optJSONArray("assets")
            var url = ""
            var size = 0L
            for (i in 0 until (assets?.length() ?: 0)) {
                val a = assets!!.getJSONObject(i)
                if (a.optString("name").endsWith(".apk")) {
                    url = a.optString("browser_download_url")
                    size = a.optLong("size")
                }
            }
            val notes = o.optString("body")
                .substringBefore("Download OBD-app.apk").substringBefore("Co-Authored-By").trim()
            return UpdateInfo(build, o.optString("name"), notes, url, size)
        } finally { conn.disconnect() }
    }
}

/** The newest release, fetched from the update manifest. */
suspend fun fetchLatestUpdate(): UpdateInfo = UpdateCheck().run()
