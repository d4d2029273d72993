// Stand-in for androidx.compose.material3.HorizontalDivider (Compose Material 3 is not served for the JVM
// here): a "Divider" node, which the screen does not print. The decompiled form is K.X_2.d.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) =
    Leaf("Divider", modifier)
