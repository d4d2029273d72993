/*
 * Gives MultiSearch its own coroutine scope and returns once every query's search has finished.
 */
package app.obd

import kotlinx.coroutines.coroutineScope

suspend fun SearchAll(queries: List<String>): String {
  return coroutineScope { MultiSearch(queries) }
}
