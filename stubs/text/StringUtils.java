// Stand-in for kotlin.text.StringsKt under an invented name; see strings.StringChecks.
package text;

public class StringUtils extends strings.StringChecks {
}
