// Stand-in for androidx.compose.foundation.layout's RowKt under its obfuscated name: a is
// rowMeasurePolicy(horizontalArrangement, verticalAlignment) with the composer.
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object O_2 {
    @JvmStatic
    fun a(horizontalArrangement: d_2, verticalAlignment: Z.f_2, composer: Composer, changed: Int): RowMeasurePolicy =
        RowMeasurePolicy(horizontalArrangement as Arrangement.Horizontal, verticalAlignment as Alignment.Vertical)
}
