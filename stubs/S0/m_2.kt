// Stand-in for androidx.compose.ui.unit.TextUnit's box and statics under its obfuscated name: the
// packed value in a; c is the value.
package S0

import androidx.compose.ui.unit.TextUnit

open class m_2(@JvmField val a: Long) {
    override fun toString() = TextUnit(a).toString()

    companion object {
        @JvmStatic
        fun c(packed: Long): Float = TextUnit(packed).value
    }
}
