// Stand-in for androidx.compose.foundation.layout's BoxKt under its obfuscated name: e is
// maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), a Box(modifier) with the composer.
package u

import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutNode

object q_2 {
    @JvmStatic
    fun e(alignment: Z.g_2, propagateMinConstraints: Boolean): BoxMeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment as Alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Z.o_2, composer: Composer, changed: Int) =
        layoutNode(composer, maybeCachedBoxMeasurePolicy(Alignment.TopStart, false), modifier as Modifier)
}
