// Stand-in for androidx.collection.LruCache under its obfuscated name: a is get, b put; past its maximum
// size the least recently used entry goes.
package K0

class b_2(private val maxSize: Int) {
    private val map = LinkedHashMap<Any?, Any?>(0, 0.75f, true)

    fun a(key: Any?): Any? = map[key]

    fun b(key: Any?, value: Any?): Any? {
        val previous = map.put(key, value)
        if (map.size > maxSize) {
            map.remove(map.keys.first())
        }
        return previous
    }
}
