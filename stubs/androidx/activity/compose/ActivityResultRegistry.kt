// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult (activity-compose, not served for
// the JVM): registers a launcher with ActivityResultRegistry when it enters the composition (for the activity
// behind LocalContext) and unregisters it when it leaves; results go to the latest onResult.
package androidx.activity.compose

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.util.concurrent.atomic.AtomicReference

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val latest = remember { AtomicReference(onResult) }
    SideEffect { latest.set(onResult) }
    val context = LocalContext.current
    val launcher = remember { ActivityResultRegistry.register(context, contract) { latest.get()(it) } }
    DisposableEffect(launcher) {
        onDispose { ActivityResultRegistry.unregister(launcher) }
    }
    return launcher
}
