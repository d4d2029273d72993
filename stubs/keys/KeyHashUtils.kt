// Stand-in for the outlined Updater.set of a layout node's compound key hash under the invented name
// keys.KeyHashUtils.reconcileCompoundKey (the same as b2.q_2.l).
package keys

import androidx.compose.runtime.Composer

object KeyHashUtils {
    @JvmStatic
    fun reconcileCompoundKey(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        b2.q_2.l(hash, composer, value, setter)
}
