// Stand-in for androidx.glance.appwidget.GlanceAppWidgetReceiver and GlanceAppWidgetManager (Glance is not
// served for the JVM here). The receiver is a real AppWidgetProvider, so an APPWIDGET_UPDATE broadcast
// (under Robolectric, with ShadowAppWidgetManager's widgets) updates its widget's ids and an APPWIDGET_DELETED
// one ends their sessions; the work runs on the main thread while the broadcast is kept alive (goAsync).
// The manager finds a widget's ids through the manifest's widget receivers whose glanceAppWidget is of
// that class.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) =
        runAsync { appWidgetIds.forEach { glanceAppWidget.update(context, AppWidgetId(it)) } }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) =
        runAsync { appWidgetIds.forEach { glanceAppWidget.deleted(it) } }

    private fun runAsync(block: suspend () -> Unit) {
        val pending = goAsync()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                block()
            } finally {
                pending?.finish()
            }
        }
    }
}

class GlanceAppWidgetManager(private val context: Context) {
    suspend fun getGlanceIds(provider: Class<out GlanceAppWidget>): List<GlanceId> {
        val manager = AppWidgetManager.getInstance(context)
        val receivers = context.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0
        )
        return receivers.map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
            .filter {
                val receiver = Class.forName(it.className).getDeclaredConstructor().newInstance()
                (receiver as? GlanceAppWidgetReceiver)?.glanceAppWidget?.javaClass == provider
            }
            .flatMap { component -> manager.getAppWidgetIds(component).map { AppWidgetId(it) } }
    }
}
