// Stand-in for androidx.compose.foundation.layout's rowMeasurePolicy under the invented holder names
// layout.RowLayouts (create, rowMeasurePolicy, rowPolicy), layout.RowPolicies (measurePolicy), layout.RowKt (a)
// and layoutkit.RowLayouts (rowMeasurePolicy), with the composer.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowLayouts {
    /**
     * Each method in this object ignores composer and changed and builds a new RowMeasurePolicy on
     * every call. Compose's rowMeasurePolicy remembers the policy instead, and returns a shared
     * default policy for Start and Top.
     */
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: layout.HorizontalArrangement, verticalAlignment: ui.VerticalAlignment, composer: Composer, changed: Int) =
        RowMeasurePolicy(horizontalArrangement as Arrangement.Horizontal, verticalAlignment as Alignment.Vertical)

    @JvmStatic
    fun create(horizontalArrangement: layout.HorizontalArrangement, verticalAlignment: ui.VerticalAlignment, composer: Composer, changed: Int) =
        RowMeasurePolicy(horizontalArrangement as Arrangement.Horizontal, verticalAlignment as Alignment.Vertical)

    @JvmStatic
    fun rowPolicy(horizontalArrangement: layout.HorizontalArrangement, verticalAlignment: ui.VerticalAlignment, composer: Composer, changed: Int) =
        RowMeasurePolicy(horizontalArrangement as Arrangement.Horizontal, verticalAlignment as Alignment.Vertical)
}

object RowPolicies {
    @JvmStatic
    fun measurePolicy(horizontalArrangement: layout.HorizontalArrangement, verticalAlignment: ui.VerticalAlignment, composer: Composer, changed: Int) =
        RowMeasurePolicy(horizontalArrangement as Arrangement.Horizontal, verticalAlignment as Alignment.Vertical)
}

object RowKt {
    @JvmStatic
    fun a(horizontalArrangement: layout.HorizontalArrangement, verticalAlignment: ui.HorizontalAlignment, composer: Composer, changed: Int) =
        RowMeasurePolicy(horizontalArrangement as Arrangement.Horizontal, verticalAlignment as Alignment.Vertical)
}
