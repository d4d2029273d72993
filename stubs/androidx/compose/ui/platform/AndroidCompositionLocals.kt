// Stand-in for androidx.compose.ui.platform's Android composition locals LocalContext and LocalView
// (Compose UI is not served for the JVM here); setContent provides both. The decompiled code reads
// LocalContext as AndroidCompositionLocals_androidKt.b.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }

object AndroidCompositionLocals_androidKt {
    @JvmField val b = LocalContext
}
