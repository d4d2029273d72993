// Stand-in for androidx.compose.material3.CircularProgressIndicator under an invented name: indicator is the
// decompiled form K.W0_2.a.
package material;

public final class CircularProgress {
    public static void indicator(Z.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            androidx.compose.runtime.Composer composer, int changed) {
        K.W0_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed);
    }
}
