// Stand-in for androidx.collection's LongObjectMap (l.n_2) and MutableLongObjectMap (l.v_2) under their
// obfuscated names, in ScatterMap's layout, which the code resets and fills in place: a is the metadata (a
// byte a slot: 0x80 empty, 0xFF the sentinel after the last slot, below 0x80 a filled slot), b the keys, c
// the values, d the capacity, e the size, f how many more may go in before it grows. e(key) is get; c(key)
// finds the key's slot, or marks a free one filled for a new key.
package l

abstract class n_2 {
    @JvmField var a: LongArray = H.a
    @JvmField var b = LongArray(0)
    @JvmField var c = arrayOfNulls<Any?>(0)
    @JvmField var d = 0
    @JvmField var e = 0

    protected fun hash(key: Long) = key.hashCode() * -862048943

    protected fun meta(metadata: LongArray, slot: Int) = (metadata[slot shr 3] ushr ((slot and 7) shl 3)).toInt() and 0xff

    /** Linear probing from the key's hash; the sentinel (0xFF) is stepped over, an empty slot ends it. */
    protected fun find(key: Long): Int {
        if (d == 0) return -1
        var slot = (hash(key) ushr 7) and d
        while (true) {
            val m = meta(a, slot)
            if (m == 0x80) return -1
            if (m < 0x80 && b[slot] == key) return slot
            slot = (slot + 1) and d
        }
    }

    fun e(key: Long): Any? {
        val slot = find(key)
        return if (slot < 0) null else c[slot]
    }
}

class v_2 : n_2() {
    @JvmField var f = 0

    fun c(key: Long): Int {
        val found = find(key)
        if (found >= 0) return found
        if (f == 0) grow()
        var slot = (hash(key) ushr 7) and d
        while (meta(a, slot) != 0x80) {
            slot = (slot + 1) and d
        }
        val shift = (slot and 7) shl 3
        a[slot shr 3] = a[slot shr 3] and (0xffL shl shift).inv() or ((hash(key) and 0x7f).toLong() shl shift)
        e++
        f--
        return slot
    }

    private fun grow() {
        val oldMetadata = a
        val oldKeys = b
        val oldValues = c
        val oldCapacity = d
        d = if (oldCapacity == 0) 7 else oldCapacity * 2 + 1
        a = LongArray(((d + 15) and 7.inv()) shr 3) { -0x7f7f7f7f7f7f7f80L }
        val shift = (d and 7) shl 3
        a[d shr 3] = a[d shr 3] or (0xffL shl shift)
        b = LongArray(d)
        c = arrayOfNulls(d)
        e = 0
        f = H.c(d)
        for (i in 0 until oldCapacity) {
            if (meta(oldMetadata, i) < 0x80) {
                val slot = c(oldKeys[i])
                b[slot] = oldKeys[i]
                c[slot] = oldValues[i]
            }
        }
    }
}
