/*
 * Hands a WidgetUpdater and the application to p0.c_2.h0, ignoring any thrown exception.
 */
package app.obd

import android.app.Application

suspend fun ApplicationSetup(application: Application) {
  runCatching {
    p0.c_2.h0(WidgetUpdater(), application)
  }
}
