/*
 * Takes an Integer index into the captured list and, by kind, either applies the chosen entry as a
 * setting or turns it into display text. Kinds 0, 3 and 4 store a value (speed offset for the
 * active vehicle, text scale, fuel level) and return Unit. Kind 1 returns the element itself, and
 * kind 2 and the default build a label String from it.
 */
package app.obd;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ListItemSelector implements functions.CarDetailsCallback {
    public final int kind;
    public final List items;

    public ListItemSelector(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override // i3.Function1
    public final Object invoke(Object obj) {
        V2.Unit unit = V2.Unit.INSTANCE;
        List list = this.items;
        int i = this.kind;
        // The argument must be an Integer; a different type throws ClassCastException, and an
        // index outside the list throws from list.get in every branch.
        int intValue = (Integer) obj;
        switch (i) {
            case 0:
                int intValue2 = ((Number) list.get(intValue)).intValue();
                Integer valueOf = Integer.valueOf(intValue2);
                AppState.speedOffsetPercent.setValue(valueOf);
                SharedPreferences.Editor editor = AppState.getStore().prefs.edit();
                // The key includes the active vehicle id, so each vehicle keeps its own offset;
                // for example, id 7 writes dash_speed_7.
                editor.putInt("dash_speed_" + AppState.getActiveVehicle().id, intValue2);
                editor.apply();
                return unit;
            case 1:
                return list.get(intValue);
            case 2:
                // The label joins the sample voltage, passed to p0.c_2.I with 2, and its time
                // formatted as day, short month and 12-hour clock in the device's default locale.
                return p0.c_2.I(((BatterySample) list.get(intValue)).voltage, 2) + " V · " + new SimpleDateFormat("d MMM h:mm a", Locale.getDefault()).format(new Date(((BatterySample) list.get(intValue)).time));
            case 3:
                float floatValue = ((Number) list.get(intValue)).floatValue();
                Float scale = Float.valueOf(floatValue);
                SettingsFlags.fontScale.setValue(scale);
                SharedPreferences.Editor editor2 = AppState.getStore().prefs.edit();
                editor2.putFloat("text_scale", floatValue);
                editor2.apply();
                return unit;
            case 4:
                AppState.setFuelLevel(((Number) ((V2.h_2) list.get(intValue)).e).doubleValue(), true);
                return unit;
            default:
                // Label for a pair element: field e followed by km/h, then field d followed by s.
                return p0.c_2.I(((Number) ((V2.h_2) list.get(intValue)).e).doubleValue(), 0) + " km/h · " + p0.c_2.I(((Number) ((V2.h_2) list.get(intValue)).d).doubleValue(), 1) + " s";
        }
    }
}
