// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo under its obfuscated name.
package m0

import androidx.compose.ui.graphics.vector.PathNode

class m_2(x: Float, y: Float) : PathNode.LineTo(x, y)
