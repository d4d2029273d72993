// Stand-in for androidx.compose.material3.OutlinedTextField under its obfuscated name K.P0_2: a is the
// decompiled form with the composer, the changed flags and the default mask over its 23 arguments (a set
// bit takes the default). It emits the "TextField" node of androidx/compose/material3/TextField.kt, with
// the trailing icon as a child. The code passes no leading icon, prefix, suffix or supporting text.
package K

import androidx.compose.material3.given
import androidx.compose.material3.leaf
import androidx.compose.material3.shown
import androidx.compose.runtime.Composer

object P0_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Z.o_2?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Function2<Any?, Any?, Any?>?, placeholder: Function2<Any?, Any?, Any?>?,
        leadingIcon: Any?, trailingIcon: Function2<Any?, Any?, Any?>?, prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        colors: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = leaf(
        composer, "TextField", modifier.takeIf { default.given(2) },
        "value" to shown(value, visualTransformation.takeIf { default.given(14) }),
        "onValueChange" to onValueChange,
        "enabled" to (enabled || !default.given(3)),
    ) { c ->
        val caption = label.takeIf { default.given(6) } ?: placeholder.takeIf { default.given(7) }
        if (caption != null) leaf(c, "Caption", null, "visible" to false) { caption(it, 0) }
        trailingIcon.takeIf { default.given(9) }?.invoke(c, 0)
    }
}
