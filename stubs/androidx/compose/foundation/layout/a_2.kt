// Stand-in for androidx.compose.foundation.layout's PaddingKt (with aspectRatio merged in) under
// its obfuscated name; dp arrive as floats, and the $default forms take a mask of the arguments left
// at 0: h padding(all), i padding(horizontal, vertical), j its $default, k padding(start, top, end,
// bottom), l its $default, g padding(PaddingValues), f padding(top), c aspectRatio(1, matchHeight).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp

object a_2 {
    private fun m(modifier: Z.o_2) = modifier as Modifier

    @JvmStatic
    fun h(modifier: Z.o_2, all: Float): Modifier = m(modifier).padding(all.dp)

    @JvmStatic
    fun i(modifier: Z.o_2, horizontal: Float, vertical: Float): Modifier = m(modifier).padding(horizontal.dp, vertical.dp)

    /** For Kotlin callers that pass whole dp. */
    @JvmSynthetic
    fun i(modifier: Z.o_2, horizontal: Int, vertical: Int): Modifier = i(modifier, horizontal.toFloat(), vertical.toFloat())

    @JvmStatic
    fun j(modifier: Z.o_2, horizontal: Float, vertical: Float, mask: Int): Modifier =
        i(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic
    fun k(modifier: Z.o_2, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m(modifier).padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun l(modifier: Z.o_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        k(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)

    @JvmStatic
    fun g(modifier: Z.o_2, padding: PaddingValues): Modifier = m(modifier).padding(padding)

    @JvmStatic
    fun f(modifier: Z.o_2, top: Float): Modifier = m(modifier).padding(top = top.dp)

    @JvmStatic
    fun c(modifier: Z.o_2, matchHeightConstraintsFirst: Boolean): Modifier =
        m(modifier) then ModifierNodeElement("aspectRatio", 1f, matchHeightConstraintsFirst)
}
