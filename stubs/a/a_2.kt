// Stand-in for an R8-merged obfuscated class; here Glance's helpers: J names an app widget's store
// (createUniqueRemoteUiName), L compares two ContentScale values and r0 names one (value-class helpers);
// Room's CursorUtil.getColumnIndexOrThrow (R); Compose text's rememberTextMeasurer (l0), at the composition's
// density.
package a

import android.database.Cursor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer

object a_2 {
    @JvmStatic fun J(appWidgetId: Int): String = "appWidget-$appWidgetId"

    @JvmStatic fun R(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    @JvmStatic fun L(first: Int, second: Int): Boolean = first == second

    @JvmStatic fun r0(value: Int): String = when (value) {
        0 -> "Crop"
        1 -> "Fit"
        2 -> "FillBounds"
        else -> "ContentScale(value=$value)"
    }

    @JvmStatic fun l0(composer: Composer): TextMeasurer {
        val density = composer.consume(LocalDensity)
        return composer.cache(false) { TextMeasurer(defaultDensity = density) }
    }
}
