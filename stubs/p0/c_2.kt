// Stand-in for an obfuscated merged helper class; here t, the two-byte value A * 256 + B of an OBD-II reply,
// I the app's number format (formatNumber: grouped, with the given decimals, in Locale.US),
// Compose's unit helpers on packed values: Q and P are .sp, W TextUnit(value, type), A checkArithmetic
// (the unit must be specified), k DpSize(width, height); and Glance's Y provideContent (the content a
// composable lambda) and h0 GlanceAppWidget.updateAll. Kotlin, for Glance's suspend functions. O is the
// app's warning icon (AppUiHelpers.getReportProblemIcon), which R8 merged here.
package p0

import android.content.Context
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

    @JvmStatic fun O(): m0.e_2 = app.ui.AppUiHelpers.getReportProblemIcon()
}
