// Stand-in for an obfuscated merged class; here kotlin.text.CharsKt: u is isWhitespace.
package W2;

public class E_2 {
    public static boolean u(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
