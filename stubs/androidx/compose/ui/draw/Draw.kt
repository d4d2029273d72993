// Stand-in for androidx.compose.ui.draw's clip, shadow, alpha and drawBehind modifiers (Compose UI
// is not served for the JVM here). A drawBehind element keeps its block; the node draws it into a
// recording CanvasDrawScope.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

class DrawBehindElement(val onDraw: (DrawScope) -> Any?) : ModifierNodeElement("drawBehind")

fun Modifier.clip(shape: Shape): Modifier = this then ModifierNodeElement("clip", shape)

fun Modifier.alpha(alpha: Float): Modifier = this then ModifierNodeElement("alpha", alpha)

@JvmName("shadow")
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation.value > 0f,
    ambientColor: Color = Color.Black,
    spotColor: Color = Color.Black,
): Modifier = this then ModifierNodeElement("shadow", elevation, shape, clip, ambientColor, spotColor)

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this then DrawBehindElement(onDraw)
