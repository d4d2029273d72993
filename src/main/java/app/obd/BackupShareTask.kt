package app.obd

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Builds the backup file off the main thread, then shares it as a zip. */
internal class BackupShareTask(private val context: Context, completion: Continuation<*>? = null) : LaunchedTask() {
    override suspend fun run() {
        // If the zip job returns anything but a File, the cast throws and nothing is shared.
        val file = withContext(Dispatchers.IO, ReturnTrueCoroutine(2, null) as suspend CoroutineScope.() -> Any?) as File
        ObdDiagnostics.shareFile(context, file, "application/zip")
    }
}
