// Stand-in for androidx.compose.ui.platform's CompositionLocalsKt under the invented name platform.LocalStore:
// LOCAL_DENSITY is LocalDensity, localSelectionManager LocalViewConfiguration.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration

object LocalStore {
    /** LocalDensity as the decompiled code types it (Density under its invented name metrics.Sizing). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val LOCAL_DENSITY = LocalDensity as ProvidableCompositionLocal<metrics.Sizing>

    @JvmField val localSelectionManager = LocalViewConfiguration
}
