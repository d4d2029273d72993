// Stand-in for androidx.compose.material3.ModalBottomSheet (Compose Material 3 is not served for the JVM here):
// a "Sheet" node with onDismissRequest (the screen's back calls it) whose children are what the content emits
// in a column; the colours change nothing on the screen.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@ExperimentalMaterial3Api
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) = Leaf("Sheet", null, "onDismissRequest" to onDismissRequest) { ColumnScopeInstance.content() }
