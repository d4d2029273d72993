// Stand-in for androidx.glance.layout's EmittableBox, EmittableRow, EmittableColumn and EmittableSpacer under
// their obfuscated names G1.h_2, G1.j_2, G1.i_2 and G1.k (androidx.glance.layout.EmittableBox and
// EmittableSpacer are typealiases). A box's e is its content alignment; a row's d is its modifier, e its
// horizontal and f its vertical alignment; a column's d is its modifier, e its vertical and f its horizontal
// alignment (the values of G1.a_2 and G1.b_2).
package G1

import androidx.glance.layout.Alignment

class h_2 : z1.i_2() {
    @JvmField var e: Alignment = Alignment(0, 0)
}

class j_2 : z1.i_2() {
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0

    val d: z1.l_2 get() = modifier
}

class i_2 : z1.i_2() {
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0

    val d: z1.l_2 get() = modifier
}

class k : z1.g_2 {
    override var modifier: z1.l_2 = z1.l_2
}
