// Stand-in for androidx.compose.foundation.layout's Spacer (Compose foundation is not served for the JVM here):
// a layout node of kind "Spacer" that shows nothing. Other names: u.e_2.a and layout.Spacers.spacer (composer
// first).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutNode

internal object SpacerMeasurePolicy : MeasurePolicy {
    override fun toString() = "Spacer"
}

@Composable
fun Spacer(modifier: Modifier) = spacer(currentComposer, modifier)

internal fun spacer(composer: Composer, modifier: Any?) = layoutNode(composer, SpacerMeasurePolicy, modifier as Modifier)
