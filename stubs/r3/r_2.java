// Stand-in for kotlin.text.StringsKt (StringsJVM.kt, StringNumberConversions.kt) under its obfuscated
// name; each member hands on to the real stdlib function named beside it.
package r3;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    /** replace(oldValue, newValue) */
    public static String N(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith */
    public static boolean O(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** toIntOrNull(radix) */
    public static Integer P(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** toIntOrNull */
    public static Integer Q(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
