// Stand-in for kotlin.text.StringsKt under an invented name (isBlank inherited): truncate is take, the count
// first.
package strings;

public class StringUtils extends StringChecks {
    public static String truncate(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
