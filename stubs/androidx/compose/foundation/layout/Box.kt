// Stand-in for androidx.compose.foundation.layout's Box, BoxScope, BoxScopeInstance, BoxMeasurePolicy and
// maybeCachedBoxMeasurePolicy (Compose foundation is not served for the JVM here): a Box is a layout node of
// kind "Box" with its children in order; align adds its element to a child's modifier.
// Other names: BoxScopeInstance is b_2 (a; a(modifier, alignment) align); BoxMeasurePolicy is
// measure.BoxMeasurePolicy; maybeCachedBoxMeasurePolicy is u.q_2.e, layout.BoxPolicies.boxMeasurePolicy,
// layout.ColumnLayout.boxPolicy and layoutkit.BoxPolicies.boxMeasurePolicy; Box(modifier) is u.q_2.a.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ModifierNodeElement

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this then ModifierNodeElement("align", alignment)
}

object BoxScopeInstance : BoxScope, b_2 {
    override fun a(modifier: Z.o_2, alignment: Z.g_2): Modifier = (modifier as Modifier).align(alignment as Alignment)
}

class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy, measure.BoxMeasurePolicy {
    override fun toString() = "Box"
}

internal fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxMeasurePolicy =
    BoxMeasurePolicy(alignment, propagateMinConstraints)

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = Layout({ BoxScopeInstance.content() }, modifier, maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints))

@Composable
fun Box(modifier: Modifier) = Layout(modifier, maybeCachedBoxMeasurePolicy(Alignment.TopStart, false))
