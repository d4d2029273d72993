// Stand-in for androidx.compose.ui.draw's DrawModifierKt under its obfuscated name: a is drawBehind.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @JvmStatic
    fun a(modifier: Z.o_2, onDraw: (DrawScope) -> Any?): Modifier = (modifier as Modifier) then DrawBehindElement(onDraw)
}
