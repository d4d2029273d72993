// Stand-in for androidx.compose.foundation.layout's columnMeasurePolicy under the invented holder names
// layout.BoxLayouts (columnMeasurePolicy) and layout.ColumnPolicies (columnRule), with the composer.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/**
 * Both BoxLayouts and ColumnPolicies ignore composer and changed and build a new policy on each
 * call, whereas Compose remembers the policy in the composition.
 */
object BoxLayouts {
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: layout.VerticalArrangement, horizontalAlignment: Z.e_2, composer: Composer, changed: Int) =
        ColumnMeasurePolicy(verticalArrangement as Arrangement.Vertical, horizontalAlignment as Alignment.Horizontal)
}

object ColumnPolicies {
    @JvmStatic
    fun columnRule(verticalArrangement: layout.VerticalArrangement, horizontalAlignment: Z.e_2, composer: Composer, changed: Int) =
        ColumnMeasurePolicy(verticalArrangement as Arrangement.Vertical, horizontalAlignment as Alignment.Horizontal)
}
