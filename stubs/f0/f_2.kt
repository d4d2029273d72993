// Stand-in for androidx.compose.ui.geometry.Size's statics under its obfuscated name: d is width,
// b height, c minDimension.
package f0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic
    fun d(packed: Long): Float = Size(packed).width

    @JvmStatic
    fun b(packed: Long): Float = Size(packed).height

    @JvmStatic
    fun c(packed: Long): Float = Size(packed).minDimension
}
