// Stand-in for androidx.compose.ui.graphics.Brush.Companion under an invented name (gradient is
// radialGradient).
package brush

import androidx.compose.ui.graphics.RadialGradient

object Brushes {
    @JvmStatic
    fun gradient(colors: List<*>, center: Long, radius: Float): RadialGradient = J1.b_2.n(colors, center, radius)
}
