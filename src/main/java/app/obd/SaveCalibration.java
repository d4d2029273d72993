/*
 * Saves a fuel calibration for the active vehicle: fuelValue as a float under cal_fuel_<id>, and
 * calibratedFillCount.g() under cal_fills_<id>.
 */
package app.obd;

import android.content.SharedPreferences;

public final class SaveCalibration implements i3.c_2 {
    public final double fuelValue;

    public SaveCalibration(double fuelValue) {
        this.fuelValue = fuelValue;
    }

    @Override
    public final Object i(Object arg) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) arg;
        j3.j_2.e(editor, "$this$edit");
        // The active vehicle is looked up once for each key, so both keys use its id at the time
        // of writing.
        editor.putFloat("cal_fuel_" + AppState.getActiveVehicle().id, (float) this.fuelValue);
        editor.putInt("cal_fills_" + AppState.getActiveVehicle().id, AppState.calibratedFillCount.g());
        return V2.o_2.a;
    }
}
