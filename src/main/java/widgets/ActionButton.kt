/*
 * Lays out the title and subtitle in a column that takes the row's free width, with the action on
 * its right.
 */
package widgets

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** A row with a title, an optional subtitle and the action's button; while busy a spinner stands for the button. */
@Composable
fun ActionButton(
    title: String,
    subtitle: String?,
    actionText: String,
    enabled: Boolean = true,
    busy: Boolean = false,
    onAction: (Context) -> Any?,
) {
    // The context is read during composition, so the click lambda can pass it to onAction later.
    val context = LocalContext.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            if (subtitle != null) Text(subtitle)
        }
        // While busy the button is not composed at all, so the action cannot be tapped again until
        // busy turns false.
        if (busy) {
            CircularProgressIndicator()
        } else {
            TextButton(onClick = { onAction(context) }, enabled = enabled) { Text(actionText) }
        }
    }
}
