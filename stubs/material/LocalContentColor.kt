// Stand-in for androidx.compose.material3's LocalContentColor under an invented name: LOCAL is the composition
// local of the content colour, which the decompiled code provides boxed as g0.x_2 (graphics.ColorValue).
// Nothing in the code reads it back.
package material

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object LocalContentColor {
    @JvmField val LOCAL = compositionLocalOf { g0.x_2(Color.Black.value.toLong()) }
}
