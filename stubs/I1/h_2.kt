// Stand-in for androidx.glance.state's PreferencesGlanceStateDefinition and GlanceState under their
// obfuscated names I1.h_2 and I1.f_2 (Glance is not served for the JVM here): a widget's state is a
// preferences file named by its key; f_2.a deletes a widget's store.
package I1

import android.content.Context
import java.io.File

object h_2 {
    internal fun file(context: Context, fileKey: String) = File(context.filesDir, "datastore/$fileKey.preferences_pb")
}

object f_2 {
    @JvmStatic
    fun a(context: Context, definition: h_2, fileKey: String) {
        definition.file(context, fileKey).delete()
    }
}
