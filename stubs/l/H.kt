// Stand-in for androidx.collection's ScatterMap helpers under their obfuscated name: a is EmptyGroup (the
// metadata of a map with no slots: only the sentinel), c loadedCapacity (how many of a capacity's slots
// may be filled).
package l

object H {
    @JvmField val a = longArrayOf(-0x7f7f7f7f7f7f7f01L)

    fun c(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8
}
