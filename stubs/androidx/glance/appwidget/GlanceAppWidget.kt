// Stand-in for androidx.glance.appwidget.GlanceAppWidget, provideContent, updateAll and ContentReceiver
// (Glance is not served for the JVM here). update starts a new session for the widget (B1.m_2, kept by
// H1.r_2): on the main thread it runs provideGlance, whose provideContent composes the content into the
// widget's tree and keeps it composed (state writes recompose it on the main looper) until the next update
// or the widget's deletion. Nothing is sent to the home screen (the renderer is not rebuilt): rootNode gives
// the tree as Compose stand-in nodes, which screen.Screen prints and taps.
package androidx.glance.appwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.Node
import androidx.glance.GlanceId
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class GlanceAppWidget {
    open val sizeMode: B1.G0_2 get() = B1.F0_2

    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    suspend fun update(context: Context, id: GlanceId) {
        require(id is AppWidgetId) { "Invalid Glance ID" }
        H1.r_2.a(B1.L_2(context, id, this, null, null))
    }

    internal suspend fun deleted(appWidgetId: Int) = H1.r_2.a(B1.I(AppWidgetId(appWidgetId), null))

    /** The widget's tree (null while no session runs; empty until the main looper has run provideGlance). */
    fun rootNode(appWidgetId: Int): Node? = H1.r_2.sessions[appWidgetId]?.rootNode()
}

/** What provideGlance's provideContent hands its content to: the session, in provideGlance's coroutine context. */
interface ContentReceiver : CoroutineContext.Element {
    suspend fun provideContent(content: @Composable () -> Unit): Nothing

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<ContentReceiver>
}

suspend fun GlanceAppWidget.provideContent(content: @Composable () -> Unit): Nothing = provideGlanceContent(content)

/** provideContent, for its callers without the widget at hand (p0.c_2.Y). */
internal suspend fun provideGlanceContent(content: @Composable () -> Unit): Nothing {
    val receiver = checkNotNull(coroutineContext[ContentReceiver]) {
        "provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance"
    }
    receiver.provideContent(content)
}

suspend fun GlanceAppWidget.updateAll(context: Context) =
    GlanceAppWidgetManager(context).getGlanceIds(javaClass).forEach { update(context, it) }

typealias AppWidgetId = B1.c_2

typealias RemoteViewsRoot = B1.x0_2

typealias EmittableSizeBox = B1.C_2
