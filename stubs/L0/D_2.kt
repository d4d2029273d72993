// Stand-in for androidx.compose.ui.text.font.ResourceFont under its obfuscated name: a is the font
// resource, b the weight, c the style (0 normal, 1 italic).
package L0

class D_2(@JvmField val a: Int, @JvmField val b: x_2, @JvmField val c: Int) {
    override fun toString() = "Font($a, $b)"
}
