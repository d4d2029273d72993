/*
 * Turns raw accelerometer events into three observable values held by the caller: smoothed z,
 * smoothed x and a running peak. Each event updates both smoothed states before the peak is
 * checked, so the peak uses the values just written.
 */
package app.obd;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import runtime.MutableTextState;

/**
 * Live accelerometer listener. Smooths the z and x axes (in g) with a 0.8/0.2 low-pass filter
 * and tracks the peak of their combined magnitude.
 */
public final class AccelerometerListener implements SensorEventListener {
  public final MutableTextState smoothedZ;
  public final MutableTextState smoothedX;
  public final MutableTextState peakG;

  public AccelerometerListener(MutableTextState smoothedZ, MutableTextState smoothedX, MutableTextState peakG) {
    this.smoothedZ = smoothedZ;
    this.smoothedX = smoothedX;
    this.peakG = peakG;
  }

  @Override
  public final void onSensorChanged(SensorEvent e) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
    MutableTextState absG = smoothedZ;
    // Dividing by 9.81 turns m/s² into g. Example: an old value of 0.0 and a reading of 9.81 give
    // 0.0*0.8 + 1.0*0.2 = 0.2.
    absG.setValue(((Number) absG.getValue()).floatValue() * 0.8f + (e.values[2] / 9.81f) * 0.2f);
    MutableTextState liveG = smoothedX;
    liveG.setValue(((Number) liveG.getValue()).floatValue() * 0.8f + (e.values[0] / 9.81f) * 0.2f);
    float absValue = ((Number) absG.getValue()).floatValue();
    float liveValue = ((Number) liveG.getValue()).floatValue();
    float gsq = (float) Math.sqrt(absValue * absValue + liveValue * liveValue);
    // peakG only rises; nothing in this class lowers it.
    if (gsq > ((Number) peakG.getValue()).floatValue()) {
      peakG.setValue(gsq);
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor s, int a) {}
}
