/*
 * Acts as a Compose DisposableEffect body. When invoked, it looks up the linear-acceleration
 * sensor and registers an AccelerometerListener built from the three callbacks at game rate. It
 * returns a DisposeAction holding the manager, the value 3 and the listener.
 */
package app.obd

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.work.store.DisposeAction

class SensorListenerEffect(
    val context: Context,
    val onStep: N.d0,
    val onEvent: N.d0,
    val onTilt: N.d0
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
        val listener = AccelerometerListener(onStep, onEvent, onTilt)
        // Without the sensor nothing is registered, yet a DisposeAction is still returned.
        if (sensor != null) {
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
        return DisposeAction(sensorManager, 3, listener)
    }
}
