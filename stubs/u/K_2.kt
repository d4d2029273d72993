// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its obfuscated name:
// (start, top, end, bottom) in dp.
package u

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class K_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues {
    override val start = Dp(start)
    override val top = Dp(top)
    override val end = Dp(end)
    override val bottom = Dp(bottom)
}
