/*
 * Edits per-vehicle preference keys through a given SharedPreferences.Editor: kind 0 removes the
 * fuel, speed and fills calibration keys, and any other kind saves the fuel used and km driven
 * since the last fill. Keys end with the vehicle id, so vehicle 7 uses cal_fuel_7 and since_km_7.
 */
package app.obd;

import android.content.SharedPreferences;

public final class PrefsEditor implements i3.c_2 {
    public final int kind;
    public final long vehicleId;

    public PrefsEditor(long vehicleId, int kind) {
        this.kind = kind;
        this.vehicleId = vehicleId;
    }

    @Override
    public final Object i(Object arg) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) arg;
        V2.o_2 unit = V2.o_2.a;
        long vehicleId = this.vehicleId;
        switch (this.kind) {
            case 0:
                j3.j_2.e(editor, "$this$edit");
                editor.remove("cal_fuel_" + vehicleId);
                editor.remove("cal_speed_" + vehicleId);
                editor.remove("cal_fills_" + vehicleId);
                return unit;
            default:
                j3.j_2.e(editor, "$this$edit");
                // Both values are narrowed to float before they are stored.
                editor.putFloat("since_fuel_" + vehicleId, (float) AppState.getFuelSinceFill());
                editor.putFloat("since_km_" + vehicleId, (float) AppState.getKmSinceFill());
                return unit;
        }
    }
}
