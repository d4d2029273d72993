package app.work.store

import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult

/** The sensor effect's cleanup: unregisters [listener] from [sensorManager] when the effect leaves. */
class DisposeAction(private val sensorManager: SensorManager, kind: Int, private val listener: SensorEventListener) :
    DisposableEffectResult {
    override fun dispose() = sensorManager.unregisterListener(listener)
}
