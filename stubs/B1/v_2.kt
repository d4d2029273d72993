// Stand-in for androidx.glance.appwidget.LocalAppWidgetOptions under its obfuscated holder B1.v_2: a is the
// composition local of the widget's options Bundle (AppWidgetManager.getAppWidgetOptions).
package B1

import android.os.Bundle
import androidx.compose.runtime.compositionLocalOf

object v_2 {
    @JvmField val a = compositionLocalOf { Bundle() }
}
