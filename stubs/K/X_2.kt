// Stand-in for material3 members that R8 merged into one class, under its obfuscated name K.X_2:
// d is HorizontalDivider (the code always left modifier and thickness to their defaults, so no default
// mask); h is TextButton, the "Button" node of androidx/compose/material3/TextButton.kt, with the default
// mask over its ten parameters (bit 1 set: no modifier; bit 2 set: enabled); i is SwitchDefaults.colors,
// the four colours the code sets with the default mask over the real one's sixteen; j is the
// MaterialTheme.typography getter.
package K

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.given
import androidx.compose.material3.leaf
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object X_2 {
    @JvmStatic
    fun d(modifier: Z.o_2?, thickness: Float, color: Long, composer: Composer, changed: Int) =
        leaf(composer, "Divider", null)

    @JvmStatic
    fun h(
        onClick: Function0<*>, modifier: Z.o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function3<Any?, Any?, Any?, Any?>,
        composer: Composer, changed: Int, default: Int,
    ) = leaf(
        composer, "Button", modifier.takeIf { default.given(1) },
        "onClick" to onClick, "enabled" to (enabled || !default.given(2)),
    ) { content(RowScopeInstance, it, 0) }

    @JvmStatic
    fun i(
        checkedThumbColor: Long, checkedTrackColor: Long, uncheckedTrackColor: Long, uncheckedBorderColor: Long,
        composer: Composer, default: Int,
    ): D1_2 {
        fun Long.unless(index: Int) = if (default.given(index)) this else Color.Unspecified.value.toLong()
        return D1_2(
            checkedThumbColor.unless(0), checkedTrackColor.unless(1), uncheckedTrackColor.unless(5),
            uncheckedBorderColor.unless(6),
        )
    }

    @JvmStatic
    fun j(composer: Composer): P1_2 = composer.consume(Q1_2.a)
}
