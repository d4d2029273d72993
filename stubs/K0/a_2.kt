// Stand-in for androidx.collection's ContainerHelpers under its obfuscated name: a is EMPTY_INTS, b
// EMPTY_OBJECTS.
package K0

object a_2 {
    @JvmField val a = IntArray(0)
    @JvmField val b = arrayOfNulls<Any?>(0)
}
