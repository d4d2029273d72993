// Stand-in for androidx.compose.ui.graphics.PathNode.MoveTo under its obfuscated name.
package m0

import androidx.compose.ui.graphics.PathNode

class n_2(x: Float, y: Float) : PathNode.MoveTo(x, y)
