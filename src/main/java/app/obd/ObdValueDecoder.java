/*
 * Converts one input per call: branches 0 and 1 apply r3.k.q0 with ':' to a string, 2 accepts a
 * map and does nothing with it, 3 and 4 update the AI provider and key in AppState, and from 5 on
 * a list of Numbers becomes a double through a fixed scale and offset. A list shorter than the
 * indices a branch reads throws IndexOutOfBoundsException.
 */
package app.obd;

import android.content.SharedPreferences;

import app.ui.AppUiHelpers;
import app.work.store.KeyBuilder;

import java.util.List;
import java.util.Map;

public final class ObdValueDecoder implements i3.c_2 {
    public final int $r8$classId;

    public ObdValueDecoder(int i) {
        this.$r8$classId = i;
    }

    // $r8$classId selects which conversion runs; most cases turn raw response bytes into a value.
    @Override
    public final Object i(Object obj) {
        V2.o_2 unit = V2.o_2.a;
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                j3.j_2.e(str, "it");
                return r3.k.q0(str, ':');
            case 1:
                String str2 = (String) obj;
                j3.j_2.e(str2, "it");
                return r3.k.q0(str2, ':');
            case 2:
                // The map is only passed to j3.j_2.e; nothing but unit is returned.
                j3.j_2.e((Map) obj, "it");
                return unit;
            case 3:
                int intValue = (Integer) obj;
                // An index outside AiProvider.ENTRIES throws rather than being clamped.
                AiProvider exportSource = (AiProvider) AiProvider.ENTRIES.get(intValue);
                AppState.setProvider(exportSource);
                return unit;
            case 4:
                String str3 = (String) obj;
                j3.j_2.e(str3, "it");
                // The string goes through r3.k.v0 before being stored and saved.
                String string = r3.k.v0(str3).toString();
                // The value is set in AppState before the write, because the write reads it back
                // through getApiKey.
                AppState.apiKeyState.setValue(string);
                app.work.store.WorkStateHolder store = AppState.getStore();
                // Each provider keeps its key under key_ followed by its enum name, so each
                // provider's key is stored in a separate entry.
                String g = KeyBuilder.concat("key_", AppState.getProvider().name());
                SharedPreferences.Editor editor = store.prefs.edit();
                j3.j_2.e(editor, "$this$edit");
                editor.putString(g, AppState.getApiKey());
                // apply queues the write asynchronously; the AppState value is already current.
                editor.apply();
                return unit;
            case 5:
                List list = (List) obj;
                j3.j_2.e(list, "it");
                // The pairToInt result divided by 4: a value of 3000 gives 750.0.
                return ((double) AppUiHelpers.pairToInt(list)) / 4.0d;
            case 6:
                List list2 = (List) obj;
                j3.j_2.e(list2, "it");
                // The byte minus 40: 90 gives 50.0, 0 gives -40.0.
                return ((Number) list2.get(0)).doubleValue() - 40.0d;
            case 7:
                List list3 = (List) obj;
                j3.j_2.e(list3, "it");
                // The first element unchanged, as a double.
                return (double) ((Number) list3.get(0)).intValue();
            case 8:
                List list4 = (List) obj;
                j3.j_2.e(list4, "it");
                return (double) ((Number) list4.get(0)).intValue();
            case 9:
                List list5 = (List) obj;
                j3.j_2.e(list5, "it");
                // The pairToInt value unchanged, as a double; branches 10, 11, 13 and 14 do the
                // same.
                return (double) AppUiHelpers.pairToInt(list5);
            case 10:
                List list6 = (List) obj;
                j3.j_2.e(list6, "it");
                return (double) AppUiHelpers.pairToInt(list6);
            case 11:
                List list7 = (List) obj;
                j3.j_2.e(list7, "it");
                return (double) AppUiHelpers.pairToInt(list7);
            case 12:
                List list8 = (List) obj;
                j3.j_2.e(list8, "it");
                return (double) ((Number) list8.get(0)).intValue();
            case 13:
                List list9 = (List) obj;
                j3.j_2.e(list9, "it");
                return (double) AppUiHelpers.pairToInt(list9);
            case 14:
                List list10 = (List) obj;
                j3.j_2.e(list10, "it");
                return (double) AppUiHelpers.pairToInt(list10);
            case 15:
                List list11 = (List) obj;
                j3.j_2.e(list11, "it");
                // four bytes, most significant first
                long intValue2 = (long) ((Number) list11.get(0)).intValue() << 24 | (long) ((Number) list11.get(1)).intValue() << 16 | (long) ((Number) list11.get(2)).intValue() << 8 | ((Number) list11.get(3)).intValue();
                // Bytes 0, 0, 1, 0 give 256, which is returned as 25.6.
                return intValue2 / 10.0d;
            case 16:
                List list12 = (List) obj;
                j3.j_2.e(list12, "it");
                return (double) ((Number) list12.get(0)).intValue();
            case 17:
                List list13 = (List) obj;
                j3.j_2.e(list13, "it");
                // Divided by 200: 100 gives 0.5.
                return ((Number) list13.get(0)).doubleValue() / 200.0d;
            case 18:
                List list14 = (List) obj;
                j3.j_2.e(list14, "it");
                // Scaled by 0.079: 1000 gives 79.0.
                return AppUiHelpers.pairToInt(list14) * 0.079d;
            case 19:
                List list15 = (List) obj;
                j3.j_2.e(list15, "it");
                return ((Number) list15.get(0)).doubleValue() - 40.0d;
            case 20:
                List list16 = (List) obj;
                j3.j_2.e(list16, "it");
                // Times 10: 25 gives 250.0.
                return AppUiHelpers.pairToInt(list16) * 10.0d;
            case 21:
                List list17 = (List) obj;
                j3.j_2.e(list17, "it");
                // Scaled so that 32768 gives 1.0 and 65535 gives just under 2.0.
                return (AppUiHelpers.pairToInt(list17) * 2.0d) / 65536;
            case 22:
                List list18 = (List) obj;
                j3.j_2.e(list18, "it");
                // Percent of 255: 255 gives 100.0 and 51 gives 20.0.
                return (((Number) list18.get(0)).intValue() * 100) / 255.0d;
            case 23:
                List list19 = (List) obj;
                j3.j_2.e(list19, "it");
                // Centred on 128: 0 gives -100.0, 128 gives 0.0 and 192 gives 50.0.
                return ((((Number) list19.get(0)).intValue() - 128) * 100) / 128.0d;
            case 24:
                List list20 = (List) obj;
                j3.j_2.e(list20, "it");
                return (((Number) list20.get(0)).intValue() * 100) / 255.0d;
            case 25:
                List list21 = (List) obj;
                j3.j_2.e(list21, "it");
                int pairToInt = AppUiHelpers.pairToInt(list21);
                // Values from 32768 up are read as negative two's complement: 65535 becomes -1,
                // which is returned as -0.25.
                if (pairToInt >= 32768) {
                    pairToInt -= 65536;
                }
                return pairToInt / 4.0d;
            case 26:
                List list22 = (List) obj;
                j3.j_2.e(list22, "it");
                return (AppUiHelpers.pairToInt(list22) * 2.0d) / 65536;
            case 27:
                List list23 = (List) obj;
                j3.j_2.e(list23, "it");
                // Half the byte minus 64: 128 gives 0.0 and 0 gives -64.0.
                return (((Number) list23.get(0)).doubleValue() / 2.0d) - 64;
            case 28:
                List list24 = (List) obj;
                j3.j_2.e(list24, "it");
                // Tenths minus 40: 400 gives 0.0 and 650 gives 25.0.
                return (AppUiHelpers.pairToInt(list24) / 10.0d) - 40;
            // Reached for 29 and any other unlisted value, and uses the same formula as 28.
            default:
                List list25 = (List) obj;
                j3.j_2.e(list25, "it");
                return (AppUiHelpers.pairToInt(list25) / 10.0d) - 40;
        }
    }
}
