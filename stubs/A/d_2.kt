// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its obfuscated name:
// (topStart, topEnd, bottomEnd, bottomStart).
package A

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Shape

class d_2(val topStart: CornerSize, val topEnd: CornerSize, val bottomEnd: CornerSize, val bottomStart: CornerSize) : Shape {
    override fun toString() = "RoundedCornerShape($topStart, $topEnd, $bottomEnd, $bottomStart)"
}
