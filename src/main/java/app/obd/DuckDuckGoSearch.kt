/*
 * Fetches DuckDuckGo's HTML results page for a query in the India-English region and returns the
 * query paired with up to six "title: snippet" lines taken out by regex. A network failure or a
 * bad status gives an empty list, not an exception.
 */
package app.obd

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

suspend fun DuckDuckGoSearch(query: String): Pair<String, List<String>> {
  val url = "https://html.duckduckgo.com/html/?kl=in-en&q=" + URLEncoder.encode(query, "UTF-8")
  val text: String? =
    try {
      val connection = URL(url).openConnection() as HttpURLConnection
      try {
        connection.setConnectTimeout(8000)
        connection.setReadTimeout(10000)
        connection.setRequestProperty(
          "User-Agent",
          "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126 Mobile Safari/537.36",
        )
        connection.setRequestProperty("Accept-Language", "en-IN,en;q=0.9")
        // Any status other than 200 gives null text, so the returned list is empty.
        if (connection.getResponseCode() != 200) {
          null
        } else {
          BufferedReader(InputStreamReader(connection.getInputStream(), Charsets.UTF_8), 8192).use { reader ->
            reader.readText()
          }
        }
      } finally {
        connection.disconnect()
      }
    } catch (th: Throwable) {
      null
    }
  return Pair(
    query,
    if (text == null) {
      emptyList()
    } else {
      // Titles and snippets are matched separately and paired by position, so snippet 3 is joined
      // with title 3.
      val titles = Regex("class=\"result__a\"[^>]*>(.*?)</a>").findAll(text).map(TripSerializer(15)).toList()
      val snippets = Regex("class=\"result__snippet\"[^>]*>(.*?)</a>").findAll(text).map(TripSerializer(16)).toList()
      // Pair each of the first six snippets with its title, dropping near-empty lines
      snippets.indices
        .take(6)
        .map { index -> (titles.getOrNull(index) ?: "") + ": " + snippets[index] }
        .filter { line -> line.length > 20 }
    },
  )
}
