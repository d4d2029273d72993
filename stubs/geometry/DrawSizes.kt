// Stand-in for androidx.compose.ui.geometry.Size's statics under an invented name.
package geometry

import androidx.compose.ui.geometry.Size

object DrawSizes {
    @JvmStatic
    fun width(packed: Long): Float = Size(packed).width

    @JvmStatic
    fun height(packed: Long): Float = Size(packed).height

    @JvmStatic
    fun minDimension(packed: Long): Float = Size(packed).minDimension
}
