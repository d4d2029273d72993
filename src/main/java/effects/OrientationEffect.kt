package effects

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

/** The landscape screen's cleanup: gives [activity] back the orientation it had before, [previous]. */
class OrientationEffect(private val activity: Activity?, kind: Int, private val previous: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (activity != null && previous is Int) activity.requestedOrientation = previous
    }
}
