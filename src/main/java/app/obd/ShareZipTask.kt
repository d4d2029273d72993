package app.obd

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/** Builds the export zip off the main thread and shares it as "application/zip". */
internal class ShareZipTask(private val context: Context, completion: Continuation<*>? = null) : LaunchedTask() {
    override suspend fun run() {
        // The zip is built on the IO dispatcher; sharing resumes on the caller's dispatcher.
        val file: File = withContext(Dispatchers.IO) { AppState.createExportZip(false) }
        ObdDiagnostics.shareFile(context, file, "application/zip")
    }
}
