// Stand-in for an obfuscated merged class; here kotlin.text's findNext: g is the match at or after from, or null;
// b is Compose's CornerRadius(x, y) packed, y Modifier.shadow(elevation, shape, clip, ambientColor, spotColor).
package W2;

import java.util.regex.Matcher;

public class G {
    public static long b(float x, float y) {
        return X0.a_2.c(x, y);
    }

    public static androidx.compose.ui.Modifier y(Z.o_2 modifier, float elevation, androidx.compose.ui.graphics.Shape shape, boolean clip,
            long ambientColor, long spotColor) {
        return androidx.compose.ui.draw.DrawKt.shadow((androidx.compose.ui.Modifier) modifier, elevation, shape, clip, ambientColor, spotColor);
    }

    public static r3.e_2 g(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new r3.e_2(matcher) : null;
    }
}
