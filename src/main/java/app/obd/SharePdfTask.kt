package app.obd

import android.content.Context
import kotlinx.coroutines.withContext

suspend fun SharePdfTask(context: Context) {
  // The PDF is fully built inside withContext before sharing starts.
  ObdDiagnostics.shareFile(
    context, 
    withContext(u3.L_2.b) { pdfReportJob() }, 
    "application/pdf"
  )
}
