// Stand-in for androidx.glance.Applier under its obfuscated name z1.a_2 (androidx.glance.Applier is its
// typealias): puts a widget composition's emittables into the children of their parents, from the root.
package z1

import androidx.compose.runtime.AbstractApplier

class a_2(root: i_2) : AbstractApplier<g_2>(root) {
    private val children get() = (current as i_2).c

    override fun insertTopDown(index: Int, instance: g_2) = children.add(index, instance)

    override fun insertBottomUp(index: Int, instance: g_2) {}

    override fun remove(index: Int, count: Int) = children.remove(index, count)

    override fun move(from: Int, to: Int, count: Int) = children.move(from, to, count)

    override fun onClear() = (root as i_2).c.clear()
}
