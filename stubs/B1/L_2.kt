// Stand-in for GlanceAppWidget's session blocks under their obfuscated names (suspend lambdas run under the
// session manager's lock, H1.r_2.a): L_2 updates a widget (it ends the widget's running session and starts a
// new one, so provideGlance reads its data again); I ends a widget's session.
package B1

import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import kotlin.coroutines.Continuation

class L_2(
    private val context: Context,
    private val id: c_2,
    private val widget: GlanceAppWidget,
    private val options: Bundle?,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The new session takes the old one's place at once, so the widget always has a tree.
        val session = m_2(widget, id, context, options)
        H1.r_2.sessions.put(id.appWidgetId, session)?.close()
        session.start()
    }
}

class I(private val id: c_2, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        H1.r_2.sessions.remove(id.appWidgetId)?.close()
    }
}
