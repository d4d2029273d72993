// Stand-in for androidx.compose.ui.geometry.Size's statics under an invented name.
package geometry

import androidx.compose.ui.geometry.Size

object SizeUtils {
    @JvmStatic
    fun getWidth(packed: Long): Float = Size(packed).width

    @JvmStatic
    fun getHeight(packed: Long): Float = Size(packed).height
}
