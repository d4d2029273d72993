// Stand-in for androidx.compose.ui.unit.DpSize's statics under an invented name.
package unit

import androidx.compose.ui.unit.DpSize

object SizeUtils {
    @JvmStatic
    fun width(packed: Long): Float = DpSize(packed).width.value

    @JvmStatic
    fun height(packed: Long): Float = DpSize(packed).height.value
}
