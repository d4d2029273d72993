// Stand-in for androidx.compose.ui.text.TextStyle.copy's default-argument form under an invented
// name (see G0.M_2.a).
package style

import androidx.compose.ui.text.font.FontFamily

object TextStyleSpec {
    @JvmStatic
    fun copyOf(style: G0.TextStyle, color: Long, fontSize: Long, fontWeight: L0.x_2?, fontFamily: fonts.StyleSet?, letterSpacing: Long,
        lineHeight: Long, textAlign: Any?, textDirection: Any?, mask: Int): G0.M_2 =
        G0.M_2.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, textDirection, mask)
}
