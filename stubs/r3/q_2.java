// Stand-in for kotlin.text.StringsKt (StringNumberConversionsJVM.kt) under its obfuscated name: K is toDoubleOrNull.
package r3;

public final class q_2 {
    private q_2() {
    }

    public static Double K(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
