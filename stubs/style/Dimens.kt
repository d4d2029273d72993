// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape(dp) under an invented name.
package style

import A.d_2

object Dimens {
    @JvmStatic
    fun dp(size: Float): d_2 = A.e_2.b(size)
}
