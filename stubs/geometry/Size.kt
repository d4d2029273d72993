// Stand-in for androidx.compose.ui.geometry.Size's statics under an invented name (center is
// minDimension).
package geometry

import androidx.compose.ui.geometry.Size

object Size {
    @JvmStatic
    fun width(packed: Long): Float = Size(packed).width

    @JvmStatic
    fun height(packed: Long): Float = Size(packed).height

    @JvmStatic
    fun center(packed: Long): Float = Size(packed).minDimension
}
