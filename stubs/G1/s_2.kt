// Stand-in for androidx.glance.layout's WidthModifier and HeightModifier (Glance is not served for the JVM
// here) under their obfuscated names G1.s_2 and G1.l_2 (androidx.glance.layout.WidthModifier and
// HeightModifier are their typealiases): a holds the dimension. glancelayout.* and layout.* are the
// invented names of the same modifiers, as subclasses.
package G1

import K1.g_2

open class s_2(@JvmField val a: g_2) : z1.l_2.Element {
    val width: g_2 get() = a

    override fun toString() = "WidthModifier($a)"
}

open class l_2(@JvmField val a: g_2) : z1.l_2.Element {
    val height: g_2 get() = a

    override fun toString() = "HeightModifier($a)"
}
