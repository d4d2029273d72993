/*
 * Turns integer selections into updates, with one behavior per mode chosen at construction. Every
 * branch unboxes the argument as an Integer and passes it to onSelect.h, except when mode 4
 * refuses it. Mode 1 may also start the self test, and mode 2 maps the index to a language code,
 * sets SettingsFlags.language and saves it in preferences. Modes 0, 3 and any other value only
 * forward the index.
 */
package app.obd;

import android.content.SharedPreferences;
import java.util.List;
import V2.Unit;
import i3.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguagePickerHandler implements functions.CarDetailsCallback {
    public final int mode;
    public final N.h0_2 onSelect;

    public LanguagePickerHandler(N.h0_2 counter, int i) {
        this.mode = i;
        this.onSelect = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.mode) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                unit = Unit.INSTANCE;
                this.onSelect.h(intValue);
                return unit;

            case 1:
                int intValue2 = ((Integer) obj).intValue();
                unit = Unit.INSTANCE;
                this.onSelect.h(intValue2);
                // Index 2 starts AppState.runSelfTest only while there are no results, so
                // returning to that index after a run does not repeat it.
                if (intValue2 == 2) {
                    if (AppState.getSelfTestResults().isEmpty()) {
                        AppState.runSelfTest();
                    }
                }
                return unit;

            case 2:
                int intValue3 = ((Integer) obj).intValue();
                // h is called before the lookup. Indexes 0, 1 and 2 map to "en", "ta" and "hi".
                this.onSelect.h(intValue3);
                List languages = W2.o_2.P(new String[]{"en", "ta", "hi"});
                String language = (String) languages.get(intValue3);
                Intrinsics.checkNotNullParameter(language, "l");
                SettingsFlags.language.setValue(language);
                // The choice is saved under "lang" with apply(), which writes asynchronously,
                // after the in-memory flag has been set.
                SharedPreferences.Editor edit = AppState.getStore().prefs.edit();
                Intrinsics.checkNotNullParameter(edit, "$this$edit");
                edit.putString("lang", language);
                edit.apply();
                return Unit.INSTANCE;

            case 3:
                int intValue4 = ((Integer) obj).intValue();
                unit = Unit.INSTANCE;
                this.onSelect.h(intValue4);
                return unit;

            case 4:
                int intValue5 = ((Integer) obj).intValue();
                // Only accept a new selection while no operation is running
                if (AppState.getTimerState() == RecordingState.IDLE || AppState.getTimerState() == RecordingState.DONE) {
                    // In any other state the selection is dropped without calling h, and Unit is
                    // still returned.
                    this.onSelect.h(intValue5);
                }
                return Unit.INSTANCE;

            default:
                int intValue6 = ((Integer) obj).intValue();
                unit = Unit.INSTANCE;
                this.onSelect.h(intValue6);
                return unit;
        }
    }
}
