// Stand-in for androidx.compose.ui.graphics.Color under an invented name: the boxed colour (value)
// and Color's statics on packed longs; the named colours are Color.White and Color.Transparent.
package graphics

import androidx.compose.ui.graphics.Color

class BlendMode(value: Long) : g0.x_2(value) {
    @JvmField val value: Long = value

    companion object {
        @JvmField val BASE_COLOR: Long = Color.White.value.toLong()
        @JvmField val LINE_COLOR: Long = Color.White.value.toLong()
        @JvmField val shade: Long = Color.White.value.toLong()
        @JvmField val fade: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = g0.x_2.c(alpha, color)
    }
}
