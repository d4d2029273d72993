// Stand-in for androidx.compose.foundation.layout's Row, RowScope, RowScopeInstance, RowMeasurePolicy and
// rowMeasurePolicy (Compose foundation is not served for the JVM here): a Row is a layout node of kind "Row"
// with its children in order; weight adds its element to a child's modifier.
// Other names: RowScopeInstance is u.Q_2 (a; b weight$default), layout.RowScopeImpl (weighted weight$default),
// layout.ColumnScope, layout.RowScopeValue and layoutkit.ColumnChildCollector; RowMeasurePolicy is u.P_2,
// layout.RowMeasurePolicy, layout.RowLayout and layoutkit.RowLayout; rowMeasurePolicy is u.O_2.a, layout.RowKt.a,
// layout.RowPolicies.measurePolicy, layout.RowLayouts (create, rowMeasurePolicy, rowPolicy) and
// layoutkit.RowLayouts.rowMeasurePolicy.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutWeightElement(weight, fill)
}

object RowScopeInstance : RowScope, u.Q_2, layout.ColumnScope, layout.RowScopeValue, layoutkit.ColumnChildCollector {
    override fun a(weight: Float, fill: Boolean): Modifier = Modifier.weight(weight, fill)

    override fun weight(weight: Float, fill: Boolean): Modifier = Modifier.weight(weight, fill)
}

class RowMeasurePolicy(val horizontalArrangement: Arrangement.Horizontal, val verticalAlignment: Alignment.Vertical) :
    MeasurePolicy, u.P_2, layout.RowMeasurePolicy, layout.RowLayout, layoutkit.RowLayout {
    override fun toString() = "Row"
}

@Composable
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): RowMeasurePolicy =
    RowMeasurePolicy(horizontalArrangement, verticalAlignment)

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = Layout({ RowScopeInstance.content() }, modifier, rowMeasurePolicy(horizontalArrangement, verticalAlignment))
