// Stand-in for androidx.compose.foundation.layout's SpacerKt under its obfuscated name: a is Spacer(modifier),
// composer first.
package u

import androidx.compose.foundation.layout.spacer
import androidx.compose.runtime.Composer

object e_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Z.o_2) = spacer(composer, modifier)
}
