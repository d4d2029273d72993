// Stand-in for an R8-merged obfuscated class; here Glance's helpers: J names an app widget's store
// (createUniqueRemoteUiName), L compares two ContentScale values and r0 names one (value-class helpers);
// Room's CursorUtil.getColumnIndexOrThrow (R); b is the backing field of Icons.Filled.Check, which the code
// builds itself. i0 is a three-argument suspend call whose continuation the app keeps (SuspendCallContinuation);
// its one caller, that continuation's resume, doesn't tell which library call it is, so it completes at once.
// i is Compose's Font(resId, weight), l0 rememberTextMeasurer (with the composer); X is the app's speed icon
// (CarAppUi.speedIcon), which R8 merged here.
package a

import android.database.Cursor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer

object a_2 {
    @JvmField var b: m0.e_2? = null

    @JvmStatic fun J(appWidgetId: Int): String = "appWidget-$appWidgetId"

    @JvmStatic fun R(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    @JvmStatic fun i0(first: Any?, second: Any?, third: Any?, continuation: Z2.d_2): Any? = V2.o_2.a

    @JvmStatic fun i(resId: Int, weight: L0.x_2): L0.D_2 = L0.D_2(resId, weight, 0)

    @JvmStatic fun l0(composer: Composer): G0.K_2 {
        val density = composer.consume(LocalDensity)
        return composer.cache(false) { TextMeasurer(null, density) }
    }

    @JvmStatic fun X(): m0.e_2 = app.carui.speedIcon()

    @JvmStatic fun L(first: Int, second: Int): Boolean = first == second

    @JvmStatic fun r0(value: Int): String = when (value) {
        0 -> "Crop"
        1 -> "Fit"
        2 -> "FillBounds"
        else -> "ContentScale(value=$value)"
    }
}
