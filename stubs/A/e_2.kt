// Stand-in for androidx.compose.foundation.shape's RoundedCornerShapeKt under its obfuscated name:
// a (and a()) is CircleShape, b RoundedCornerShape(dp).
package A

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: d_2 = CircleShape

    @JvmStatic
    fun a(): d_2 = CircleShape

    @JvmStatic
    fun b(size: Float): d_2 = RoundedCornerShape(size.dp)
}
