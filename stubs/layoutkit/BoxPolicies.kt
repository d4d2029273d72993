// Stand-in for androidx.compose.foundation.layout's maybeCachedBoxMeasurePolicy under the invented holder name
// layoutkit.BoxPolicies.
package layoutkit

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment

object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
