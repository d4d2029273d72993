// Stand-in for androidx.compose.material3.CircularProgressIndicator under its obfuscated name K.W0_2: a is the
// decompiled form with the composer and changed flags (the code always left trackColor and strokeCap to
// their defaults, so no default mask). It emits the "ProgressIndicator" node of
// androidx/compose/material3/ProgressIndicator.kt.
package K

import androidx.compose.material3.leaf
import androidx.compose.runtime.Composer

object W0_2 {
    @JvmStatic
    fun a(
        modifier: Z.o_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int,
    ) = leaf(composer, "ProgressIndicator", modifier)
}
