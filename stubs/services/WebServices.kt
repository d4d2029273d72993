// Stand-in for the plain web services the app calls (no library), each in its own format and worked
// out from the request: DuckDuckGo's HTML results page (one result per query, the query as its title
// and a figure from 40 to 120 that follows from the query's text as its snippet), Nominatim's reverse
// geocoding (a place named after the coordinates asked for) and the update manifest in GitHub's release
// format with its APK. The newest build is the system property "services.latest.build" (109 unless set).
package services

import org.json.JSONArray
import org.json.JSONObject

object WebServices {
    fun search(request: Request): Reply {
        val q = request.query["q"].orEmpty()
        val figure = 40 + Math.floorMod(q.hashCode(), 8000) / 100.0
        return Reply(200, "text/html", "<html><body><div class=\"result\">" +
            "<a class=\"result__a\" href=\"https://example.org/\">${q.replaceFirstChar { it.uppercase() }}</a>" +
            "<a class=\"result__snippet\" href=\"https://example.org/\">Latest figure ${"%.2f".format(figure)}, updated today</a>" +
            "</div></body></html>")
    }

    fun reverse(request: Request): Reply {
        val lat = request.query.getValue("lat").toDouble()
        val lon = request.query.getValue("lon").toDouble()
        val place = "Grid ${"%.2f".format(lat)} ${"%.2f".format(lon)}"
        val address = JSONObject().put("suburb", place).put("city", "City ${lat.toInt()}-${lon.toInt()}").put("country", "India")
        return Reply(200, "application/json", JSONObject().put("lat", "$lat").put("lon", "$lon")
            .put("display_name", "$place, India").put("address", address).toString())
    }

    fun update(request: Request): Reply {
        val build = System.getProperty("services.latest.build", "109").toInt()
        val apk = ByteArray(4096 + build)
        if (request.path.endsWith(".apk")) return Reply(200, "application/vnd.android.package-archive", apk)
        val asset = JSONObject().put("name", "OBD-app.apk").put("size", apk.size)
            .put("browser_download_url", "https://updates.example/download/build-$build/OBD-app.apk")
        return Reply(200, "application/json", JSONObject().put("tag_name", "build-$build").put("name", "Build $build")
            .put("body", "Fixes and improvements in build $build.\n\nDownload OBD-app.apk below.").put("assets", JSONArray().put(asset)).toString())
    }
}
