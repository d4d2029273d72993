/*
 * Carries out one user action picked by actionId against the stored Context, and every returning
 * path yields V2.o_2.a. Cases 0 and 1 start or stop OverlayService, 2 passes a "Problem: " prefix
 * to b_2.S, 3, 5 and 6 all open Bluetooth settings, 4 opens navigation to the parked-car
 * coordinates from AppState, and any other id asks to ignore battery optimizations. Only case 4
 * and the default catch exceptions; elsewhere a failing startActivity or startService reaches the
 * caller.
 */
package app.obd;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.media.session.b_2;
import com.pratheepan.obd.OverlayService;

public final class ActionTask implements i3.Function0 {

    public final int actionId;
    public final Context context;

    /**
     * actionId selects the branch in a(); values outside 0 to 6 fall to the battery-optimization
     * default.
     */
    public ActionTask(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    public ActionTask(u.w_2 scope, Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    @Override
    public Object a() {

        Context context = this.context;
        switch (actionId) {

            case 0:
                // Without overlay permission the service is not started: the user is sent to this
                // package's overlay settings and told to tap again, so the action has to be
                // repeated once permission is granted.
                if (!Settings.canDrawOverlays(context)) {
                    Uri uri = Uri.parse(
                            "package:" + context.getPackageName()
                    );
                    Intent intent = new Intent(
                            android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            uri
                    );
                    context.startActivity(intent);
                    AppState.setStatusMessage(
                            "Allow \"Display over other apps\", then tap again"
                    );
                } else {
                    a1.a_2.b(
                            context,
                            new Intent(context, OverlayService.class)
                    );
                }
                return V2.o_2.a;

            case 1:
                // Stopping goes through startService, so the request reaches OverlayService as an
                // intent carrying the action "stop".
                context.startService(
                        new Intent(context, OverlayService.class)
                                .setAction("stop")
                );
                return V2.o_2.a;

            case 2:
                String prefix1 = "Problem: ";
                String suffix1 = "";
                b_2.S(
                        prefix1,
                        context,
                        suffix1
                );
                return V2.o_2.a;

            case 3:
                context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                return V2.o_2.a;

            case 4:
                Object result;
                try {
                    // With parked coordinates 51.5 and -0.12 this builds
                    // google.navigation:q=51.5,-0.12&mode=w.
                    Uri uri = Uri.parse(
                            "google.navigation:q=" + AppState.getParkLatitude() + "," + AppState.getParkLongitude() + "&mode=w"
                    );
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    result = V2.o_2.a;
                } catch (Throwable t) {
                    // On failure result holds what b_2.D returns for the throwable, and the V2.k.a
                    // check below tests it to decide on the fallback.
                    result = b_2.D(t);
                }

                // Fall back to a plain geo: URI if starting navigation failed.
                if (V2.k.a(result) != null) {
                    try {
                        // For the same coordinates this gives geo:51.5,-0.12?q=51.5,-0.12(My car);
                        // a failure here goes to b_2.D and is dropped, so the method still returns
                        // normally.
                        Uri uri2 = Uri.parse( "geo:" + AppState.getParkLatitude() + "," + AppState.getParkLongitude() + "?q=" + AppState.getParkLatitude() + "," + AppState.getParkLongitude() + "(My car)");
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri2));
                    } catch (Throwable ignored) {
                        b_2.D(ignored);
                    }

                }

                return V2.o_2.a;

            case 5:
                context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                return V2.o_2.a;

            case 6:
                context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                return V2.o_2.a;

            default:
                // A failure to open the request is caught and passed to b_2.D, whose result is
                // discarded.
                try {
                    Uri uri = Uri.parse("package:" + context.getPackageName(
                    ));
                    context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", uri));
                } catch (Throwable ignored) {
                    b_2.D(ignored);
                }

                return V2.o_2.a;
        }
    }
}
