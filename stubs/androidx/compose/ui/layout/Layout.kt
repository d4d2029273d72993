// Stand-in for androidx.compose.ui.layout's MeasurePolicy and Layout (Compose UI is not served for the JVM
// here): Layout emits a layout node (ComposeUiNode) with its measure policy and modifier, and what content
// emits as its children. Nothing is measured; a policy names the node it lays out (its toString).
// Other names of MeasurePolicy: v0.G, layout.MeasurePolicy, layout.LayoutPolicy, layout.MeasureRule,
// layoutkit.MeasurePolicy, measure.MeasurePolicy.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

interface MeasurePolicy : v0.G, layout.MeasurePolicy, layout.LayoutPolicy, layout.MeasureRule, layoutkit.MeasurePolicy,
    measure.MeasurePolicy

@Suppress("UNCHECKED_CAST")
@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) =
    layoutNode(currentComposer, measurePolicy, modifier) { (content as (Composer, Int) -> Unit)(it, 0) }

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) = layoutNode(currentComposer, measurePolicy, modifier)

/** Layout for callers that hold the composer: [content] emits the node's children through it. */
internal fun layoutNode(composer: Composer, measurePolicy: MeasurePolicy, modifier: Modifier, content: (Composer) -> Unit = {}) {
    val materialized = Z.a_2.d(composer, modifier)
    composer.startNode()
    if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
    composer.apply(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    composer.apply(materialized, ComposeUiNode.SetModifier)
    content(composer)
    composer.endNode()
}
