// Stand-in for androidx.compose.ui.text.TextStyle under an invented name: the decompiled
// default-argument constructor (see G0.M_2).
package text

import androidx.compose.ui.text.font.FontFamily

class TextStyle(color: Long, fontSize: Long, fontWeight: L0.x_2?, fontFamily: fonts.StyleSet?, fontFeatureSettings: String?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) :
    G0.M_2(color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, textAlign, lineHeight, mask)
