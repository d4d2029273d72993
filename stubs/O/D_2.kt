// Stand-in for androidx.compose.runtime.changelist.Operations and Operation under obfuscated names (O.D_2;
// its p0() is the operation on top): the stack of recorded operations with their int arguments (g, top at h)
// and object arguments (i, top at j), and the bit sets of arguments pushed so far (k ints, l objects).
// This composer records no operations; the app's argument helpers use only these members.
package O

class D_2 {
    @JvmField var g = IntArray(16)
    @JvmField var h = 0
    @JvmField var i = arrayOfNulls<Any?>(16)
    @JvmField var j = 0
    @JvmField var k = 0
    @JvmField var l = 0
    private val operations = ArrayList<Operation>()

    fun p0(): Operation = operations.last()

    /** An operation kind: a_3 int and b object arguments, named by b(index) and c(index). */
    abstract class Operation(@JvmField val a_3: Int, @JvmField val b: Int) {
        fun b(index: Int): String = "IntParameter($index)"
        fun c(index: Int): String = "ObjectParameter($index)"
    }
}
