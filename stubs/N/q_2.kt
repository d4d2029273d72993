// Stand-in for androidx.compose.runtime.Composer under its obfuscated name N.q_2, as the decompiled Java
// calls it: letters for the Composer members, fields O_3 (inserting), P (compoundKeyHash) and a (applier).
// Its one implementation is androidx.compose.runtime.ComposerImpl.
package N

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

abstract class q_2 : Composer {
    @JvmField var O_3: Boolean = false
    @JvmField var P: Int = 0
    @JvmField var a: Applier<*>? = null

    abstract override val currentCompositionLocalMap: o0_2

    fun Y(key: Int): q_2 = startRestartGroup(key) as q_2
    fun u(): s0_2? = endRestartGroup() as s0_2?
    fun C(): Boolean = skipping
    fun Q() = skipToGroupEnd()
    fun S() = startDefaults()
    fun A(): Boolean = defaultsInvalid
    fun r() = endDefaults()
    fun W(key: Int) = startReplaceGroup(key)
    fun X(key: Int) = startReplaceableGroup(key)

    /** Ends the current group, or the current node's group when [isNode]. */
    abstract fun q(isNode: Boolean)

    /** Starts a group of [kind] 0 (group), 1 (node) or 2 (reusable node) keyed by [key] and [objectKey]. */
    abstract fun R(key: Int, kind: Int, objectKey: Any?, data: Any?)

    fun L(): Any? = rememberedValue()
    fun g0(value: Any?) = updateRememberedValue(value)
    fun g(value: Any?): Boolean = changed(value)
    fun h(value: Boolean): Boolean = changed(value)
    fun e(value: Int): Boolean = changed(value)
    fun f(value: Long): Boolean = changed(value)
    fun d(value: Float): Boolean = changed(value)
    fun c(value: Double): Boolean = changed(value)
    fun i(value: Any?): Boolean = changedInstance(value)
    fun <T> l(key: CompositionLocal<T>): T = consume(key)
    fun n(): o0_2 = currentCompositionLocalMap
    fun a0() = startReusableNode()
    fun U() = startNode()
    fun m(factory: Function0<*>) = createNode(factory)
    fun j0() = useNode()
}
