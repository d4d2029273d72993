// Stand-in for androidx.compose.material3.TextButton (Compose Material 3 is not served for the JVM here): a
// "Button" node with onClick and enabled whose children are the label the content emits in a row.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = Leaf("Button", modifier, "onClick" to onClick, "enabled" to enabled) { RowScopeInstance.content() }
