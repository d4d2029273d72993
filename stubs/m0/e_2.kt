// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its obfuscated name
// (ImageVector is a typealias of it): the icon's name and the node lists of its paths.
package m0

import androidx.compose.ui.graphics.PathNode

class e_2(val name: String, val paths: List<List<PathNode>>) : vector.TextStyleSpec {
    override fun toString() = "ImageVector($name)"
}
