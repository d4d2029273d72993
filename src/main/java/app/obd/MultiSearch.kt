/*
 * Runs DuckDuckGoSearch for every query at once in the caller's scope, drops queries with no
 * results, and joins the rest with blank lines.
 */
package app.obd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.MultiSearch(queries: List<String>): String {
  return queries
    .map { query -> async { DuckDuckGoSearch(query) } }
    .awaitAll()
    .filter { result -> !result.second.isEmpty() }
    .joinToString(
      "\n\n",
      transform = TripSerializer(17),
    )
}
