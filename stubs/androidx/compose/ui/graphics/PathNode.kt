// Stand-in for androidx.compose.ui.graphics.PathNode, under the package the code imports it
// from (androidx.compose.ui.graphics): the commands of a vector path.
package androidx.compose.ui.graphics

/**
 * The real PathNode commands are data classes with isCurve and isQuad flags; these are plain
 * classes, so they compare by identity and toString shows no coordinates.
 */
sealed class PathNode {
    open class MoveTo(val x: Float, val y: Float) : PathNode()
    class RelativeMoveTo(val dx: Float, val dy: Float) : PathNode()
    open class LineTo(val x: Float, val y: Float) : PathNode()
    open class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
    class HorizontalTo(val x: Float) : PathNode()
    class RelativeHorizontalTo(val dx: Float) : PathNode()
    class VerticalTo(val y: Float) : PathNode()
    class RelativeVerticalTo(val dy: Float) : PathNode()
    class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode()
    class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathNode()
    class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
    class RelativeReflectiveCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()

    class ArcTo(
        val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
        val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartX: Float, val arcStartY: Float,
    ) : PathNode()

    class RelativeArcTo(
        val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
        val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartDx: Float, val arcStartDy: Float,
    ) : PathNode()

    object Close : PathNode()
}
