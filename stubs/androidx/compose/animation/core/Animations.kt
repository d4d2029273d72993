// Stand-in for androidx.compose.animation.core's Animatable, animateFloatAsState, InfiniteTransition,
// rememberInfiniteTransition and InfiniteTransition.animateFloat (Compose animation is not served for the JVM
// here): no frames pass here, so an animation shows where it stands: animateTo and animateFloatAsState reach
// their target at once, an infinite transition stays at its initial value.
// Other names: animateFloatAsState is o.f_2.a; rememberInfiniteTransition o.c_2.o and animateFloat o.c_2.f;
// InfiniteTransition.TransitionAnimationState is o.F_2 (g its value) and animation.AnimatedValue (state).
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class Animatable<T, V>(initialValue: T) {
    var value by mutableStateOf(initialValue)
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = tween()) {
        value = targetValue
    }
}

class InfiniteTransition(val label: String)

/** rememberInfiniteTransition for callers that hold the composer. */
internal fun rememberInfiniteTransition(composer: Composer, label: String) = composer.cache(false) { InfiniteTransition(label) }

/** InfiniteTransition.animateFloat for callers that hold the composer. */
internal fun animateFloat(composer: Composer, initialValue: Float): animation.AnimatedValue =
    composer.cache(false) { animation.AnimatedValue(mutableStateOf(initialValue)) }

/** animateFloatAsState for callers that hold the composer. */
internal fun animateFloatAsState(composer: Composer, targetValue: Float): N.k0_2<Float> =
    composer.cache(false) { mutableStateOf(targetValue) }.also { it.value = targetValue }
