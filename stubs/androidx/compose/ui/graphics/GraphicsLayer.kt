// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope and the graphicsLayer modifier
// (Compose UI graphics is not served for the JVM here): the element keeps the block; a node runs it
// on a graphics.GraphicsLayerScope to read the layer's values.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

interface GraphicsLayerScope : g0.Q_2 {
    var scaleX: Float
    var alpha: Float
    var translationY: Float

    override fun e(scaleX: Float) {
        this.scaleX = scaleX
    }
}

class BlockGraphicsLayerElement(val block: (GraphicsLayerScope) -> Any?) : ModifierNodeElement("graphicsLayer")

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this then BlockGraphicsLayerElement(block)
