// Stand-in for androidx.compose.ui.window's Dialog and DialogProperties (Compose UI is not served for the JVM
// here): a "Dialog" node with onDismissRequest (the screen's back calls it) whose children are what content
// emits, as the Material AlertDialog's; the window's properties are kept as given.
package androidx.compose.ui.window

import androidx.compose.material3.Leaf
import androidx.compose.runtime.Composable

class DialogProperties(val usePlatformDefaultWidth: Boolean = true)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    Leaf("Dialog", null, "onDismissRequest" to onDismissRequest, content = content)
