/*
 * Fetches the model list on the IO dispatcher using the provider and API key held by AppState,
 * then publishes the list and clears the loading flag.
 */
package app.obd

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun dtcLoader() {
    val models = try {
        val chat = AppState.getProvider()
        val adapter = AppState.getApiKey()
        withContext(Dispatchers.IO) {
            ModelListFetcher(chat, adapter).fetchModels()
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops; any other failure records its message
        // and falls back to an empty list, so the loading flag still gets cleared.
        if (e is CancellationException) throw e
        AppState.modelListError.value = e.message
        emptyList()
    }
    AppState.models.value = models
    AppState.modelsLoading.value = false
}

/** [dtcLoader] as a job to launch. */
class DtcLoader(arity: Int, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = dtcLoader()
}
