/*
 * Writes its argument, sometimes transformed, into one captured state holder, with kind choosing
 * the transform. Most kinds store a String as given or upper-cased with Locale.ROOT; kind 6 also
 * passes the upper-cased text to r3.k.t0 with 5. Kinds 1 to 3 react to a G0.I layout result
 * instead. Kinds 4 and 14 store a Boolean and also persist it to preferences.
 */
package app.obd;

import java.util.Locale;

public final class TextStateUpdater implements functions.CarDetailsCallback {
    /**
     * Every kind writes this one holder, so its content type depends on kind: a Float for kind 1,
     * a Boolean for 2, 3, 4 and 14, and a String otherwise.
     */
    public final N.d0_2 state;
    public final int kind;

    public TextStateUpdater(N.d0_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // i3.Function1
    public final Object invoke(Object arg) {
        N.d0_2 state = this.state;
        V2.Unit unit = V2.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = (String) arg;
                state.setValue(str);
                return unit;
            case 1:
                G0.I layoutResult = (G0.I) arg;
                // Shrink the text scale step by step while the text overflows
                if (layoutResult.d() && ((Number) state.getValue()).floatValue() > 0.72f) {
                    state.setValue(Float.valueOf(((Number) state.getValue()).floatValue() - 0.07f));
                }
                return unit;
            case 2:
                G0.I layoutResult2 = (G0.I) arg;
                // Only a true d() sets the flag; this branch never clears it, so a later false
                // result leaves it true.
                if (layoutResult2.d()) {
                    state.setValue(true);
                }
                return unit;
            case 3:
                G0.I layoutResult3 = (G0.I) arg;
                if (layoutResult3.d()) {
                    state.setValue(true);
                }
                return unit;
            case 4:
                Boolean bool = (Boolean) arg;
                boolean webLive = bool.booleanValue();
                // The state is updated before the preference write, and apply() writes to disk
                // asynchronously, so the caller does not wait on storage.
                state.setValue(bool);
                AppState.getStore().prefs.edit().putBoolean("web_live", webLive).apply();
                return unit;
            case 5:
                String str2 = (String) arg;
                state.setValue(str2);
                return unit;
            case 6:
                String str3 = (String) arg;
                // Locale.ROOT keeps upper-casing independent of the device language, so
                // locale-specific rules such as the Turkish dotted i do not change the stored
                // text.
                String upperCase = str3.toUpperCase(Locale.ROOT);
                state.setValue(r3.k.t0(5, upperCase));
                return unit;
            case 7:
                String str4 = (String) arg;
                String upperCase2 = str4.toUpperCase(Locale.ROOT);
                state.setValue(upperCase2);
                return unit;
            case 8:
                String str5 = (String) arg;
                state.setValue(str5);
                return unit;
            case 9:
                String str6 = (String) arg;
                String upperCase3 = str6.toUpperCase(Locale.ROOT);
                state.setValue(upperCase3);
                return unit;
            case 10:
                String str7 = (String) arg;
                String upperCase4 = str7.toUpperCase(Locale.ROOT);
                state.setValue(upperCase4);
                return unit;
            case 11:
                String str8 = (String) arg;
                String upperCase5 = str8.toUpperCase(Locale.ROOT);
                state.setValue(upperCase5);
                return unit;
            case 12:
                String str9 = (String) arg;
                state.setValue(str9);
                return unit;
            case 13:
                String str10 = (String) arg;
                state.setValue(str10);
                return unit;
            case 14:
                Boolean bool2 = (Boolean) arg;
                boolean driveMode = bool2.booleanValue();
                state.setValue(bool2);
                AppState.getStore().prefs.edit().putBoolean("drive_mode", driveMode).apply();
                return unit;
            case 15:
                String str11 = (String) arg;
                state.setValue(str11);
                return unit;
            case 16:
                String str12 = (String) arg;
                state.setValue(str12);
                return unit;
            case 17:
                String str13 = (String) arg;
                state.setValue(str13);
                return unit;
            case 18:
                String str14 = (String) arg;
                state.setValue(str14);
                return unit;
            case 19:
                String str15 = (String) arg;
                state.setValue(str15);
                return unit;
            case 20:
                String str16 = (String) arg;
                state.setValue(str16);
                return unit;
            case 21:
                String str17 = (String) arg;
                state.setValue(str17);
                return unit;
            case 22:
                String str18 = (String) arg;
                state.setValue(str18);
                return unit;
            case 23:
                String str19 = (String) arg;
                state.setValue(str19);
                return unit;
            case 24:
                String str20 = (String) arg;
                state.setValue(str20);
                return unit;
            case 25:
                String str21 = (String) arg;
                state.setValue(str21);
                return unit;
            case 26:
                String str22 = (String) arg;
                state.setValue(str22);
                return unit;
            case 27:
                String str23 = (String) arg;
                state.setValue(str23);
                return unit;
            default:
                String str24 = (String) arg;
                state.setValue(str24);
                return unit;
        }
    }
}
