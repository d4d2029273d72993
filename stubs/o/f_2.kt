// Stand-in for androidx.compose.animation.core's AnimateAsStateKt under its obfuscated name: a is
// animateFloatAsState(targetValue, animationSpec, label) with the composer and a mask of the defaults.
package o

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer

object f_2 {
    @JvmStatic
    fun a(targetValue: Float, animationSpec: Any?, label: String?, composer: Composer, changed: Int, mask: Int): N.k0_2<Float> =
        animateFloatAsState(composer, targetValue)
}
