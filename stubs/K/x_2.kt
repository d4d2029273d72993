// Stand-in for androidx.compose.material3's darkColorScheme (ColorSchemeKt) under its obfuscated name K.x_2:
// d is the decompiled default-argument form. It takes the fifteen roles the code sets (R8 dropped the
// others, always left to their defaults); default and default1 are the masks over darkColorScheme's 36
// parameters, and a role whose bit is set, like every role not passed, takes the Material 3 baseline dark
// colour. surfaceTint follows primary.
package K

import androidx.compose.ui.graphics.Color

object x_2 {
    /** The baseline dark colours as ARGB, in ColorScheme's constructor order (see K/v_2.kt). */
    private val dark = longArrayOf(
        0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF, 0xFF6750A4, 0xFFCCC2DC, 0xFF332D41, 0xFF4A4458, 0xFFE8DEF8,
        0xFFEFB8C8, 0xFF492532, 0xFF633B48, 0xFFFFD8E4, 0xFF141218, 0xFFE6E0E9, 0xFF141218, 0xFFE6E0E9, 0xFF49454F,
        0xFFCAC4D0, 0xFFD0BCFF, 0xFFE6E0E9, 0xFF322F35, 0xFFF2B8B5, 0xFF601410, 0xFF8C1D18, 0xFFF9DEDC, 0xFF938F99,
        0xFF49454F, 0xFF000000, 0xFF3B383E, 0xFF141218, 0xFF211F26, 0xFF2B2930, 0xFF36343B, 0xFF1D1B20, 0xFF0F0D13,
    )

    /** For each argument of d: its darkColorScheme parameter (its mask bit) and its ColorScheme slot. */
    private val bits = intArrayOf(0, 1, 5, 6, 13, 14, 15, 16, 17, 18, 22, 26, 30, 31, 32)
    private val slots = intArrayOf(0, 1, 5, 6, 13, 14, 15, 16, 17, 18, 22, 26, 31, 32, 33)

    @JvmStatic
    fun d(
        primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, error: Long, outline: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, default: Int, default1: Int,
    ): v_2 {
        val colors = LongArray(dark.size) { Color(dark[it]).value.toLong() }
        val given = longArrayOf(
            primary, onPrimary, secondary, onSecondary, background, onBackground, surface, onSurface, surfaceVariant,
            onSurfaceVariant, error, outline, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
        )
        val mask = (default1.toLong() shl 32) or (default.toLong() and 0xFFFFFFFFL)
        for (i in given.indices) if (mask and (1L shl bits[i]) == 0L) colors[slots[i]] = given[i]
        colors[19] = colors[0]
        return v_2(*colors)
    }
}
