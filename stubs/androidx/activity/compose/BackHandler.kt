// Stand-in for androidx.activity.compose.BackHandler (AndroidX activity-compose is not served here): while in
// the composition and enabled, the activity's back press calls onBack (the innermost handler wins).
package androidx.activity.compose

import androidx.activity.BackHandlerEntry
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val entry = remember { BackHandlerEntry(enabled, onBack) }
    SideEffect {
        entry.enabled = enabled
        entry.onBack = onBack
    }
    val activity = LocalContext.current as? ComponentActivity
    DisposableEffect(activity) {
        activity?.backHandlers?.add(entry)
        onDispose { activity?.backHandlers?.remove(entry) }
    }
}
