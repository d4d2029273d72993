// Stand-in for androidx.compose.runtime's DisposableEffectScope and DisposableEffectResult under their
// obfuscated names N.J_2 and N.I (N.I's a() is dispose()).
package N

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

abstract class J_2 : DisposableEffectScope()

interface I : DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
