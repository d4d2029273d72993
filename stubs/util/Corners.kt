// Stand-in for androidx.compose.ui.geometry.CornerRadius(x, y) under an invented name.
package util

import androidx.compose.ui.geometry.CornerRadius

object Corners {
    @JvmStatic
    fun radius(x: Float, y: Float): Long = CornerRadius(x, y).packedValue
}
