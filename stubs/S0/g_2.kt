// Stand-in for androidx.compose.ui.unit.DpSize's box and statics under its obfuscated name: the
// packed value in a; b is the width.
package S0

import androidx.compose.ui.unit.DpSize

class g_2(@JvmField val a: Long) {
    override fun toString() = DpSize(a).toString()

    companion object {
        @JvmStatic
        fun b(packed: Long): Float = DpSize(packed).width.value
    }
}
