// Stand-in for androidx.compose.ui.platform's CompositionLocalsKt under its obfuscated name: f is LocalDensity,
// p LocalUriHandler.
package y0

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler

object k0_2 {
    @JvmField val f = LocalDensity
    @JvmField val p = LocalUriHandler
}
