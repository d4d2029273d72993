// Stand-in for androidx.compose.ui.text.font.FontListFontFamily under its obfuscated name: a family
// of fonts.
package L0

import androidx.compose.ui.text.font.FontFamily

class p_2(val fonts: List<*>) : FontFamily() {
    override fun toString() = "FontFamily($fonts)"
}
