// Stand-in for androidx.compose.foundation.layout's rowMeasurePolicy under the invented holder name
// layoutkit.RowLayouts, with the composer.
package layoutkit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowLayouts {
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: layout.HorizontalArrangement, verticalAlignment: ui.HorizontalAlignment, composer: Composer, changed: Int) =
        RowMeasurePolicy(horizontalArrangement as Arrangement.Horizontal, verticalAlignment as Alignment.Vertical)
}
