// Stand-in for the R8-merged class android.support.v4.media.session.b_2 under the invented name AppHelpers;
// here text, Glance's Text (as b_2.i), and vibrateBriefly, the application's short vibration on a tap (b_2.W).
package android.support.v4.media.session;

import android.app.ActivityThread;
import android.app.Application;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class AppHelpers {
    private AppHelpers() {
    }

    public static void text(String text, z1.l_2 modifier, J1.g_2 style, int maxLines, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.glance.text.TextKt.text(text, modifier, style, maxLines, composer, defaults);
    }

    public static void vibrateBriefly() {
        Application application = ActivityThread.currentApplication();
        Vibrator vibrator = application == null ? null : application.getSystemService(Vibrator.class);
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
        }
    }
}
