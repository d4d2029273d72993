// Stand-in for androidx.compose.ui.text.font.FontSynthesis's statics on its int under its obfuscated
// name: a is equals.
package L0

object u_2 {
    @JvmStatic
    fun a(synthesis: Int, other: Int): Boolean = synthesis == other
}
