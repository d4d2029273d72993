// Stand-in for an obfuscated merged class: u is kotlin.text.CharsKt.isWhitespace, t is
// Identity.getAuthorizationClient.
package W2;

public class E_2 {
    public static com.google.android.gms.auth.api.identity.AuthorizationClient t(android.content.Context context) {
        return com.google.android.gms.auth.api.identity.Identity.getAuthorizationClient(context);
    }

    public static boolean u(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
