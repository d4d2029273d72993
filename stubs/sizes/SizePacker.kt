// Stand-in for androidx.compose.ui.geometry.Size(width, height) under an invented name.
package sizes

import androidx.compose.ui.geometry.Size

object SizePacker {
    @JvmStatic
    fun of(width: Float, height: Float): Long = Size(width, height).packedValue
}
