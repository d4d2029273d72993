package app.obd;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Drops entry.code from the logger's list when isOn, else adds it. The result is published to
 * AppState.loggerPids first, then stored under "logger_pids"; apply() writes to disk
 * asynchronously.
 */
public final class LoggerPidsSaver implements functions.ComposableLambda0 {
    public final boolean isOn;
    public final MenuEntry entry;

    public LoggerPidsSaver(boolean isOn, MenuEntry entry) {
        this.isOn = isOn;
        this.entry = entry;
    }

    @Override
    public final Object a() {
        boolean isOn = this.isOn;
        MenuEntry menuEntry = this.entry;
        ArrayList pids = isOn ? W2.m_2.r0(AppState.getLoggerPids(), Integer.valueOf(menuEntry.code)) : W2.m_2.t0(AppState.getLoggerPids(), Integer.valueOf(menuEntry.code));
        AppState.loggerPids.setValue(pids);
        SharedPreferences.Editor edit = AppState.getStore().prefs.edit();
        j3.j_2.e(edit, "$this$edit");
        edit.putString("logger_pids", W2.m_2.k0(pids, ",", null, null, null, 62));
        edit.apply();
        return V2.o_2.a;
    }
}
