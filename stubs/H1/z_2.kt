// Stand-in for Glance's session error handler under its obfuscated name H1.z_2: an error in a widget's
// composition or provideGlance is logged as Glance does, and ends the session's scope.
package H1

import android.content.Context
import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class z_2(private val scope: CoroutineScope, private val session: B1.m_2, private val context: Context) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("GlanceAppWidget", "Error in Glance App Widget", exception)
        scope.cancel()
    }
}
