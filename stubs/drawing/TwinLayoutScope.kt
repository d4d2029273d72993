// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under an invented name: getSize and
// size are the size, toPx and dp Dp.toPx, drawArc the arc, getDrawContext the draw context (its class is
// the one R8 merged into the app's WorkStateHolder: primary the transform, tertiary the CanvasDrawScope);
// the statics are DrawScope's default-argument bridges under invented names (see i0.d_2).
package drawing

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import i0.d_2

interface TwinLayoutScope : d_2 {
    fun getSize(): Long

    fun size(): Long

    fun toPx(dp: Float): Float

    fun dp(dp: Float): Float

    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: Any?, blendMode: Int)

    fun getDrawContext(): app.work.store.WorkStateHolder

    companion object {
        @JvmStatic
        fun drawCircle(scope: d_2, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
            d_2.d0(scope, color, radius, center, style, mask)

        @JvmStatic
        fun drawRing(scope: d_2, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
            d_2.d0(scope, color, radius, center, style, mask)

        @JvmStatic
        fun drawArc(scope: d_2, brush: g0.G, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
            d_2.k(scope, brush, radius, center, style, mask)

        @JvmStatic
        fun drawLine(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) =
            d_2.r(scope, color, start, end, strokeWidth, cap, pathEffect, mask)

        @JvmStatic
        fun drawRoundRect(scope: d_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
            d_2.B(scope, color, topLeft, size, cornerRadius, style, mask)

        @JvmStatic
        fun drawPath(scope: d_2, path: g0.M_2, color: Long, style: DrawStyle?, mask: Int) = d_2.x(scope, path, color, style, mask)

        @JvmStatic
        fun drawPathWithBrush(scope: d_2, path: g0.M_2, brush: g0.G, alpha: Float, style: DrawStyle?, mask: Int) =
            d_2.N(scope, path, brush, alpha, style, mask)

        @JvmStatic
        fun fillRect(scope: d_2, color: Long, topLeft: Long, alpha: Float, blendMode: Int, mask: Int) =
            d_2.P(scope, color, topLeft, alpha, blendMode, mask)

        @JvmStatic
        fun drawRect(scope: d_2, brush: g0.G, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) =
            d_2.l(scope, brush, topLeft, size, alpha, style, mask)
    }
}
