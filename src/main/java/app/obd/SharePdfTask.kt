/*
 * Creates the report File by running PdfReportExporter under withContext(u3.L_2.b), then passes it
 * to ObdDiagnostics.shareFile as application/pdf. The SharePdfTask class runs the same step as a
 * LaunchedTask.
 */
package app.obd

import android.content.Context
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.io.File

suspend fun SharePdfTask(context: Context) {
  ObdDiagnostics.shareFile(
    context, 
    withContext(u3.L_2.b, PdfReportExporter(2, null) as suspend CoroutineScope.() -> File), 
    "application/pdf"
  )
}

/** [SharePdfTask] as a job to launch. */
class SharePdfTask(private val context: Context, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = SharePdfTask(context)
}
