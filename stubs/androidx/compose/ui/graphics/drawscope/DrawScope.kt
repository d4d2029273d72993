// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope, DrawStyle, Fill and Stroke (Compose
// UI graphics is not served for the JVM here). Drawing is recorded, not rasterised: CanvasDrawScope
// has the size the app asks for and keeps each draw call as a DrawEntry.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Density

sealed class DrawStyle

object Fill : DrawStyle()

open class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: StrokeCap = StrokeCap.Butt,
    val pathEffect: PathEffect? = null,
) : DrawStyle() {
    override fun toString() = "Stroke($width)"
}

interface DrawScope : Density, drawing.TwinLayoutScope {
    val size: Size
    val center: Offset get() = size.center

    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill)

    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill)

    fun drawRoundRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, style: DrawStyle = Fill)

    fun drawRoundRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, style: DrawStyle = Fill)

    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, style: DrawStyle = Fill)

    fun drawCircle(brush: Brush, radius: Float = size.minDimension / 2f, center: Offset = this.center, style: DrawStyle = Fill)

    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: StrokeCap = StrokeCap.Butt, pathEffect: PathEffect? = null)

    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill)

    fun drawPath(path: Path, color: Color, alpha: Float = 1f, style: DrawStyle = Fill)

    fun drawPath(path: Path, brush: Brush, alpha: Float = 1f, style: DrawStyle = Fill)

    override fun d(): Long = size.packedValue

    override fun getSize(): Long = size.packedValue

    override fun size(): Long = size.packedValue

    override fun toPx(dp: Float): Float = dp * density

    override fun dp(dp: Float): Float = dp * density

    override fun f0(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: Any?, blendMode: Int) =
        drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), alpha, style ?: Fill)

    override fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: Any?, blendMode: Int) =
        f0(color, startAngle, sweepAngle, topLeft, size, alpha, style, colorFilter, blendMode)
}

/** One recorded draw call: its name and arguments. */
class DrawEntry(val op: String, vararg args: Any?) {
    val args: List<Any?> = args.asList()

    override fun toString() = "$op$args"
}

/**
 * The DrawScope that a canvas or draw modifier is drawn into: it records the calls, and its draw
 * context's canvas save and restore and transform translate too.
 */
class CanvasDrawScope(
    override val size: Size,
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
) : DrawScope, i0.b_2 {
    val entries = mutableListOf<DrawEntry>()

    override val d = i0.b_2.DrawParams(this, androidx.compose.ui.unit.LayoutDirection.Ltr, object : g0.t_2 {
        override fun save() {
            entries += DrawEntry("save")
        }

        override fun restore() {
            entries += DrawEntry("restore")
        }
    }, size.packedValue)

    override fun getDrawContext() =
        app.work.store.WorkStateHolder(transform.Transform { left, top -> entries += DrawEntry("translate", left, top) }, null, this)

    override fun drawRect(color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle) {
        entries += DrawEntry("drawRect", color, topLeft, size, style)
    }

    override fun drawRect(brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle) {
        entries += DrawEntry("drawRect", brush, topLeft, size, style)
    }

    override fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle) {
        entries += DrawEntry("drawRoundRect", color, topLeft, size, style)
    }

    override fun drawRoundRect(brush: Brush, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle) {
        entries += DrawEntry("drawRoundRect", brush, topLeft, size, style)
    }

    override fun drawCircle(color: Color, radius: Float, center: Offset, style: DrawStyle) {
        entries += DrawEntry("drawCircle", color, radius, center, style)
    }

    override fun drawCircle(brush: Brush, radius: Float, center: Offset, style: DrawStyle) {
        entries += DrawEntry("drawCircle", brush, radius, center, style)
    }

    override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?) {
        entries += DrawEntry("drawLine", color, start, end, strokeWidth)
    }

    override fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle) {
        entries += DrawEntry("drawArc", color, startAngle, sweepAngle, topLeft, size, style)
    }

    override fun drawPath(path: Path, color: Color, alpha: Float, style: DrawStyle) {
        entries += DrawEntry("drawPath", color, style)
    }

    override fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle) {
        entries += DrawEntry("drawPath", brush, style)
    }
}
