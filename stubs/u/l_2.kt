// Stand-in for androidx.compose.foundation.layout.Arrangement's values under obfuscated names;
// g is spacedBy(dp).
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** For Kotlin callers that pass whole dp. */
    @JvmSynthetic
    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
