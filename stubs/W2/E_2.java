// Stand-in for an obfuscated merged class: u is kotlin.text.CharsKt.isWhitespace, o
// kotlin.comparisons.compareValues, t Identity.getAuthorizationClient; n is Compose's Modifier.clip(shape),
// f Modifier.border(width, color, shape).
package W2;

public class E_2 {
    public static androidx.compose.ui.Modifier n(Z.o_2 modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.DrawKt.clip((androidx.compose.ui.Modifier) modifier, shape);
    }

    public static androidx.compose.ui.Modifier f(Z.o_2 modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.foundation.BackgroundKt.border((androidx.compose.ui.Modifier) modifier, width, color, shape);
    }

    public static com.google.android.gms.auth.api.identity.AuthorizationClient t(android.content.Context context) {
        return com.google.android.gms.auth.api.identity.Identity.getAuthorizationClient(context);
    }

    public static boolean u(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static int o(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
