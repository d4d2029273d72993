// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its obfuscated name
// (PathBuilder is a typealias of it): d is the node list; a close, b curveTo, c curveToRelative,
// d horizontalLineTo, e horizontalLineToRelative, f lineTo, g lineToRelative, h moveTo,
// i reflectiveCurveTo, j reflectiveCurveToRelative, k verticalLineTo, l verticalLineToRelative.
package m0

import androidx.compose.ui.graphics.PathNode

/**
 * This stub has methods only for the commands listed. Compose's PathBuilder also has arc and
 * quadratic commands, such as arcTo and quadTo with their relative and reflective forms, which
 * this stub lacks.
 */
class f_2 {
    @JvmField val d: MutableList<PathNode> = mutableListOf()

    val nodes: List<PathNode> get() = d

    fun close() = apply { d += PathNode.Close }

    fun moveTo(x: Float, y: Float) = apply { d += PathNode.MoveTo(x, y) }

    fun lineTo(x: Float, y: Float) = apply { d += PathNode.LineTo(x, y) }

    fun lineToRelative(dx: Float, dy: Float) = apply { d += PathNode.RelativeLineTo(dx, dy) }

    fun horizontalLineTo(x: Float) = apply { d += PathNode.HorizontalTo(x) }

    fun horizontalLineToRelative(dx: Float) = apply { d += PathNode.RelativeHorizontalTo(dx) }

    fun verticalLineTo(y: Float) = apply { d += PathNode.VerticalTo(y) }

    fun verticalLineToRelative(dy: Float) = apply { d += PathNode.RelativeVerticalTo(dy) }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        apply { d += PathNode.CurveTo(x1, y1, x2, y2, x3, y3) }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { d += PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = apply { d += PathNode.ReflectiveCurveTo(x1, y1, x2, y2) }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        apply { d += PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2) }

    fun a() = close()

    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)

    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    fun d(x: Float) = horizontalLineTo(x)

    fun e(dx: Float) = horizontalLineToRelative(dx)

    fun f(x: Float, y: Float) = lineTo(x, y)

    fun g(dx: Float, dy: Float) = lineToRelative(dx, dy)

    fun h(x: Float, y: Float) = moveTo(x, y)

    fun i(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)

    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

    fun k(y: Float) = verticalLineTo(y)

    fun l(dy: Float) = verticalLineToRelative(dy)
}
