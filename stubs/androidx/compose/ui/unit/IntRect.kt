// Stand-in for androidx.compose.ui.unit.IntRect and Rect.roundToIntRect (Compose UI is not served for the JVM
// here): a rectangle in whole pixels.
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Rect
import kotlin.math.roundToInt

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

fun Rect.roundToIntRect(): IntRect = IntRect(left.roundToInt(), top.roundToInt(), right.roundToInt(), bottom.roundToInt())
