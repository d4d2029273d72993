// Stand-in for androidx.compose.foundation.layout's SizeKt under its obfuscated name; dp arrive as
// floats: c is fillMaxSize() as a value and c(m, f) fillMaxWidth, b fillMaxHeight, l width,
// e height, i size, j size(w, h), m widthIn(max), f heightIn(min, max), h sizeIn$default.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    private fun m(modifier: Z.o_2) = modifier as Modifier

    @JvmField val c: FillElement = FillElement("Both", 1f)

    @JvmStatic
    fun c(modifier: Z.o_2, fraction: Float): Modifier = m(modifier).fillMaxWidth(fraction)

    @JvmStatic
    fun b(modifier: Z.o_2, fraction: Float): Modifier = m(modifier).fillMaxHeight(fraction)

    @JvmStatic
    fun l(modifier: Z.o_2, width: Float): Modifier = m(modifier).width(width.dp)

    @JvmStatic
    fun e(modifier: Z.o_2, height: Float): Modifier = m(modifier).height(height.dp)

    @JvmStatic
    fun i(modifier: Z.o_2, size: Float): Modifier = m(modifier).size(size.dp)

    @JvmStatic
    fun j(modifier: Z.o_2, width: Float, height: Float): Modifier = m(modifier).size(width.dp, height.dp)

    @JvmStatic
    fun m(modifier: Z.o_2, max: Float): Modifier = m(modifier).widthIn(max = max.dp)

    @JvmStatic
    fun f(modifier: Z.o_2, min: Float, max: Float): Modifier = m(modifier).heightIn(min.dp, max.dp)

    /** For Kotlin callers that pass whole dp. */
    @JvmSynthetic
    fun f(modifier: Z.o_2, min: Int, max: Float): Modifier = f(modifier, min.toFloat(), max)

    @JvmStatic
    fun h(modifier: Z.o_2, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        m(modifier).sizeIn(if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp, if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp)
}
