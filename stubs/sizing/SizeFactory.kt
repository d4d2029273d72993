// Stand-in for androidx.compose.ui.geometry.Size(width, height) under an invented name.
package sizing

import androidx.compose.ui.geometry.Size

object SizeFactory {
    @JvmStatic
    fun size(width: Float, height: Float): Long = Size(width, height).packedValue
}
