// Stand-in for androidx.compose.foundation.gestures' TapGestureDetectorKt under its obfuscated name: d is
// detectTapGestures(onTap).
package r

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset

object Y0_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun d(scope: r0.D_2, onTap: Function1<*, *>) = scope.detectTapGestures(onTap as (Offset) -> Unit)
}
