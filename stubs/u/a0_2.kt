// Stand-in for the composed-modifier factory of androidx.compose.foundation.layout's window-insets paddings
// (imePadding, systemBarsPadding, …; which one is its number) under its obfuscated name. The host has no system
// bars or keyboard, so the padding element only records the number.
package u

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class a0_2(private val insets: Int) : Function3<Any?, Any?, Any?, Modifier> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Modifier =
        (modifier as Modifier) then ModifierNodeElement("windowInsetsPadding", insets)
}
