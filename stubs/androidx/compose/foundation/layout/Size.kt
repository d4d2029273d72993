// Stand-in for androidx.compose.foundation.layout's size modifiers (Compose foundation is not
// served for the JVM here): each adds an element named as the modifier with its dp values;
// FillElement and LayoutWeightElement keep the real names the code builds directly.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

class FillElement(val direction: String, val fraction: Float) : ModifierNodeElement("fill", direction, fraction)

class LayoutWeightElement(val weight: Float, val fill: Boolean) : ModifierNodeElement("weight", weight, fill)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then FillElement("Horizontal", fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this then FillElement("Vertical", fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then FillElement("Both", fraction)

fun Modifier.width(width: Dp): Modifier = this then ModifierNodeElement("width", width)

fun Modifier.height(height: Dp): Modifier = this then ModifierNodeElement("height", height)

fun Modifier.size(size: Dp): Modifier = size(size, size)

fun Modifier.size(width: Dp, height: Dp): Modifier = this then ModifierNodeElement("size", width, height)

fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this then ModifierNodeElement("widthIn", min, max)

fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this then ModifierNodeElement("heightIn", min, max)

fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier =
    this then ModifierNodeElement("sizeIn", minWidth, minHeight, maxWidth, maxHeight)
