package app.obd

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Builds the PDF report off the main thread, then hands the file on as
 * `application/pdf`.
 */
class PdfSaveCoroutine(
    private val context: Context,
    completion: Continuation<*>? = null,
) : LaunchedTask() {
    override suspend fun run() {
        // Building the file is blocking work, so it runs on the IO dispatcher.
        val file = withContext(Dispatchers.IO, PdfReportExporter(2, null) as suspend CoroutineScope.() -> File)
        // Runs on the caller's context only after the file has been written.
        ObdDiagnostics.shareFile(context, file, "application/pdf")
    }
}
