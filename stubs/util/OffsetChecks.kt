// Stand-in for androidx.compose.ui.geometry.Offset.isSpecified under an invented name.
package util

import androidx.compose.ui.geometry.Offset

object OffsetChecks {
    @JvmStatic
    fun isSpecified(packed: Long): Boolean = Offset(packed).isSpecified
}
