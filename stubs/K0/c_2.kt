// Stand-in for androidx.collection.SimpleArrayMap under its obfuscated name: a holds the keys' hashes, b the
// keys and values in turn, c the size (the code sets them to empty itself); a is get, d put.
package K0

class c_2 {
    @JvmField var a = a_2.a
    @JvmField var b = a_2.b
    @JvmField var c = 0

    private fun indexOf(key: Any?): Int {
        for (i in 0 until c) {
            if (a[i] == key.hashCode() && b[2 * i] == key) return i
        }
        return -1
    }

    fun a(key: Any?): Any? {
        val i = indexOf(key)
        return if (i < 0) null else b[2 * i + 1]
    }

    fun d(key: Any?, value: Any?): Any? {
        var i = indexOf(key)
        if (i < 0) {
            i = c++
            a = a.copyOf(c)
            b = b.copyOf(2 * c)
            a[i] = key.hashCode()
            b[2 * i] = key
        }
        val previous = b[2 * i + 1]
        b[2 * i + 1] = value
        return previous
    }
}
