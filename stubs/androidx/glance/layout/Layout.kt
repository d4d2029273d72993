// Stand-in for androidx.glance.layout's names as the Kotlin code uses them (Glance is not served for the JVM
// here): the emittables and modifiers under their obfuscated classes, and the alignment of a box.
package androidx.glance.layout

typealias EmittableBox = G1.h_2

typealias EmittableSpacer = G1.k

typealias WidthModifier = G1.s_2

typealias HeightModifier = G1.l_2

/** A box's content alignment: a horizontal (G1.a_2's value) and b vertical (G1.b_2's value). */
class Alignment(@JvmField val a: Int, @JvmField val b: Int)
