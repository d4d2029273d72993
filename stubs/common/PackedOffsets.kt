// Stand-in for androidx.compose.ui.geometry.Offset.isUnspecified under an invented name.
package common

import androidx.compose.ui.geometry.Offset

object PackedOffsets {
    @JvmStatic
    fun isUnspecified(packed: Long): Boolean = !Offset(packed).isSpecified
}
