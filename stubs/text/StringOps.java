// Stand-in for kotlin.text.StringsKt under an invented name: clip is substringBefore(delimiter).
package text;

public final class StringOps {
    private StringOps() {
    }

    public static String clip(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }
}
