// Stand-in for kotlin.text.StringsKt under an invented name: replace(oldValue, newValue), as r3.r_2.N.
package text;

public final class StringEdits {
    private StringEdits() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return r3.r_2.N(text, oldValue, newValue);
    }
}
