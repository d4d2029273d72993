// Stand-in for androidx.compose.ui.input.pointer.Node (HitPathTracker's node) under its obfuscated name: f is
// the modifier node hit, g the pointer ids that hit it, l_3 isIn; p and o are the main and final dispatch
// passes (true when a pointer of this node or a child changed), r drops the pointer id from nodes not on the
// pointer's hit list.
package r0

class g_2(@JvmField val f: Z.n_2) : v2.i_2() {
    @JvmField var l_3 = false
    @JvmField val g = l.z_2()

    private fun hit(changes: l.n_2) = g.any { changes.e(it as Long) != null }

    override fun c(changes: l.n_2, coordinates: v0.q_2, event: O2.g_2, isInBounds: Boolean): Boolean =
        super.c(changes, coordinates, event, isInBounds) || hit(changes)

    fun p(event: O2.g_2, isInBounds: Boolean): Boolean {
        var dispatched = false
        for (child in d) {
            dispatched = (child as g_2).p(event, isInBounds) || dispatched
        }
        return hit(event.b) || dispatched
    }

    fun o(event: O2.g_2): Boolean {
        var dispatched = false
        for (child in d) {
            dispatched = (child as g_2).o(event) || dispatched
        }
        return hit(event.b) || dispatched
    }

    fun r(id: Long, hitList: l.z_2) {
        if (this !in hitList) {
            g.remove(id)
        }
        for (child in d) {
            (child as g_2).r(id, hitList)
        }
    }
}
