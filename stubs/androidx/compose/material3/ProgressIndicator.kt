// Stand-in for androidx.compose.material3.CircularProgressIndicator (Compose Material 3 is not served for the
// JVM here): a "ProgressIndicator" node, an indeterminate spinner that the screen does not print. The
// decompiled form is K.W0_2.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = 4.dp) =
    Leaf("ProgressIndicator", modifier)
