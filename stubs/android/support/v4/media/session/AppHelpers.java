// Stand-in for the R8-merged class android.support.v4.media.session.b_2 under the invented name AppHelpers;
// here text, Glance's Text (as b_2.i), and vibrateBriefly, the app's haptic tick (b_2.W).
package android.support.v4.media.session;

public final class AppHelpers {
    private AppHelpers() {
    }

    public static void text(String text, z1.l_2 modifier, J1.g_2 style, int maxLines, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.glance.text.TextKt.text(text, modifier, style, maxLines, composer, defaults);
    }

    public static void vibrateBriefly() {
        b_2.W();
    }
}
