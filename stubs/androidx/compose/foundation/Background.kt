// Stand-in for androidx.compose.foundation's background, border and clickable modifiers (Compose
// foundation is not served for the JVM here). A clickable element gives the node that shows it its
// onClick and enabled.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.NodeModifier
import androidx.compose.ui.unit.Dp

class BorderModifierNodeElement(val width: Float, val brush: Brush, val shape: Shape) :
    ModifierNodeElement("border", width, brush, shape)

class ClickableElement(val enabled: Boolean, val onClickLabel: String?, val onClick: () -> Any?) :
    ModifierNodeElement("clickable", enabled, onClickLabel), NodeModifier {
    override fun decorate(props: MutableMap<String, Any?>) {
        props["onClick"] = onClick
        props["enabled"] = enabled
    }
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    this then ModifierNodeElement("background", color, shape)

fun Modifier.background(brush: Brush, shape: Shape = RectangleShape): Modifier =
    this then ModifierNodeElement("background", brush, shape)

@JvmName("border")
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    this then BorderModifierNodeElement(width.value, SolidColor(color), shape)

/**
 * Records enabled, label and onClick only; in Compose, clickable also adds click semantics, focus
 * handling and the theme's indication.
 */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, onClickLabel, onClick)
