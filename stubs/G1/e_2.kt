// Stand-in for androidx.glance.layout's node factories and property setters for Row and Box, under their
// obfuscated holders: G1.d_2.l makes a row and G1.o_2.l a box; G1.e_2's f, g and h set a row's modifier,
// horizontal and vertical alignment, and i, j and k a box's modifier, vertical and horizontal alignment.
package G1

import androidx.glance.layout.Alignment

object d_2 {
    @JvmField val l: () -> j_2 = { j_2() }
}

object o_2 {
    @JvmField val l: () -> h_2 = { h_2() }
}

object e_2 {
    @JvmField val f: j_2.(z1.l_2) -> Unit = { modifier = it }
    @JvmField val g: j_2.(a_2) -> Unit = { e = it.a }
    @JvmField val h: j_2.(b_2) -> Unit = { f = it.a }
    @JvmField val i: h_2.(z1.l_2) -> Unit = { modifier = it }
    @JvmField val j: h_2.(b_2) -> Unit = { e = Alignment(e.a, it.a) }
    @JvmField val k: h_2.(a_2) -> Unit = { e = Alignment(it.a, e.b) }
}
