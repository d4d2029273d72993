// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under its obfuscated name.
package m0

import androidx.compose.ui.graphics.vector.PathNode

class s_2(dx: Float, dy: Float) : PathNode.RelativeLineTo(dx, dy)
