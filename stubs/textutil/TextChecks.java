// Stand-in for kotlin.text.StringsKt under an invented name; see strings.StringChecks.
package textutil;

public class TextChecks extends strings.StringChecks {
}
