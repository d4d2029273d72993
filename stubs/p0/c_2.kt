// Stand-in for an obfuscated merged helper class; here t, the two-byte value A * 256 + B of an OBD-II reply,
// I the app's number format (formatNumber: grouped, with the given decimals, in Locale.US),
// Compose's unit helpers on packed values: Q and P are .sp, W TextUnit(value, type), A checkArithmetic
// (the unit must be specified), k DpSize(width, height); and Glance's Y provideContent (the content a
// composable lambda) and h0 GlanceAppWidget.updateAll. Kotlin, for Glance's suspend functions. O is the
// check-engine card's icon, the Diagnose tab's Icons.Outlined.ReportProblem, built once.
package p0

import android.content.Context
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideGlanceContent
import androidx.glance.appwidget.updateAll

object c_2 {
    @JvmStatic fun Q(value: Int): Long = W(value.toFloat(), 0x100000000L)

    @JvmStatic fun P(value: Double): Long = W(value.toFloat(), 0x100000000L)

    @JvmStatic fun W(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun A(textUnit: Long) {
        require(textUnit and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    @JvmStatic fun k(width: Float, height: Float): Long = X0.a_2.c(width, height)

    @JvmStatic fun I(value: Double, decimals: Int): String = "%,.${decimals}f".format(java.util.Locale.US, value)

    @JvmStatic fun t(bytes: List<*>): Int = (bytes[0] as Number).toInt() * 256 + (bytes[1] as Number).toInt()

    @Suppress("UNCHECKED_CAST")
    suspend fun Y(content: i3.e_2): Nothing = provideGlanceContent(content as @Composable () -> Unit)

    suspend fun h0(widget: GlanceAppWidget, context: Context) = widget.updateAll(context)

    private var reportProblem: m0.e_2? = null

    @JvmStatic fun O(): m0.e_2 = reportProblem ?: materialIcon("Outlined.ReportProblem") {
        materialPath {
            moveTo(12f, 5.99f).lineTo(19.53f, 19f).lineTo(4.47f, 19f).lineTo(12f, 5.99f)
            moveTo(12f, 2f).lineTo(1f, 21f).horizontalLineToRelative(22f).lineTo(12f, 2f).close()
            moveTo(13f, 16f).horizontalLineToRelative(-2f).verticalLineToRelative(2f).horizontalLineToRelative(2f)
                .verticalLineToRelative(-2f).close()
            moveTo(13f, 10f).horizontalLineToRelative(-2f).verticalLineToRelative(4f).horizontalLineToRelative(2f)
                .verticalLineToRelative(-4f).close()
        }
    }.also { reportProblem = it }
}
