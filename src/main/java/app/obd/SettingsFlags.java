package app.obd;

import runtime.Marker;
import runtime.RuntimeOps;
import runtime.ValueState;

/**
 * Process-wide UI flags held as observable states. Defaults: light theme, notifications off,
 * banner not dismissed, "en", scale 1.0.
 */
public abstract class SettingsFlags {
    public static final ValueState lightTheme;
    public static final ValueState notificationsEnabled;
    public static final ValueState bannerDismissed;
    public static final ValueState language;
    public static final ValueState fontScale;

    static {
        Boolean on = Boolean.TRUE;
        Marker policy = Marker.STRUCTURAL;
        lightTheme = RuntimeOps.stateOf(on, policy);
        Boolean off = Boolean.FALSE;
        notificationsEnabled = RuntimeOps.stateOf(off, policy);
        bannerDismissed = RuntimeOps.stateOf(off, policy);
        language = RuntimeOps.stateOf("en", policy);
        fontScale = RuntimeOps.stateOf(1.0F, policy);
    }

    /**
     * Light needs lightTheme. It is always light while notifications are off. Otherwise it is light
     * unless the adapter is connected or the banner was dismissed.
     */
    public static boolean isLightTheme() {
        if (!((Boolean) lightTheme.getValue()).booleanValue()) {
            return false;
        }
        if (!((Boolean) notificationsEnabled.getValue()).booleanValue()) {
            return true;
        }
        return (AppState.getConnectionState() == ConnectionState.CONNECTED || ((Boolean) bannerDismissed.getValue()).booleanValue()) ? false : true;
    }
}
