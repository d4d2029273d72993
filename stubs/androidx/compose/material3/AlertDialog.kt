// Stand-in for androidx.compose.material3.AlertDialog (Compose Material 3 is not served for the JVM here): a
// "Dialog" node with onDismissRequest (the screen's back calls it) whose children are the title, the
// text and the buttons, dismiss before confirm as they stand.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    containerColor: Color = Color.Unspecified,
) = Leaf("Dialog", null, "onDismissRequest" to onDismissRequest) {
    title?.invoke()
    text?.invoke()
    dismissButton?.invoke()
    confirmButton()
}
