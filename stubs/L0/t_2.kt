// Stand-in for androidx.compose.ui.text.font.FontStyle's statics on its int under its obfuscated
// name: a is equals.
package L0

object t_2 {
    @JvmStatic
    fun a(style: Int, other: Int): Boolean = style == other
}
