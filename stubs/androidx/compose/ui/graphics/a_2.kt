// Stand-in for androidx.compose.ui.graphics' GraphicsLayerModifierKt under its obfuscated name: a is
// graphicsLayer(block).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Z.o_2, block: (GraphicsLayerScope) -> Any?): Modifier = (modifier as Modifier) then BlockGraphicsLayerElement(block)
}
