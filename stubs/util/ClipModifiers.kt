// Stand-in for androidx.compose.ui.draw.clip under an invented name.
package util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Z.o_2, shape: Shape): Modifier = (modifier as Modifier).clip(shape)
}
