package app.obd

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates [progress] to 1 over 1.1 seconds.
 */
fun warmupAnimation(progress: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
    progress.animateTo(
        targetValue  = 1f,
        animationSpec = tween(durationMillis = 1100, easing = LinearEasing)
    )
}
