// Stand-in for androidx.compose.foundation.layout's Column, ColumnScope, ColumnScopeInstance,
// ColumnMeasurePolicy and columnMeasurePolicy (Compose foundation is not served for the JVM here): a Column is
// a layout node of kind "Column" with its children in order; weight adds its element to a child's modifier.
// Other names: ColumnScopeInstance is u.w_2 (a; a(modifier, fill) and b(scope, modifier) weight 1),
// layout.ScopeReceiver, layout.ContentScope, layout.CardScope and layout.ColumnScope (HomeContent's column
// receiver; its INSTANCE is the row's); ColumnMeasurePolicy is u.v_2;
// columnMeasurePolicy is u.t_2.a, layout.BoxLayouts.columnMeasurePolicy, layout.ColumnPolicies.columnRule and
// layoutkit.BoxLayouts.columnMeasurePolicy.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutWeightElement(weight, fill)
}

object ColumnScopeInstance :
    ColumnScope, u.w_2, layout.ScopeReceiver, layout.ContentScope, layout.CardScope, layout.ColumnScope {
    override fun a(modifier: Z.o_2, fill: Boolean): Modifier = (modifier as Modifier).weight(1f, fill)

    override fun weight(weight: Float, fill: Boolean): Modifier = Modifier.weight(weight, fill)
}

class ColumnMeasurePolicy(val verticalArrangement: Arrangement.Vertical, val horizontalAlignment: Alignment.Horizontal) :
    MeasurePolicy, u.v_2 {
    override fun toString() = "Column"
}

@Composable
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): ColumnMeasurePolicy =
    ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = Layout({ ColumnScopeInstance.content() }, modifier, columnMeasurePolicy(verticalArrangement, horizontalAlignment))
