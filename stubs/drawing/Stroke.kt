// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under an invented name.
package drawing

class Stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : i0.h_2(width, miter, cap, join, mask)
