// Stand-in for androidx.compose.runtime's Composition, CompositionContext and Recomposer (Compose runtime is
// not served for the JVM here). A composition holds one ComposerImpl and its content. A state write schedules
// one recomposition, from the root, of every live composition on the main looper.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation

abstract class CompositionContext internal constructor() {
    internal abstract val effectCoroutineContext: CoroutineContext
}

/** Runs the compositions' effects in [effectCoroutineContext]; cancelling it ends them. */
class Recomposer(effectCoroutineContext: CoroutineContext) : CompositionContext() {
    private val job = SupervisorJob(effectCoroutineContext[Job])
    override val effectCoroutineContext: CoroutineContext = effectCoroutineContext + job

    /** Recompositions are run by state writes on the main looper; this only waits for cancellation. */
    suspend fun runRecomposeAndApplyChanges(): Nothing = awaitCancellation()

    fun cancel() = job.cancel()
}

interface Composition {
    fun setContent(content: @Composable () -> Unit)
    fun dispose()
}

fun Composition(applier: Applier<*>, parent: CompositionContext): Composition = CompositionImpl(applier, parent)

class CompositionImpl internal constructor(applier: Applier<*>, internal val parent: CompositionContext) : Composition {
    private val composer = ComposerImpl(applier, this)
    private var content: ((Composer, Int) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun setContent(content: @Composable () -> Unit) {
        this.content = content as (Composer, Int) -> Unit
        Recomposition.compositions.add(this)
        recompose()
    }

    internal fun recompose() {
        content?.let { composer.compose(CompositionLocalMap.Empty as N.o0_2, it) }
    }

    override fun dispose() {
        content = null
        Recomposition.compositions.remove(this)
        composer.dispose()
    }
}

/** Schedules one recomposition of every live composition on the main looper, however many writes ask. */
internal object Recomposition {
    val compositions = CopyOnWriteArraySet<CompositionImpl>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val pass = Runnable { compositions.forEach { it.recompose() } }

    fun schedule() {
        if (compositions.isNotEmpty() && !handler.hasCallbacks(pass)) handler.post(pass)
    }
}
