// Stand-in for androidx.compose.ui.graphics.SolidColor under its obfuscated name, made from a packed
// colour.
package g0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class W_2(color: Long) : SolidColor(Color(color.toULong()))
