package app.obd

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Builds the PDF report off the main thread, then hands the file on as
 * `application/pdf`.
 */
class PdfSaveCoroutine(
    private val context: Context,
    completion: Continuation<*>? = null,
) : LaunchedTask() {
    override suspend fun run() {
        val file = withContext(Dispatchers.IO) {
            // Building the file is blocking work, so it runs on the IO dispatcher.
            PdfReportExporter.save()
        }
        // Runs on the caller's context only after the file has been written.
        PdfShareHelper.shareFile(context, file, "application/pdf")
    }
}
