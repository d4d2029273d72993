// Stand-in for androidx.compose.ui.graphics.PathNode.Close under its obfuscated name: b is the
// instance.
package m0

import androidx.compose.ui.graphics.PathNode

object j_2 {
    @JvmField val b: PathNode = PathNode.Close
}
