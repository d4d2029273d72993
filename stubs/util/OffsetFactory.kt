// Stand-in for androidx.compose.ui.geometry.Offset(x, y) under an invented name.
package util

import androidx.compose.ui.geometry.Offset

object OffsetFactory {
    @JvmStatic
    fun of(x: Float, y: Float): Long = Offset(x, y).packedValue
}
