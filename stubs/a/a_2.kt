// Stand-in for an R8-merged obfuscated class; here Glance's helpers: J names an app widget's store
// (createUniqueRemoteUiName), L compares two ContentScale values and r0 names one (value-class helpers);
// Room's CursorUtil.getColumnIndexOrThrow (R); Compose's Font(resId, weight) (i), rememberTextMeasurer (l0) and
// a, the backing field of Icons.AutoMirrored.Filled.KeyboardArrowLeft, which the code builds itself.
package a

import android.database.Cursor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer

object a_2 {
    @JvmField var a: m0.e_2? = null

    @JvmStatic fun J(appWidgetId: Int): String = "appWidget-$appWidgetId"

    @JvmStatic fun R(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    @JvmStatic fun i(resId: Int, weight: L0.x_2): L0.D_2 = L0.D_2(resId, weight, 0)

    @JvmStatic fun l0(composer: Composer): TextMeasurer {
        val resolver = composer.consume(LocalFontFamilyResolver)
        val density = composer.consume(LocalDensity)
        val direction = composer.consume(LocalLayoutDirection)
        return composer.cache(composer.changed(resolver) or composer.changed(density) or composer.changed(direction)) {
            TextMeasurer(resolver, density, direction, 8)
        }
    }

    @JvmStatic fun L(first: Int, second: Int): Boolean = first == second

    @JvmStatic fun r0(value: Int): String = when (value) {
        0 -> "Crop"
        1 -> "Fit"
        2 -> "FillBounds"
        else -> "ContentScale(value=$value)"
    }
}
