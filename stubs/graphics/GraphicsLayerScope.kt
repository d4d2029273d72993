// Stand-in for androidx.compose.ui.graphics' layer scope (ReusableGraphicsLayerScope) under an
// invented name: the concrete scope a graphicsLayer block runs on, with the layer size packed.
package graphics

class GraphicsLayerScope(@JvmField var size: Long) : androidx.compose.ui.graphics.GraphicsLayerScope {
    override var scaleX = 1f
    override var alpha = 1f
    override var translationY = 0f
}
