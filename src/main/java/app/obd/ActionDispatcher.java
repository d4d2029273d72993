/*
 * Maps one input value to a result, with the behaviour picked by the `kind` fixed at construction.
 * The branches do several unrelated jobs: turning integers into display strings, saving setting
 * toggles to both live state and `SharedPreferences`, reacting to a permission-result map,
 * cleaning text lines, and drawing or configuring backgrounds. Each branch casts `obj` to the type
 * it expects, so passing the wrong type for a kind throws `ClassCastException`. Branches that
 * return nothing fall through to `V2.o_2.a`. Any kind above 28 reaches the default branch, which
 * treats `obj` as a `String`.
 */
package app.obd;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ActionDispatcher implements i3.c_2 {
    /**
     * Chosen once in the constructor and read on every call to `i`. Only values 0 to 28 have their
     * own branch; any other value uses the default branch.
     */
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object obj) {
        Boolean bool;
        V2.o_2 unit = V2.o_2.a;
        int i = this.kind;
        switch (i) {
            // Cases 0 to 8 differ only in their scale factor (×2, ×40 or ×1). For example, input 5
            // gives "10" in case 0, "200" in case 1 and "5" in case 2.
            case 0:
                return String.valueOf(((Integer) obj).intValue() * 2);
            case 1:
                return String.valueOf(((Integer) obj).intValue() * 40);
            case 2:
                return String.valueOf(((Integer) obj).intValue());
            case 3:
                return String.valueOf(((Integer) obj).intValue());
            case 4:
                return String.valueOf(((Integer) obj).intValue() * 40);
            case 5:
                return String.valueOf(((Integer) obj).intValue() * 2);
            case 6:
                return String.valueOf(((Integer) obj).intValue());
            case 7:
                return String.valueOf(((Integer) obj).intValue());
            case 8:
                return String.valueOf(((Integer) obj).intValue() * 40);
            case 9:
                // Only the exact value 1 turns the light theme on; 0, 2 or any other integer
                // stores false.
                int iIntValue = ((Integer) obj).intValue();
                boolean z = iIntValue == 1;
                SettingsFlags.lightTheme.setValue(Boolean.valueOf(z));
                SharedPreferences.Editor editorEdit = AppState.getStore().prefs.edit();
                j3.j_2.e(editorEdit, "$this$edit");
                // The value goes under the key "light2", so whatever reads this preference at
                // startup must use that same key.
                editorEdit.putBoolean("light2", z);
                editorEdit.apply();
                break;
            case 10:
                // Cases 10 to 12 follow one pattern: update the in-memory state first, then
                // persist under a fixed key with `apply()`. `apply()` writes in the background, so
                // the live state, not the file, is what the UI sees right away.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                Boolean boolValueOf = Boolean.valueOf(zBooleanValue);
                AppState.autoConnectState.setValue(boolValueOf);
                SharedPreferences.Editor editorEdit2 = AppState.getStore().prefs.edit();
                j3.j_2.e(editorEdit2, "$this$edit");
                editorEdit2.putBoolean("auto_connect", zBooleanValue);
                editorEdit2.apply();
                break;
            case 11:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                Boolean boolValueOf2 = Boolean.valueOf(zBooleanValue2);
                AppState.autoTripState.setValue(boolValueOf2);
                SharedPreferences.Editor editorEdit3 = AppState.getStore().prefs.edit();
                j3.j_2.e(editorEdit3, "$this$edit");
                editorEdit3.putBoolean("auto_trip", zBooleanValue2);
                editorEdit3.apply();
                break;
            case 12:
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                DriveSync driveSync = DriveSync.INSTANCE;
                Boolean boolValueOf3 = Boolean.valueOf(zBooleanValue3);
                DriveSync.autoBackup.setValue(boolValueOf3);
                // This case chains the editor calls directly instead of using a named editor, but
                // it writes in the same way under the key "g_auto".
                AppState.getStore().prefs.edit().putBoolean("g_auto", zBooleanValue3).apply();
                break;
            case 13:
                Object[] objArr = new Object[1];
                // Masking with 255 keeps only the low byte, so 300 becomes 44 and prints as "2C";
                // -1 prints as "FF".
                objArr[0] = Integer.valueOf(((Integer) obj).intValue() & 255);
                return String.format("%02X", Arrays.copyOf(objArr, 1));
            case 14:
                Object[] objArr2 = new Object[1];
                // There is no mask here, so values above 255 print with more than two digits (300
                // gives "12C").
                objArr2[0] = Integer.valueOf(((Integer) obj).intValue());
                return String.format("%02X", Arrays.copyOf(objArr2, 1));
            case 15:
                Map res = (Map) obj;
                j3.j_2.e(res, "res");
                Collection collectionValues = res.values();
                // An empty map takes the else branch and shows the "Location wasn't allowed"
                // message, the same as a map where every value is false.
                if (!(collectionValues instanceof Collection) || !collectionValues.isEmpty()) {
                    Iterator it = collectionValues.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (((Boolean) it.next()).booleanValue()) {
                                // The first true value triggers a single refresh and stops the
                                // loop, so the other entries are never checked.
                                AppState.refreshFuelPrice(false);
                                break;
                            }
                        } else {
                            AppState.fuelPriceMessage.setValue("Location wasn't allowed. You can type the price in Edit vehicle instead.");
                            break;
                        }
                    }
                } else {
                    AppState.fuelPriceMessage.setValue("Location wasn't allowed. You can type the price in Edit vehicle instead.");
                }
                break;
            case 16:
                String line = (String) obj;
                j3.j_2.e(line, "l");
                String trimmed = r3.k.v0(line).toString();
                // The pattern matches only a single uppercase hex digit followed by a colon at the
                // very start of the text. For example, the prefix "1:" of "1: 41 0C" is removed,
                // but "10:" is not.
                Pattern patternCompile = Pattern.compile("^[0-9A-F]:");
                j3.j_2.d(patternCompile, "compile(...)");
                j3.j_2.e(trimmed, "input");
                String strReplaceAll = patternCompile.matcher(trimmed).replaceAll("");
                j3.j_2.d(strReplaceAll, "replaceAll(...)");
                // The cleaned text is passed on with " " and "" as the other two arguments, and
                // that call's result is returned as-is.
                return r3.r_2.N(strReplaceAll, " ", "");
            case 17:
                int iIntValue2 = ((Integer) obj).intValue();
                // The integer is used directly as the lookup key into AiProvider.ENTRIES.
                AppState.setProvider((AiProvider) AiProvider.ENTRIES.get(iIntValue2));
                break;
            case 18:
                String adapterText = (String) obj;
                j3.j_2.e(adapterText, "it");
                String trimmedInfo = r3.k.v0(adapterText).toString();
                AppState.apiKeyState.setValue(trimmedInfo);
                SharedPreferences.Editor editorEdit5 = AppState.getStore().prefs.edit();
                j3.j_2.e(editorEdit5, "$this$edit");
                // The stored value is read back through AppState.getApiKey(), so this write
                // must stay after the setValue above. The key uses whichever provider is current
                // at this moment.
                editorEdit5.putString(B.j0_2.m("key_", AppState.getProvider().name()), AppState.getApiKey());
                editorEdit5.apply();
                break;
            case 19:
                String model = (String) obj;
                j3.j_2.e(model, "it");
                AppState.setAiModel(model);
                break;
            case 20:
                MileageFactor mileageFactor = (MileageFactor) obj;
                j3.j_2.e(mileageFactor, "it");
                return mileageFactor.title + ": " + mileageFactor.detail;
            case 21:
                FaultCode dtcCode = (FaultCode) obj;
                j3.j_2.e(dtcCode, "it");
                return dtcCode.code;
            case 22:
                TripPoint tripPoint = (TripPoint) obj;
                j3.j_2.e(tripPoint, "it");
                return CarScreensKt.formatLatLng(tripPoint);
            case 23:
                // The map argument is only checked for presence; its contents never affect
                // starting the trip.
                j3.j_2.e((Map) obj, "it");
                AppState.startTrip();
                break;
            case 24:
                i0.d_2 drawScope = (i0.d_2) obj;
                j3.j_2.e(drawScope, "$this$drawBehind");
                // The light theme draws from a two-colour list, while every other theme passes the
                // single fixed colour `g0.x_2.c`.
                if (!SettingsFlags.isLightTheme()) {
                    i0.d_2.P(drawScope, g0.x_2.c, 0L, 0.0f, 0, 126);
                } else {
                    g0.x_2[] colors = new g0.x_2[2];
                    long jColorOfLong = g0.O_2.d(4279834909L);
                    colors[0] = new g0.x_2(jColorOfLong);
                    long jColorOfLong2 = g0.O_2.d(4279374357L);
                    colors[1] = new g0.x_2(jColorOfLong2);
                    i0.d_2.l(drawScope, J1.b_2.o(W2.o_2.P(colors), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126);
                }
                break;
            case 25:
                j3.j_2.e((N.J_2) obj, "$this$DisposableEffect");
                Boolean bool2 = Boolean.TRUE;
                // This runs when the effect is entered. The returned `ClearFlagAction` is handed
                // back to the effect, which receives it as its result.
                AppState.pollAllPids.setValue(bool2);
                return new ClearFlagAction();
            case 26:
                PairedDevice pairedDevice = (PairedDevice) obj;
                j3.j_2.e(pairedDevice, "d");
                // Three tests in order, and the first one that passes makes the result true. The
                // tests are: the device name is recognised as an adapter, the device address
                // already has cached values, or "bt:" plus the address equals the active profile
                // name.
                bool = AppState.isElmAdapterName(pairedDevice.name) ? true : AppState.getCachedValues().containsKey(pairedDevice.address) || j3.j_2.a("bt:".concat(pairedDevice.address), AppState.getActiveProfileName());
                return bool;
            case 27:
                T2.b_2 settingsState = (T2.b_2) obj;
                j3.j_2.e(settingsState, "$this$hazeChild");
                // Each of the four fields below is written only when it differs from the new
                // value. `u` is set to true whenever any of them changes, so `u` stays false when
                // the call changes nothing.
                long j = AppTheme.currentColors().a;
                if (!g0.x_2.d(j, settingsState.H)) {
                    settingsState.u = true;
                    settingsState.H = j;
                }
                List tints = W2.n_2.z(new T2.k(AppTheme.currentColors().o, 3));
                if (!tints.equals(settingsState.I)) {
                    settingsState.u = true;
                    settingsState.I = tints;
                }
                float dpValue = 28;
                if (!S0.e_2.a(dpValue, settingsState.F)) {
                    settingsState.u = true;
                    settingsState.F = dpValue;
                }
                if (0.0f != settingsState.G) {
                    settingsState.u = true;
                    settingsState.G = 0.0f;
                }
                break;
            case 28:
                i0.d_2 drawScope2 = (i0.d_2) obj;
                j3.j_2.e(drawScope2, "$this$drawBehind");
                // Only the non-light theme draws anything here. Each glow's centre and radius are
                // fixed fractions of `drawScope2.d()`, so both glows scale with the drawing area.
                if (!SettingsFlags.isLightTheme()) {
                    long jColorOfInt = g0.O_2.c(1086964464);
                    g0.x_2[] glowColors = new g0.x_2[2];
                    glowColors[0] = new g0.x_2(jColorOfInt);
                    long endColor = g0.x_2.f;
                    glowColors[1] = new g0.x_2(endColor);
                    i0.d_2.k(drawScope2, J1.b_2.n(W2.o_2.P(glowColors), W2.z_2.b(f0.f_2.d(drawScope2.d()) * 0.9f, f0.f_2.b(drawScope2.d()) * 0.12f), f0.f_2.d(drawScope2.d()) * 0.8f), f0.f_2.d(drawScope2.d()) * 0.8f, W2.z_2.b(f0.f_2.d(drawScope2.d()) * 0.9f, f0.f_2.b(drawScope2.d()) * 0.12f), null, 120);
                    long jColorOfInt2 = g0.O_2.c(871624864);
                    g0.x_2[] glowColors2 = new g0.x_2[2];
                    glowColors2[0] = new g0.x_2(jColorOfInt2);
                    glowColors2[1] = new g0.x_2(endColor);
                    i0.d_2.k(drawScope2, J1.b_2.n(W2.o_2.P(glowColors2), W2.z_2.b(0.0f, f0.f_2.b(drawScope2.d()) * 0.55f), f0.f_2.d(drawScope2.d()) * 0.9f), f0.f_2.d(drawScope2.d()) * 0.9f, W2.z_2.b(0.0f, f0.f_2.b(drawScope2.d()) * 0.55f), null, 120);
                }
                break;
            default:
                // The default branch covers every kind not listed above. It passes the text and
                // the ':' character on and returns the result directly.
                String text = (String) obj;
                j3.j_2.e(text, "it");
                return r3.k.q0(text, ':');
        }
        return unit;
    }
}
