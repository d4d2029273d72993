// Stand-in for an R8-merged obfuscated class; here Glance's helpers: J names an app widget's store
// (createUniqueRemoteUiName), L compares two ContentScale values and r0 names one (value-class helpers);
// Room's CursorUtil.getColumnIndexOrThrow (R).
package a

import android.database.Cursor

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
}
