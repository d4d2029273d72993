// Stand-in for kotlin.text.StringsKt under an invented name; see strings.StringChecks.
package chars;

public class CharChecks extends strings.StringChecks {
}
