// Stand-in for androidx.compose.runtime.internal.ThreadMap under its obfuscated name V.f_2: an immutable map
// from thread id to value, keys sorted; a(id) finds an index (or -1), b(id, value) returns a copy with the
// entry added, c holds the values.
package V

class f_2(private val size: Int, private val keys: LongArray, @JvmField val c: Array<Any?>) {
    fun a(key: Long): Int {
        val index = keys.binarySearch(key, 0, size)
        return if (index >= 0) index else -1
    }

    fun b(key: Long, value: Any?): f_2 {
        val at = -(keys.binarySearch(key, 0, size) + 1)
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any?>(size + 1)
        keys.copyInto(newKeys, 0, 0, at)
        c.copyInto(newValues, 0, 0, at)
        newKeys[at] = key
        newValues[at] = value
        keys.copyInto(newKeys, at + 1, at, size)
        c.copyInto(newValues, at + 1, at, size)
        return f_2(size + 1, newKeys, newValues)
    }
}
