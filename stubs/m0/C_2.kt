// Stand-in for androidx.compose.ui.graphics.vector's DefaultFillType under its obfuscated name: a is
// the fill type NonZero (0).
package m0

object C_2 {
    @JvmField val a: Int = 0
}
