// Stand-in for androidx.compose.ui.input.pointer.NodeParent (HitPathTracker's tree) under its obfuscated
// name: d holds the child nodes (r0.g_2); c is buildCache (true when a child's pointers changed), d(event)
// cleanUpHits (children left without pointers go).
package v2

open class i_2 {
    @JvmField val d = P.d_2()

    open fun c(changes: l.n_2, coordinates: v0.q_2, event: O2.g_2, isInBounds: Boolean): Boolean {
        var changed = false
        for (child in d) {
            changed = (child as i_2).c(changes, coordinates, event, isInBounds) || changed
        }
        return changed
    }

    fun d(event: O2.g_2) {
        d.removeAll { (it as r0.g_2).g.isEmpty() }
        for (child in d) {
            (child as i_2).d(event)
        }
    }
}
