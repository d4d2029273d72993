// Stand-in for kotlin.text.StringsKt under an invented name; see text.NumberParsing.
package text;

public class NumberUtils extends NumberParsing {
}
