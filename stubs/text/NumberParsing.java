// Stand-in for kotlin.text.StringsKt under an invented name: toDoubleOrNull, as r3.q_2.K.
package text;

public class NumberParsing {
    protected NumberParsing() {
    }

    public static Double toDoubleOrNull(String text) {
        return r3.q_2.K(text);
    }
}
