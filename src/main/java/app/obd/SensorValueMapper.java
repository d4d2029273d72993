/*
 * Maps one input to one output, using the formula picked by the variant fixed at construction.
 * Byte lists become Double readings by offsets, scales or p0.c_2.t results. A list of JSON objects
 * becomes a JSONArray. PIDs, pairs, monitors, fault codes and chat messages become display
 * strings, and a File becomes a keep-or-drop Boolean. SharedPreferences editors get keys removed
 * or written, and those cases return V2.o_2.a without calling apply or commit themselves. Any
 * variant outside 0 to 28 falls through to the default branch, which casts the input to
 * ChatMessage.
 */
package app.obd;

import android.content.SharedPreferences;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SensorValueMapper implements i3.c_2 {
    public final int variant;

    public SensorValueMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object i(Object obj) {
        String result = "";
        V2.o_2 unit = V2.o_2.a;
        boolean keepFile = false;
        int count = 0;
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                j3.j_2.e(list, "it");
                // Needs at least one element. The result is a signed percent centred on 128: byte
                // 0 gives -100.0, 128 gives 0.0, 160 gives 25.0 and 255 gives 99.21875.
                return Double.valueOf(((((Number) list.get(0)).intValue() - 128) * 100) / 128.0d);
            case 1:
                List list2 = (List) obj;
                j3.j_2.e(list2, "it");
                // Reads the second element, so the list needs at least two entries. A value of 90
                // gives 50.0.
                return Double.valueOf(((Number) list2.get(1)).doubleValue() - 40.0d);
            case 2:
                List list3 = (List) obj;
                j3.j_2.e(list3, "it");
                return Double.valueOf(((Number) list3.get(1)).doubleValue() - 40.0d);
            case 3:
                List list4 = (List) obj;
                j3.j_2.e(list4, "it");
                // Divides the result of p0.c_2.t for the list by 10, then subtracts 40. A t of 650
                // gives 25.0.
                return Double.valueOf((((double) p0.c_2.t(list4)) / 10.0d) - 40);
            case 4:
                List list5 = (List) obj;
                j3.j_2.e(list5, "it");
                // Same offset as case 1, but taken from the first element. Cases 10 and 16 repeat
                // this formula.
                return Double.valueOf(((Number) list5.get(0)).doubleValue() - 40.0d);
            case 5:
                List list6 = (List) obj;
                j3.j_2.e(list6, "it");
                // Offset of 125: 200 gives 75.0 and 0 gives -125.0.
                return Double.valueOf(((Number) list6.get(0)).doubleValue() - 125.0d);
            case 6:
                List list7 = (List) obj;
                j3.j_2.e(list7, "it");
                // Divides the t result by 5, so 1000 gives 200.0.
                return Double.valueOf(((double) p0.c_2.t(list7)) / 5.0d);
            case 7:
                List list8 = (List) obj;
                j3.j_2.e(list8, "it");
                // Goes through intValue, so a Number with a fraction loses it before being widened
                // back to Double.
                return Double.valueOf((double) ((Number) list8.get(0)).intValue());
            case 8:
                List list9 = (List) obj;
                j3.j_2.e(list9, "it");
                // Divides the t result by 32, so 800 gives 25.0.
                return Double.valueOf(((double) p0.c_2.t(list9)) / 32.0d);
            case 9:
                List list10 = (List) obj;
                j3.j_2.e(list10, "it");
                // Builds a big-endian 16-bit value from the third and fourth elements and scales
                // it by 1/1000. For example, 12 and 128 give 3200, which becomes 3.2. Needs at
                // least four entries.
                int highByte = ((Number) list10.get(2)).intValue() * 256;
                return Double.valueOf((((Number) list10.get(3)).intValue() + highByte) / 1000.0d);
            case 10:
                List list11 = (List) obj;
                j3.j_2.e(list11, "it");
                return Double.valueOf(((Number) list11.get(0)).doubleValue() - 40.0d);
            case 11:
                List list12 = (List) obj;
                j3.j_2.e(list12, "it");
                // Same formula as case 0.
                return Double.valueOf(((((Number) list12.get(0)).intValue() - 128) * 100) / 128.0d);
            case 12:
                List list13 = (List) obj;
                j3.j_2.e(list13, "it");
                // Scales 0..255 to 0..100: 255 gives 100.0 and 128 gives about 50.2. For byte
                // input the int product is at most 25500, so it cannot overflow.
                return Double.valueOf(((double) (((Number) list13.get(0)).intValue() * 100)) / 255.0d);
            case 13:
                List list14 = (List) obj;
                j3.j_2.e(list14, "it");
                // Divides the t result by 20, so 500 gives 25.0.
                return Double.valueOf(((double) p0.c_2.t(list14)) / 20.0d);
            case 14:
                List list15 = (List) obj;
                j3.j_2.e(list15, "it");
                // Triples the first element, so 100 gives 300.0.
                return Double.valueOf(((Number) list15.get(0)).doubleValue() * 3.0d);
            case 15:
                List list16 = (List) obj;
                j3.j_2.e(list16, "it");
                // Divides the t result by 1000, so 14500 gives 14.5.
                return Double.valueOf(((double) p0.c_2.t(list16)) / 1000.0d);
            case 16:
                List list17 = (List) obj;
                j3.j_2.e(list17, "it");
                return Double.valueOf(((Number) list17.get(0)).doubleValue() - 40.0d);
            case 17:
                Iterable<JSONObject> iterable = (List) obj;
                j3.j_2.e(iterable, "l");
                // Copies the objects into a new JSONArray in iteration order. An empty list gives
                // an empty array.
                JSONArray jSONArray = new JSONArray();
                for (JSONObject item : iterable) {
                    jSONArray.put(item);
                }
                return jSONArray;
            case 18:
                int intValue = (Integer) obj;
                String name = r3.r_2.N(CommandRegistry.pidName(intValue), ",", " ");
                MenuEntry entry = CommandRegistry.find(intValue);
                String str;
                // The subtitle falls back to an empty string when no entry exists or its subtitle
                // is null, so the result then ends in " ()".
                if (entry == null || (str = entry.subtitle) == null) {
                    str = "";
                }
                return name + " (" + str + ")";
            case 19:
                return r3.r_2.N(p0.c_2.I((Double) obj, 2), ",", "");
            case 20:
                Monitor monitor = (Monitor) obj;
                j3.j_2.e(monitor, "it");
                return monitor.name;
            case 21:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                j3.j_2.e(editor, "$this$edit");
                // Removes seven keys, each made from one prefix joined to the same fixed suffix.
                // Keys carrying any other suffix are left untouched.
                Iterator it = W2.o_2.P(new String[]{"fuel_src_", "kwp_snaps_", "alt_src_", "alt_scan_", "cal_fuel_", "auto_fuel_", "gears_"}).iterator();
                while (it.hasNext()) {
                    editor.remove(((String) it.next()) + "9000000001");
                }
                return unit;
            case 22:
                SharedPreferences.Editor editor2 = (SharedPreferences.Editor) obj;
                j3.j_2.e(editor2, "$this$edit");
                // Removes only these two keys for the active vehicle. Its day_ keys written by
                // case 24 stay in place.
                editor2.remove("fuel_src_" + AppState.getActiveVehicle().id);
                StringBuilder sb = new StringBuilder("kwp_snaps_");
                sb.append(AppState.getActiveVehicle().id);
                editor2.remove(sb.toString());
                return unit;
            case 23:
                V2.h_2 pair = (V2.h_2) obj;
                j3.j_2.e(pair, "it");
                // Formats only the pair's e component, passing 1 as the second argument to
                // p0.c_2.I.
                return p0.c_2.I(((Number) pair.e).doubleValue(), 1);
            case 24:
                SharedPreferences.Editor editor3 = (SharedPreferences.Editor) obj;
                j3.j_2.e(editor3, "$this$edit");
                // Writes the day's three totals from AppState's states. getActiveVehicle is read
                // again for each key, so for id 7 the keys begin day_fuel_7_, day_idle_7_ and
                // day_km_7_.
                StringBuilder sb2 = new StringBuilder("day_fuel_");
                sb2.append(AppState.getActiveVehicle().id);
                sb2.append("_");
                // Keys join the vehicle id and AppState.dailyTotalsDay with "_". All three values
                // are narrowed to float.
                sb2.append(AppState.dailyTotalsDay);
                editor3.putFloat(sb2.toString(), (float) ((Number) AppState.dayFuelState.getValue()).doubleValue());
                StringBuilder sb3 = new StringBuilder("day_idle_");
                sb3.append(AppState.getActiveVehicle().id);
                sb3.append("_");
                sb3.append(AppState.dailyTotalsDay);
                editor3.putFloat(sb3.toString(), (float) ((Number) AppState.dayIdleFuelState.getValue()).doubleValue());
                StringBuilder sb4 = new StringBuilder("day_km_");
                sb4.append(AppState.getActiveVehicle().id);
                sb4.append("_");
                sb4.append(AppState.dailyTotalsDay);
                editor3.putFloat(sb4.toString(), (float) ((Number) AppState.dayKmState.getValue()).doubleValue());
                return unit;
            case 25:
                FaultCode faultCode = (FaultCode) obj;
                j3.j_2.e(faultCode, "it");
                return faultCode.code;
            case 26:
                File file = (File) obj;
                j3.j_2.e(file, "it");
                if (file.isFile()) {
                    String path = file.getPath();
                    j3.j_2.d(path, "getPath(...)");
                    // Only a regular file can give true. Directories and paths that do not exist
                    // stay false, as does any path that r3.k.S matches against "/osmdroid".
                    keepFile = !r3.k.S(path, "/osmdroid", false);
                }
                return Boolean.valueOf(keepFile);
            case 27:
                Integer pidKey = (Integer) obj;
                pidKey.intValue();
                // A PID with no stored value gives "". Without a CommandRegistry entry, the plain Double
                // text is used instead of the entry's decimals.
                Number pidValue = AppState.pidValues.get(pidKey);
                if (pidValue != null) {
                    double doubleValue = pidValue.doubleValue();
                    MenuEntry pidEntry = CommandRegistry.find(pidKey);
                    String formatted;
                    if (pidEntry != null) {
                        formatted = r3.r_2.N(p0.c_2.I(doubleValue, pidEntry.order), ",", "");
                    } else {
                        formatted = String.valueOf(doubleValue);
                    }
                    if (formatted != null) {
                        result = formatted;
                    }
                }
                return result;
            case 28:
                SharedPreferences.Editor editor4 = (SharedPreferences.Editor) obj;
                // The health score is stored before the fault codes are counted.
                editor4.putInt("last_health", AppState.calcScore());
                List alertList = AppState.getFaultCodes();
                // Counts the fault codes that were not entered manually
                if (alertList != null && !alertList.isEmpty()) {
                    Iterator alerts = alertList.iterator();
                    while (alerts.hasNext()) {
                        // type is compared with equals, so only exactly "Manual" is excluded, and
                        // a null or empty list leaves count at 0. The throw branch runs only if
                        // count wraps past Integer.MAX_VALUE.
                        if (!((FaultCode) alerts.next()).type.equals("Manual") && ++count < 0) {
                            W2.o_2.S();
                            throw null;
                        }
                    }
                }
                editor4.putInt("last_codes", count);
                return unit;
            default:
                ChatMessage chatMessage = (ChatMessage) obj;
                // Prefixes "Owner: " when mine is true and "You: " otherwise, then appends the
                // text after r3.k.t0 with 800. Every unlisted variant lands here, so its input
                // must be a ChatMessage.
                return (chatMessage.mine ? "Owner: " : "You: ").concat(r3.k.t0(800, chatMessage.text));
        }
    }
}
