// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its obfuscated name: the
// default-argument constructor (width, miter, cap, join, mask).
package i0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

open class h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) :
    Stroke(if (mask and 1 != 0) 0f else width, if (mask and 2 != 0) 4f else miter, StrokeCap(if (mask and 4 != 0) 0 else cap))
