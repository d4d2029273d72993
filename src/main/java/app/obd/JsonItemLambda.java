/*
 * Wraps one JSONArray and acts by kind. It either reads the "text" field of the object at an
 * Integer index, or writes the whole array as a string into a SharedPreferences editor under a key
 * built from the active vehicle's id.
 */
package app.obd;

import android.content.SharedPreferences;

import org.json.JSONArray;

public final class JsonItemLambda implements i3.c_2 {
    public final int kind;
    public final JSONArray items;

    public JsonItemLambda(JSONArray jSONArray, int i) {
        this.kind = i;
        this.items = jSONArray;
    }

    @Override
    public final Object i(Object p1) {
        // JSON access throws checked exceptions, which are passed on unchecked
        try {
            V2.o_2 unit = V2.o_2.a;
            JSONArray jSONArray = this.items;
            switch (this.kind) {
                case 0:
                    // optString gives an empty string when the object has no "text" key, while an
                    // index out of range or a non-object element makes getJSONObject throw.
                    String s$iv = jSONArray.getJSONObject((Integer) p1).optString("text");
                    j3.j_2.d(s$iv, "optString(...)");
                    return s$iv;
                case 1:
                    String s$ivx = jSONArray.getJSONObject((Integer) p1).optString("text");
                    j3.j_2.d(s$ivx, "optString(...)");
                    return s$ivx;
                case 2:
                    SharedPreferences.Editor then$iv = (SharedPreferences.Editor) p1;
                    j3.j_2.e(then$iv, "$this$edit");
                    // Only puts the value; no commit or apply happens here.
                    then$iv.putString("chat_" + AppState.getActiveVehicle().id, jSONArray.toString());
                    return unit;
                default:
                    SharedPreferences.Editor then$ivx = (SharedPreferences.Editor) p1;
                    then$ivx.putString("batt_" + AppState.getActiveVehicle().id, jSONArray.toString());
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause. The
     * RuntimeException return type exists only so callers can write throw, since the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
