// Stand-in for androidx.compose.ui.unit.DensityImpl under its obfuscated name: Density(density,
// fontScale).
package S0

import androidx.compose.ui.unit.Density

data class c_2(override val density: Float, override val fontScale: Float) : Density
