// Stand-in for androidx.compose.foundation's Canvas (Compose foundation is not served for the JVM here): a
// layout node of kind "Canvas" whose drawing is recorded, not rasterised: at each composition onDraw draws
// into a CanvasDrawScope, whose entries the node keeps as "drawing". The canvas has the size its modifier
// asks for (size, width, height; else 360 dp wide and as high as wide), in pixels of LocalDensity.
// Other name: W2.G.a.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.Node
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

internal object CanvasMeasurePolicy : MeasurePolicy {
    override fun toString() = "Canvas"
}

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) = canvas(currentComposer, modifier, onDraw)

/** Canvas for callers that hold the composer. */
internal fun canvas(composer: Composer, modifier: Modifier, onDraw: DrawScope.() -> Unit) =
    layoutNode(composer, CanvasMeasurePolicy, modifier) {
        val density = composer.consume(LocalDensity)
        var width: Dp? = null
        var height: Dp? = null
        modifier.foldIn(Unit) { _, element ->
            if (element is ModifierNodeElement) when (element.name) {
                "size" -> {
                    width = element.values[0] as Dp
                    height = element.values[1] as Dp
                }
                "width" -> width = element.values[0] as Dp
                "height" -> height = element.values[0] as Dp
            }
        }
        val w = (width ?: Dp(360f)).value * density.density
        val h = (height ?: width ?: Dp(360f)).value * density.density
        val scope = CanvasDrawScope(Size(w, h), density.density, density.fontScale)
        scope.onDraw()
        composer.apply<List<Any?>, Node>(scope.entries) { this["drawing"] = it }
    }
