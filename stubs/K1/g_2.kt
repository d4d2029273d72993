// Stand-in for androidx.glance.unit.Dimension and its kinds under their obfuscated names (see
// androidx/glance/unit/Dimension.kt): g_2 any dimension; f_2 Wrap, e_2 Fill and d_2 Expand, whose a is the
// one object of the kind; c_2 Dp, a fixed size of a dp (style.FixedSize and units.Size are its other names).
package K1

import androidx.glance.unit.Dimension

interface g_2 : Dimension

interface f_2 : g_2 {
    companion object {
        @JvmField val a: f_2 = Dimension.Wrap
    }
}

interface e_2 : g_2 {
    companion object {
        @JvmField val a: e_2 = Dimension.Fill
    }
}

interface d_2 : g_2 {
    companion object {
        @JvmField val a: d_2 = Dimension.Expand
    }
}

open class c_2(@JvmField val a: Float) : g_2 {
    override fun toString() = "${a}dp"
}
