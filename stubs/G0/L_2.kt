// Stand-in for androidx.compose.ui.text.TextRange's statics on the packed long under its obfuscated
// name: e is min, d max.
package G0

import androidx.compose.ui.text.TextRange

object L_2 {
    @JvmStatic
    fun e(packed: Long): Int = TextRange(packed).min

    @JvmStatic
    fun d(packed: Long): Int = TextRange(packed).max
}
