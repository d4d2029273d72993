// Stand-in for androidx.glance.appwidget.AppWidgetId under its obfuscated name B1.c_2 (Glance is not served
// for the JVM here; androidx.glance.appwidget.AppWidgetId is its typealias): the GlanceId of an app widget.
package B1

import androidx.glance.GlanceId

data class c_2(val appWidgetId: Int) : GlanceId
