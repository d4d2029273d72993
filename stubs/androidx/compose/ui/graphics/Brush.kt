// Stand-in for androidx.compose.ui.graphics.Brush, SolidColor and the gradient brushes (Compose UI
// graphics is not served for the JVM here): brushes are values that keep their colours.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

abstract class Brush : g0.G {
    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): LinearGradient =
            LinearGradient(colors, null, Offset(0f, startY), Offset(0f, endY))

        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): LinearGradient =
            LinearGradient(colors, null, Offset(startX, 0f), Offset(endX, 0f))

        fun radialGradient(colors: List<Color>, center: Offset = Offset.Unspecified, radius: Float = Float.POSITIVE_INFINITY): RadialGradient =
            RadialGradient(colors, center, radius)
    }
}

/**
 * Unlike the real SolidColor and gradient brushes, which override equals by their fields, these
 * have no equals, so two brushes built from the same colours are not equal.
 */
open class SolidColor(val value: Color) : Brush() {
    override fun toString() = "SolidColor($value)"
}

abstract class ShaderBrush : Brush(), g0.N_2

open class LinearGradient(val colors: List<Color>, val stops: List<Float>?, val start: Offset, val end: Offset) : ShaderBrush() {
    override fun toString() = "LinearGradient($colors)"
}

class RadialGradient(val colors: List<Color>, val center: Offset, val radius: Float) : ShaderBrush() {
    override fun toString() = "RadialGradient($colors)"
}

open class SweepGradient(val center: Offset, val colors: List<Color>) : ShaderBrush() {
    override fun toString() = "SweepGradient($colors)"
}
