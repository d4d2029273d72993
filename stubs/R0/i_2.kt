// Stand-in for androidx.compose.ui.text.style.TextAlign's box under its obfuscated name: the value
// in a (3 Center, 6 End).
package R0

import androidx.compose.ui.text.style.TextAlign

open class i_2(@JvmField val a: Int) {
    override fun toString() = TextAlign(a).toString()
}
