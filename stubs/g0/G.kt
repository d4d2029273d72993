// Stand-in for androidx.compose.ui.graphics.Brush under its obfuscated name; colors reads the
// boxed colours (g0.x_2 or Color) of the decompiled gradient calls.
package g0

import androidx.compose.ui.graphics.Color

interface G {
    companion object {
        internal fun colors(boxed: List<*>): List<Color> =
            boxed.map { if (it is x_2) Color(it.a.toULong()) else it as Color }
    }
}
