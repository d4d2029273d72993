// Stand-in for an R8-merged class of androidx.compose.animation.core under its obfuscated name; here
// its value part: q is tween(durationMillis) with a mask of the arguments left at their defaults,
// n infiniteRepeatable(animation, repeatMode) with the enum as ordinal + 1 (R8 unboxes it); and its
// composable part: o rememberInfiniteTransition(label), f animateFloat(transition, initialValue, targetValue,
// animationSpec, label), with the composer.
package o

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun o(label: String, composer: Composer, changed: Int): InfiniteTransition = rememberInfiniteTransition(composer, label)

    @JvmStatic
    fun f(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Any?>, label: String,
        composer: Composer, changed: Int, mask: Int): animation.AnimatedValue = animateFloat(composer, initialValue)

    @JvmStatic
    fun q(durationMillis: Int, mask: Int, marker: Any?): TweenSpec<Any?> = tween(if (mask and 1 != 0) 300 else durationMillis)

    @JvmStatic
    fun n(animation: TweenSpec<Any?>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1])
}
