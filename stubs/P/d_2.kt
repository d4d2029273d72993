// Stand-in for androidx.compose.runtime.collection.MutableVector (a typealias of ArrayList here) under its
// obfuscated name: f is the size, d the content, b add.
package P

class d_2 : ArrayList<Any?>() {
    val f: Int get() = size

    val d: Array<Any?> get() = toArray()

    fun b(element: Any?): Boolean = add(element)
}
