// Stand-in for androidx.compose.material3.Icon under its obfuscated name K.T_2: a is the decompiled form with
// the composer, the changed flags and the default mask (bit 2 set: no modifier). It emits the "Icon" node of
// androidx/compose/material3/Icon.kt.
package K

import androidx.compose.material3.given
import androidx.compose.material3.leaf
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object T_2 {
    @JvmStatic
    fun a(
        imageVector: ImageVector, contentDescription: String?, modifier: Z.o_2?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = leaf(composer, "Icon", modifier.takeIf { default.given(2) }, "description" to contentDescription)
}
