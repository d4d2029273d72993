// Stand-in for androidx.compose.foundation.layout's SpacerKt under the invented name layout.Spacers: spacer is
// Spacer(modifier), composer first.
package layout

import androidx.compose.foundation.layout.spacer as emitSpacer
import androidx.compose.runtime.Composer

object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Z.o_2) = emitSpacer(composer, modifier)
}
