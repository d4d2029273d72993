// Stand-in for androidx.compose.material3's MaterialTheme object, Typography and ExperimentalMaterial3Api
// (Compose Material 3 is not served for the JVM here). The theme's typography is the composition local
// K.Q1_2.a; the composable MaterialTheme is the decompiled K.V_2.a.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

typealias Typography = K.P1_2

object MaterialTheme {
    val typography: Typography
        @Composable @ReadOnlyComposable get() = K.Q1_2.a.current
}

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api
