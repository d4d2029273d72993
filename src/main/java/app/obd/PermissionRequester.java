package app.obd;

import android.os.Build;

import java.util.ArrayList;

public final class PermissionRequester implements functions.ComposableLambda0 {
    public final int variant;
    public final e.h_2 launcher;

    public PermissionRequester(e.h_2 activityResultLauncher, int i) {
        this.variant = i;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        e.h_2 activityResultLauncher = this.launcher;
        switch (i) {
            case 0:
                activityResultLauncher.a(new String[]{"application/zip", "application/octet-stream"});
                break;
            case 1:
                activityResultLauncher.a(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
                break;
            case 2:
                // Example: location held but notifications not granted on API 33 gives a one-item
                // request; with both held the list stays empty and the trip starts at once.
                ArrayList arrayList = new ArrayList();
                if (!AppState.hasLocationPermission()) {
                    arrayList.add("android.permission.ACCESS_FINE_LOCATION");
                }
                int i2 = Build.VERSION.SDK_INT;
                if (i2 >= 33) {
                    if (W2.n_2.h(AppState.getAppContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                        arrayList.add("android.permission.POST_NOTIFICATIONS");
                    }
                }
                // When a request is launched instead, startTrip is not called here.
                if (arrayList.isEmpty()) {
                    AppState.startTrip();
                } else {
                    String[] strArr = (String[]) arrayList.toArray(new String[0]);
                    activityResultLauncher.a(strArr);
                }
                break;
            case 3:
                if (AppState.hasScanPermission()) {
                    AppState.startBleScan();
                    break;
                } else {
                    int i3 = Build.VERSION.SDK_INT;
                    // API 31 and above asks for the two Bluetooth permissions; older releases ask
                    // for fine location instead.
                    String[] strArr2 = i3 >= 31 ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"} : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                    activityResultLauncher.a(strArr2);
                    break;
                }
            case 4:
                activityResultLauncher.a(new String[]{"android.permission.BLUETOOTH_CONNECT"});
                break;
            default:
                String str = "image/*";
                activityResultLauncher.a(str);
                break;
        }
        return V2.o_2.a;
    }
}
