// Stand-in for androidx.glance.unit.Dimension (Glance is not served for the JVM here): a width or height.
// Its kinds under their obfuscated names: K1.g_2 any dimension, K1.c_2 Dp (a fixed size), K1.f_2 Wrap,
// K1.e_2 Fill, K1.d_2 Expand; Wrap, Fill and Expand are the one object of each kind (Dimension.Wrap, ...).
package androidx.glance.unit

interface Dimension {
    object Wrap : K1.f_2 {
        override fun toString() = "Wrap"
    }

    object Fill : K1.e_2, style.FillSize {
        override fun toString() = "Fill"
    }

    object Expand : K1.d_2, style.DefaultSize {
        override fun toString() = "Expand"
    }
}
