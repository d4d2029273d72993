// Stand-in for androidx.glance.appwidget's RemoteViewsRoot, EmittableSizeBox and EmittableIgnoreResult under
// their obfuscated names B1.x0_2, B1.C_2 and B1.B_2 (the first two have their real names as typealiases): the
// root of a widget's composition (of maxDepth levels), the content for one widget size (its size a packed
// DpSize), and a node whose content makes no view.
package B1

class x0_2(@JvmField val maxDepth: Int) : z1.i_2()

class C_2 : z1.i_2() {
    var size: Long = 0
    var sizeMode: G0_2 = F0_2
}

class B_2 : z1.g_2 {
    override var modifier: z1.l_2 = z1.l_2
}
