// Stand-in for androidx.compose.material3.Icon (Compose Material 3 is not served for the JVM here): an "Icon"
// node that keeps its content description (the screen shows it as <description>) and modifier; the tint
// changes nothing on the screen. The decompiled form is K.T_2.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) = Leaf("Icon", modifier, "description" to contentDescription)
