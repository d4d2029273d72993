// Stand-in for androidx.compose.material3's LocalTypography under its obfuscated name K.Q1_2: a is the
// composition local of the theme's Typography (K.P1_2), the Material 3 baseline outside a MaterialTheme.
// material.LocalTypography and material.TypeScales hold the same local under invented names.
package K

import androidx.compose.runtime.staticCompositionLocalOf

object Q1_2 {
    @JvmField val a = staticCompositionLocalOf { P1_2() }
}
