// Stand-in for androidx.glance.session's Session (an app widget's AppWidgetSession) under its obfuscated name
// B1.m_2 (Glance is not served for the JVM here): one widget's composition. start runs the widget's
// provideGlance on the main thread with the session as its ContentReceiver; provideContent composes the
// content into root (for each size of the widget's size mode, with LocalAppWidgetOptions and LocalSize) and
// keeps it composed until close. d is receiveEvents: the stand-in session gets no events, so it waits until
// it closes. rootNode translates the tree for the screen helper.
package B1

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.Node
import androidx.glance.appwidget.ContentReceiver
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.forEachSize
import androidx.glance.appwidget.toNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class m_2 internal constructor(
    private val widget: GlanceAppWidget,
    private val id: c_2,
    private val context: Context,
    private val options: Bundle?,
) : ContentReceiver {
    private val root = x0_2(50)
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    internal fun start() {
        scope.launch(this + H1.z_2(scope, this, context)) { widget.provideGlance(context, id) }
    }

    internal fun close() = scope.cancel()

    @Suppress("UNCHECKED_CAST")
    override suspend fun provideContent(content: @Composable () -> Unit): Nothing {
        val options = options ?: AppWidgetManager.getInstance(context).getAppWidgetOptions(id.appWidgetId)
        val composition = Composition(z1.a_2(root), Recomposer(coroutineContext))
        try {
            composition.setContent {
                CompositionLocalProvider(v_2.a provides options) {
                    forEachSize(widget.sizeMode, minSize(options), content as Function2<*, *, *>, currentComposer)
                }
            }
            awaitCancellation()
        } finally {
            composition.dispose()
        }
    }

    suspend fun d(context: Context, block: Any?): Nothing = awaitCancellation()

    internal fun rootNode(): Node = root.toNode(context)!!

    /** The widget's minimum size in dp: from its options, else from its provider's info. */
    private fun minSize(options: Bundle): Long {
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        if (width != 0 && height != 0) return p0.c_2.k(width.toFloat(), height.toFloat())
        val info = AppWidgetManager.getInstance(context).getAppWidgetInfo(id.appWidgetId)
        val density = context.resources.displayMetrics.density
        return p0.c_2.k((info?.minWidth ?: 0) / density, (info?.minHeight ?: 0) / density)
    }
}
