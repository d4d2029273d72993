// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (Compose runtime is not served for the JVM
// here): a thread-safe list whose changes count as state writes.
package androidx.compose.runtime.snapshots

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Changes made through iterator, listIterator or subList bypass write and signal nothing, unlike
 * Compose.
 */
class SnapshotStateList<T> private constructor(private val list: CopyOnWriteArrayList<T>) :
    MutableList<T> by list, RandomAccess {
    constructor() : this(CopyOnWriteArrayList())

    private fun <R> write(result: R): R = result.also { Snapshot.written(this) }

    override fun add(element: T) = write(list.add(element))
    override fun add(index: Int, element: T) = write(list.add(index, element))
    override fun addAll(elements: Collection<T>) = write(list.addAll(elements))
    override fun addAll(index: Int, elements: Collection<T>) = write(list.addAll(index, elements))
    override fun remove(element: T) = write(list.remove(element))
    override fun removeAt(index: Int) = write(list.removeAt(index))
    override fun removeAll(elements: Collection<T>) = write(list.removeAll(elements))
    override fun retainAll(elements: Collection<T>) = write(list.retainAll(elements))
    override fun set(index: Int, element: T) = write(list.set(index, element))
    override fun clear() = write(list.clear())
    override fun toString() = list.toString()
}
