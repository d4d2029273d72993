// Stand-in for Glance's modifier finders under their obfuscated holders: B1.o0_2's z, A, B and C are foldIn
// operations that keep the last ActionModifier, background-identity modifier, WidthModifier and
// HeightModifier of a chain; B1.u0.k tells a selectable-group modifier. The stand-in has no
// background-identity or selectable-group modifier, so those find none.
package B1

import z1.l_2.Element

object o0_2 {
    @JvmField val z = lastOf<A1.b_2>()
    @JvmField val A: (Any?, Element) -> Any? = { found, _ -> found }
    @JvmField val B = lastOf<G1.s_2>()
    @JvmField val C = lastOf<G1.l_2>()

    private inline fun <reified T> lastOf(): (Any?, Element) -> Any? = { found, element -> if (element is T) element else found }
}

object u0 {
    @JvmField val k: (Element) -> Boolean = { false }
}
