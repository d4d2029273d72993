// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its obfuscated name N.s0_2: the scope of a
// restart group. d is the block updateScope sets (restarts run from the root here, so it is kept only);
// c is the anchor, null once the group has left the composition; b() tells whether it is still valid.
// invalidate() schedules a recomposition.
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.Recomposition
import androidx.compose.runtime.ScopeUpdateScope

class s0_2 internal constructor(private val composition: CompositionImpl) : RecomposeScope, ScopeUpdateScope {
    @JvmField var d: Function2<*, *, *>? = null
    @JvmField var c: Any? = null

    fun b(): Boolean = c != null

    override fun invalidate() = Recomposition.schedule()

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }
}
