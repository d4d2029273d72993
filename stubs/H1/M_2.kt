// Stand-in for the parts of Glance's session runner (runWidgetComposition in the code) under their
// obfuscated names (Glance is not served for the JVM here; the stand-in's own session is B1.m_2):
// M_2 the session worker's scope (d); K_2 the ContentReceiver; j_2 the frame clock the recomposer runs
// with (d stops it; recompositions here run on the main looper, so it only marks the context); H the
// snapshot ticker (state writes schedule recompositions by themselves, so it only waits);
// B_2 runs the recomposer; D_2 tells that the content is ready.
package H1

import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.glance.appwidget.ContentReceiver
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow

class M_2(@JvmField val d: CoroutineScope) : CoroutineScope by d

typealias K_2 = ContentReceiver

class j_2(scope: CoroutineScope) : AbstractCoroutineContextElement(j_2) {
    fun d() {}

    companion object : CoroutineContext.Key<j_2>
}

class H(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitCancellation()
}

class B_2(
    composition: Composition,
    session: B1.m_2,
    context: android.content.Context,
    private val recomposer: Recomposer,
    scope: M_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recomposer.runRecomposeAndApplyChanges()
}

class D_2(
    recomposer: Recomposer,
    session: B1.m_2,
    private val contentReady: MutableStateFlow<Boolean>,
    context: android.content.Context,
    root: B1.x0_2,
    scope: M_2,
    receiver: ContentReceiver,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        contentReady.value = true
    }
}
