// Stand-in for androidx.compose.foundation.layout's maybeCachedBoxMeasurePolicy under the invented holder
// names layout.BoxPolicies (boxMeasurePolicy) and layout.ColumnLayout (boxPolicy).
package layout

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment

object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object ColumnLayout {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
