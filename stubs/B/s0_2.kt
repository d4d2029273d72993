// Stand-in for an R8-merged class of Compose foundation text helpers under its obfuscated name: o is
// ceilToIntPx, a width in px rounded up to whole pixels.
package B

import kotlin.math.ceil
import kotlin.math.roundToInt

object s0_2 {
    fun o(value: Float): Int = ceil(value).roundToInt()
}
