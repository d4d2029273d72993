// Stand-in for androidx.compose.runtime.DisposableEffectScope under the invented names
// runtime.DisposableEffectScope and runtime.EffectScope (the one instance every DisposableEffect receives).
package runtime

abstract class DisposableEffectScope : N.J_2()

class EffectScope private constructor() : DisposableEffectScope() {
    companion object {
        @JvmField val INSTANCE = EffectScope()
    }
}
