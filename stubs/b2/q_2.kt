// Stand-in for an R8-merged helper class under its obfuscated name b2.q_2. Here only its Compose part:
// l is the outlined Updater.set of a layout node's compound key hash (store the hash, apply the setter).
// Its other members (hash and string helpers b, d, e, f, g, j) belong to the Kotlin helpers' stand-ins.
package b2

import androidx.compose.runtime.Composer

object q_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun l(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
