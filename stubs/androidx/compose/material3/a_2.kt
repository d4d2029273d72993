// Stand-in for androidx.compose.material3.Switch under its obfuscated name androidx.compose.material3.a_2 (the
// code calls only this decompiled form): a "Switch" node with checked and onCheckedChange, which the
// screen shows as on/off and taps to the other state. The code always left modifier, thumbContent,
// enabled and interactionSource to their defaults, so R8 dropped the default mask and the values in their
// places are placeholders: the switch is always enabled and has no modifier.
package androidx.compose.material3

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Z.o_2?, thumbContent: Any?, enabled: Boolean,
        colors: K.D1_2, interactionSource: Any?, composer: Composer, changed: Int,
    ) = leaf(composer, "Switch", null, "checked" to checked, "onCheckedChange" to onCheckedChange, "enabled" to true)
}
