// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its obfuscated name: d is
// size, f0 drawArc; the statics are DrawScope's default-argument bridges on packed values (the
// mask bits mark the arguments left at their defaults): d0 drawCircle(color), k drawCircle(brush),
// r drawLine, B drawRoundRect(color), b0 drawRoundRect(brush), x drawPath(color), N drawPath(brush),
// P drawRect(color), l drawRect(brush).
package i0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

interface d_2 : S0.b_2 {
    fun d(): Long

    fun f0(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: Any?, blendMode: Int)

    companion object {
        private fun color(packed: Long) = Color(packed.toULong())

        private fun style(style: DrawStyle?, mask: Int, bit: Int) = if (mask and bit != 0 || style == null) Fill else style

        @JvmStatic
        fun d0(scope: d_2, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
            scope as DrawScope
            scope.drawCircle(color(color), if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
                if (mask and 4 != 0) scope.center else Offset(center), style(style, mask, 16))
        }

        @JvmStatic
        fun k(scope: d_2, brush: g0.G, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
            scope as DrawScope
            scope.drawCircle(brush as Brush, if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
                if (mask and 4 != 0) scope.center else Offset(center), style(style, mask, 16))
        }

        @JvmStatic
        fun r(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) =
            (scope as DrawScope).drawLine(color(color), Offset(start), Offset(end), if (mask and 8 != 0) 0f else strokeWidth,
                StrokeCap(if (mask and 16 != 0) 0 else cap), if (mask and 32 != 0) null else pathEffect)

        @JvmStatic
        fun B(scope: d_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
            scope as DrawScope
            // With bit 4 set the size is the whole scope size even when topLeft is not zero, here
            // and in b0 and l; Compose's default is the scope size less topLeft.
            scope.drawRoundRect(color(color), if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
                if (mask and 4 != 0) scope.size else Size(size), if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
                style(style, mask, 16))
        }

        @JvmStatic
        fun b0(scope: d_2, brush: g0.G, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
            scope as DrawScope
            scope.drawRoundRect(brush as Brush, if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
                if (mask and 4 != 0) scope.size else Size(size), if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
                style(style, mask, 32))
        }

        @JvmStatic
        fun x(scope: d_2, path: g0.M_2, color: Long, style: DrawStyle?, mask: Int) =
            (scope as DrawScope).drawPath(path as Path, color(color), 1f, style(style, mask, 8))

        @JvmStatic
        fun N(scope: d_2, path: g0.M_2, brush: g0.G, alpha: Float, style: DrawStyle?, mask: Int) =
            (scope as DrawScope).drawPath(path as Path, brush as Brush, if (mask and 4 != 0) 1f else alpha, style(style, mask, 8))

        @JvmStatic
        fun P(scope: d_2, color: Long, topLeft: Long, alpha: Float, blendMode: Int, mask: Int) {
            scope as DrawScope
            // The size is always the whole scope size, whatever topLeft is, and the blendMode
            // argument is ignored; Compose defaults the size to the scope size less topLeft and
            // draws with the blend mode it is given.
            scope.drawRect(color(color), if (mask and 2 != 0) Offset.Zero else Offset(topLeft), scope.size,
                if (mask and 8 != 0) 1f else alpha)
        }

        @JvmStatic
        fun l(scope: d_2, brush: g0.G, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
            scope as DrawScope
            scope.drawRect(brush as Brush, if (mask and 2 != 0) Offset.Zero else Offset(topLeft), if (mask and 4 != 0) scope.size else Size(size),
                if (mask and 8 != 0) 1f else alpha, style(style, mask, 16))
        }
    }
}
