// Stand-in for androidx.compose.material3.Typography under its obfuscated name K.P1_2, the concrete class of
// the chain K.Typography <- material.TypeScale <- material.Typography <- K.P1_2 (see K/Typography.kt).
// Without arguments it holds the Material 3 baseline sizes.
package K

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

class P1_2 private constructor(styles: List<TextStyle>) : material.Typography(styles) {
    constructor() : this(baseline)

    constructor(
        displayLarge: TextStyle, displayMedium: TextStyle, displaySmall: TextStyle, headlineLarge: TextStyle,
        headlineMedium: TextStyle, headlineSmall: TextStyle, titleLarge: TextStyle, titleMedium: TextStyle,
        titleSmall: TextStyle, bodyLarge: TextStyle, bodyMedium: TextStyle, bodySmall: TextStyle, labelLarge: TextStyle,
        labelMedium: TextStyle, labelSmall: TextStyle,
    ) : this(
        listOf(
            displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
            titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall,
        ),
    )

    /**
     * The decompiled default-argument form: displayMedium, displaySmall and headlineMedium are not passed (the
     * code always left them to their defaults); a style whose bit of [mask] is set takes the baseline.
     */
    constructor(
        a: TextStyle, d: TextStyle, f: TextStyle, g: TextStyle, h: TextStyle, i: TextStyle, j: TextStyle, k: TextStyle,
        l: TextStyle, m: TextStyle, n: TextStyle, o: TextStyle, mask: Int,
    ) : this(
        listOf(a, null, null, d, null, f, g, h, i, j, k, l, m, n, o)
            .mapIndexed { index, style -> if (mask and (1 shl index) != 0) baseline[index] else style!! },
    )

    private companion object {
        /** Font size and line height in sp of each style, displayLarge to labelSmall. */
        val baseline = listOf(57 to 64, 45 to 52, 36 to 44, 32 to 40, 28 to 36, 24 to 32, 22 to 28, 16 to 24, 14 to 20,
            16 to 24, 14 to 20, 12 to 16, 14 to 20, 12 to 16, 11 to 16)
            .map { (size, line) -> TextStyle(fontSize = size.sp, lineHeight = line.sp) }
    }
}
