// Stand-in for androidx.compose.foundation's BackgroundKt and ClickableKt under their obfuscated
// name; colours arrive packed, and the $default forms take a mask of the arguments left at their
// defaults: b background(color, shape), a background(brush), e clickable(enabled, label, onClick),
// d clickable(interactionSource, indication, enabled, label, onClick).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Z.o_2, color: Long, shape: Shape): Modifier = (modifier as Modifier).background(Color(color.toULong()), shape)

    @JvmStatic
    fun a(modifier: Z.o_2, brush: g0.G): Modifier = (modifier as Modifier).background(brush as Brush)

    @JvmStatic
    fun e(modifier: Z.o_2, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        (modifier as Modifier) then ClickableElement(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel, onClick)

    @JvmStatic
    fun d(modifier: Z.o_2, interactionSource: Any?, indication: Any?, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        (modifier as Modifier) then ClickableElement(mask and 4 != 0 || enabled, if (mask and 8 != 0) null else onClickLabel, onClick)
}
