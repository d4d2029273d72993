// Stand-in for androidx.glance.GlanceModifier (Glance is not served for the JVM here) under its obfuscated
// name z1.l_2 (androidx.glance.GlanceModifier is its typealias): an ordered chain of elements, with the
// members under both names (a foldIn, b any, d then). The chain of its names: z1.l_2 <- modifier.UiModifier
// <- glance.ModifierChain, the type every modifier object has. The companion is the empty modifier
// (z1.j_2.a under its obfuscated name).
package z1

interface l_2 {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: l_2): l_2

    fun <R> a(initial: R, operation: (R, Element) -> R): R = foldIn(initial, operation)

    fun b(predicate: (Element) -> Boolean): Boolean = any(predicate)

    fun d(other: l_2): l_2 = then(other)

    /** One link of a chain: a width, a padding, an action, ... */
    interface Element : glance.ModifierChain {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    companion object : glance.ModifierChain {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override fun any(predicate: (Element) -> Boolean): Boolean = false

        override fun then(other: l_2): glance.ModifierChain = other as glance.ModifierChain

        override fun toString() = "GlanceModifier"
    }
}

/** GlanceModifier's companion (the empty modifier) under its obfuscated holder name. */
object j_2 {
    @JvmField val a: l_2 = l_2
}

/** Two modifiers one after the other. */
internal class CombinedModifier(private val outer: l_2, private val inner: l_2) : glance.ModifierChain {
    override fun <R> foldIn(initial: R, operation: (R, l_2.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun any(predicate: (l_2.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
}
