// Stand-in for androidx.compose.foundation.layout's ColumnKt under its obfuscated name: a is
// columnMeasurePolicy(verticalArrangement, horizontalAlignment) with the composer.
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object t_2 {
    @JvmStatic
    fun a(verticalArrangement: f_2, horizontalAlignment: Z.e_2, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnMeasurePolicy(verticalArrangement as Arrangement.Vertical, horizontalAlignment as Alignment.Horizontal)
}
