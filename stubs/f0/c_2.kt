// Stand-in for androidx.compose.ui.geometry.Offset's box and statics under its obfuscated name:
// the packed value in a; d is x, e is y.
package f0

import androidx.compose.ui.geometry.Offset

open class c_2(@JvmField val a: Long) {
    override fun toString() = Offset(a).toString()

    companion object {
        @JvmStatic
        fun d(packed: Long): Float = Offset(packed).x

        @JvmStatic
        fun e(packed: Long): Float = Offset(packed).y
    }
}
