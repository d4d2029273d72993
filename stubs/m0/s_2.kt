// Stand-in for androidx.compose.ui.graphics.PathNode.RelativeLineTo under its obfuscated name.
package m0

import androidx.compose.ui.graphics.PathNode

class s_2(dx: Float, dy: Float) : PathNode.RelativeLineTo(dx, dy)
