// Stand-in for androidx.compose.material3.ModalBottomSheet under its obfuscated name K.C0_2: a is the
// decompiled form with the composer and changed flags. The code always left modifier, sheetState,
// sheetMaxWidth, shape, tonalElevation, scrimColor, dragHandle, windowInsets and properties to their
// defaults, so R8 dropped the default mask and those places hold placeholders. It emits the "Sheet" node
// of androidx/compose/material3/ModalBottomSheet.kt.
package K

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.leaf
import androidx.compose.runtime.Composer

object C0_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, modifier: Z.o_2?, sheetState: Any?, sheetMaxWidth: Float, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        windowInsets: Any?, properties: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer,
        changed: Int, changed1: Int,
    ) = leaf(composer, "Sheet", null, "onDismissRequest" to onDismissRequest) { content(ColumnScopeInstance, it, 0) }
}
