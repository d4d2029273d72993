// Stand-in for an obfuscated merged class; here kotlin.text.CharsKt: u is isWhitespace; and
// kotlin.comparisons: o is compareValues.
package W2;

public class E_2 {
    public static boolean u(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static int o(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
