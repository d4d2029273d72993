// Stand-in for an R8-merged obfuscated class: RectangleShape's class (the code keeps
// RectangleShape as a J1.b_2 and also makes plain instances of it) with Brush.Companion's gradients:
// o verticalGradient, n radialGradient, j horizontalGradient, over boxed colours. J1.b_2(id) makes one;
// text.TextAttribute is the class it makes.
package J1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RadialGradient
import androidx.compose.ui.graphics.Shape

interface b_2 : Shape {
    companion object {
        @JvmStatic
        fun o(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush =
            Brush.verticalGradient(g0.G.colors(colors), if (mask and 2 != 0) 0f else startY,
                if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY)

        @JvmStatic
        fun j(colors: List<*>, startX: Float, endX: Float, mask: Int): Brush =
            Brush.horizontalGradient(g0.G.colors(colors), if (mask and 2 != 0) 0f else startX,
                if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX)

        @JvmStatic
        fun n(colors: List<*>, center: Long, radius: Float): RadialGradient =
            Brush.radialGradient(g0.G.colors(colors), Offset(center), radius)
    }
}

fun b_2(id: Int): text.TextAttribute = text.TextAttribute(id)
