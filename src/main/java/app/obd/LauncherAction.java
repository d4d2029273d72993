/*
 * Builds the onboarding permission request from the Android version, hands it to the launcher as
 * one String array, then passes scope and an OnboardingMarker holding pagerState on to move the
 * pager.
 */
package app.obd;

import android.os.Build;

import java.util.ArrayList;

/**
 * The onboarding permissions page's Allow: asks once for Bluetooth, location and (from Android 13)
 * notifications, then moves the pager on to the next page.
 */
public final class LauncherAction implements i3.a_2 {
    public final e.h_2 launcher;
    public final z3.d_2 scope;
    public final x.d_2 pagerState;
    public final int kind;

    public LauncherAction(e.h_2 launcher, z3.d_2 scope, x.d_2 pagerState, int kind) {
        this.launcher = launcher;
        this.scope = scope;
        this.pagerState = pagerState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ArrayList permissions = new ArrayList();
        // From API 31 the Bluetooth connect and scan permissions are requested; on older versions
        // only the location entries are sent, plus nothing else.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions.add("android.permission.BLUETOOTH_CONNECT");
            permissions.add("android.permission.BLUETOOTH_SCAN");
        }
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is added only there.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        this.launcher.a(permissions.toArray(new String[0]));
        u3.D_2.u(this.scope, null, null, new OnboardingMarker(this.pagerState, null), 3);
        return V2.o_2.a;
    }
}
