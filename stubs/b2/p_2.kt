// Stand-in for androidx.glance's ImageProvider for a drawable resource under its obfuscated name b2.p_2
// (kind is R8's tag of the merged class, 3 here). helpers.ResourceBackground and support.DrawableSource are
// its invented names.
package b2

open class p_2(@JvmField val resId: Int, @JvmField val kind: Int)
