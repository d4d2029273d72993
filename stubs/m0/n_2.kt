// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under its obfuscated name.
package m0

import androidx.compose.ui.graphics.vector.PathNode

class n_2(x: Float, y: Float) : PathNode.MoveTo(x, y)
