// Stand-in for androidx.compose.material3's SnackbarHostState and SnackbarHost (Compose Material 3 is not
// served for the JVM here). The state is K.p1; the host shows its current snackbar as a "Snackbar" node
// with the message as its text.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias SnackbarHostState = K.p1

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    val current = hostState.currentSnackbarData
    if (current != null) Leaf("Snackbar", modifier, "text" to current.message)
}
