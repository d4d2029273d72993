// Stand-in for androidx.collection.MutableObjectList under its obfuscated name: a is add.
package l

class z_2 : ArrayList<Any?>() {
    fun a(element: Any?): Boolean = add(element)
}
