package app.obd

import android.content.Context
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun SharePdfTask(context: Context) {
  // The PDF is fully built inside withContext before sharing starts.
  ObdDiagnostics.shareFile(
    context, 
    withContext(u3.L_2.b) { pdfReportJob() }, 
    "application/pdf"
  )
}

/** [SharePdfTask] as a job to launch. */
class SharePdfTask(private val context: Context, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = SharePdfTask(context)
}
