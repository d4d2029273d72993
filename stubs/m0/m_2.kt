// Stand-in for androidx.compose.ui.graphics.PathNode.LineTo under its obfuscated name.
package m0

import androidx.compose.ui.graphics.PathNode

class m_2(x: Float, y: Float) : PathNode.LineTo(x, y)
