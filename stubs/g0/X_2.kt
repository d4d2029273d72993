// Stand-in for androidx.compose.ui.graphics.SweepGradient under its obfuscated name: (center,
// boxed colours).
package g0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SweepGradient

class X_2(center: Long, colors: List<*>) : SweepGradient(Offset(center), G.colors(colors))
