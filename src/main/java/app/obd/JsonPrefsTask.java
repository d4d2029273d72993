/*
 * Moves data between JSON and SharedPreferences, chosen by kind. Kind 0 writes every field of the
 * held JSONObject into an editor with a matching typed put, kind 1 reads one code's entry into a
 * CodeSighting, and any other kind saves the whole object as a string under the active vehicle's
 * code history key. A JSONException from any branch is rethrown unwrapped.
 */
package app.obd;

import android.content.SharedPreferences;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPrefsTask implements functions.CarDetailsCallback {
  public final int kind;
  public final JSONObject json;

  public JsonPrefsTask(JSONObject json, int kind) {
    this.kind = kind;
    this.json = json;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object obj) {
    try {
      switch (kind) {
        case 0: {
          SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
          JSONObject source = json;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "$this$edit");
          Iterator<String> jsonFields = source.keys();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonFields, "keys(...)");
          while (jsonFields.hasNext()) {
            String s = jsonFields.next();
            java.lang.Object jValue = source.get(s);
            if (jValue instanceof Boolean) {
              editor.putBoolean(s, (Boolean) jValue);
            } else if (jValue instanceof Integer) {
              // A long or a float that fits in an int comes back from JSON as an Integer. The keys
              // read with getLong or getFloat are stored as such, so reading them does not throw
              // a ClassCastException.
              if (s.matches("active_vehicle|park_time|sim_prev_vehicle|upd_id")) {
                // String.matches needs the whole key to match, so "park_time" is stored as a long
                // but "park_time_2" falls through to putInt.
                editor.putLong(s, (long) ((Number) jValue).intValue());
              } else if (s.matches("(alert_v|auto_fuel|cal_fuel|cal_speed|day_fuel|day_idle|day_km|since_fuel|since_km|total_fuel"
                  + "|total_km)_.*|cur_trip_fuel|cur_trip_km|park_lat|park_lon|text_scale")) {
                // Example: "day_km_3" matches the prefix group and is stored as a float, and so is
                // "text_scale".
                editor.putFloat(s, ((Number) jValue).floatValue());
              } else {
                editor.putInt(s, ((Number) jValue).intValue());
              }
            } else if (jValue instanceof Long) {
              editor.putLong(s, ((Number) jValue).longValue());
            } else if (jValue instanceof Double) {
              // Each Double is narrowed to a float, so digits beyond float precision are lost.
              editor.putFloat(s, (float) ((Number) jValue).doubleValue());
            } else {
              // Everything else, including nested objects, arrays and JSON null, is stored as its
              // toString text.
              editor.putString(s, jValue.toString());
            }
          }
          return core.Unit.INSTANCE;
        }
        case 1: {
          String code = (String) obj;
          // A missing or non-object entry throws JSONException; "f" and "l" are required longs,
          // while "c" is optional and gives null when absent.
          JSONObject entry = json.getJSONObject(code);
          kotlin.jvm.internal.Intrinsics.checkNotNull(code);
          long f = entry.getLong("f");
          long l = entry.getLong("l");
          Long c = entry.has("c") ? Long.valueOf(entry.getLong("c")) : null;
          return new CodeSighting(code, f, l, c);
        }
        default: {
          SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "$this$edit");
          // The key depends on whichever vehicle is active when this runs, not when the task was
          // created.
          editor.putString("code_hist_" + AppState.getActiveVehicle().id, json.toString());
          return core.Unit.INSTANCE;
        }
      }
    } catch (JSONException ex) {
      throw rethrow(ex);
    }
  }

  // Rethrows a checked exception without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so the original exception is thrown as it is; the
    // RuntimeException return type only lets callers write throw rethrow(ex).
    throw (T) thrown;
  }
}
