// Stand-in for androidx.glance's Emittable and EmittableWithChildren (Glance is not served for the JVM here)
// under their obfuscated names z1.g_2 and z1.i_2 (androidx.glance.EmittableWithChildren is i_2's typealias):
// the nodes a widget's composition builds. b() is the modifier; c (children) the child emittables in order.
package z1

interface g_2 {
    var modifier: l_2

    fun b(): l_2 = modifier
}

abstract class i_2 : g_2 {
    override var modifier: l_2 = l_2

    @JvmField val c: MutableList<g_2> = ArrayList()

    val children: MutableList<g_2> get() = c
}
