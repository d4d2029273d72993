// Stand-in for androidx.compose.ui.graphics.Brush.Companion under an invented name.
package brush

import androidx.compose.ui.graphics.Brush

object Gradients {
    @JvmStatic
    fun horizontal(colors: List<*>, startX: Float, endX: Float, mask: Int): Brush = J1.b_2.j(colors, startX, endX, mask)

    @JvmStatic
    fun vertical(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush = J1.b_2.o(colors, startY, endY, mask)
}
