// Stand-in for kotlin.text.StringsKt under an invented name: contains(other).
package text;

public class Strings extends strings.StringChecks {
    public static boolean contains(CharSequence text, CharSequence other) {
        return contains(text, other, false);
    }
}
