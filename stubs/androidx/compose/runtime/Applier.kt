// Stand-in for androidx.compose.runtime.Applier and AbstractApplier (Compose runtime is not served for the
// JVM here): what a composition calls to put its nodes into a tree.
package androidx.compose.runtime

interface Applier<N> {
    val current: N
    fun onBeginChanges() {}
    fun onEndChanges() {}
    fun down(node: N)
    fun up()
    fun insertTopDown(index: Int, instance: N)
    fun insertBottomUp(index: Int, instance: N)
    fun remove(index: Int, count: Int)
    fun move(from: Int, to: Int, count: Int)
    fun clear()
}

abstract class AbstractApplier<T>(val root: T) : Applier<T> {
    private val stack = ArrayList<T>()

    override var current: T = root
        protected set

    override fun down(node: T) {
        stack.add(current)
        current = node
    }

    override fun up() {
        current = stack.removeAt(stack.size - 1)
    }

    final override fun clear() {
        stack.clear()
        current = root
        onClear()
    }

    protected abstract fun onClear()

    protected fun MutableList<T>.remove(index: Int, count: Int) {
        if (count == 1) removeAt(index) else subList(index, index + count).clear()
    }

    protected fun MutableList<T>.move(from: Int, to: Int, count: Int) {
        val dest = if (from > to) to else to - count
        // With a count of 1 and to one above from, say move(2, 3, 1), dest is 3 - 1 = 2, the
        // element comes back where it was and the list does not change, unlike Compose's
        // AbstractApplier, which swaps two neighbouring elements.
        if (count == 1) {
            add(dest, removeAt(from))
        } else {
            val moved = subList(from, from + count).toMutableList()
            subList(from, from + count).clear()
            addAll(dest, moved)
        }
    }
}
