// Stand-in for kotlin.text.StringsKt (Strings.kt) under its obfuscated name; each member hands on to the
// real stdlib function named beside it.
package r3;

import java.util.List;
import kotlin.text.StringsKt;

public final class k {
    private k() {
    }

    /** isBlank */
    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence v0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** take */
    public static String t0(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** takeLast */
    public static String u0(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    /** contains(char) */
    public static boolean T(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** contains(other): the text to look for comes first */
    public static boolean U(CharSequence other, CharSequence text) {
        return StringsKt.contains(text, other, false);
    }

    /** contains(other, ignoreCase) */
    public static boolean S(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(char) with defaults: bit 2 of the mask leaves startIndex 0, bit 4 ignoreCase false */
    public static int Z(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    /** indexOf(string) with defaults, as Z */
    public static int Y(int startIndex, int defaults, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    /** lines */
    public static List e0(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** split(chars) */
    public static List m0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(strings) with defaults: bit 2 leaves ignoreCase false, bit 4 limit 0 */
    public static List n0(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }

    /** substringAfter(char) */
    public static String q0(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** trimStart(chars) */
    public static String w0(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    /** removePrefix */
    public static String j0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** chunked */
    public static java.util.ArrayList R(String text, int size) {
        return new java.util.ArrayList(StringsKt.chunked(text, size));
    }
}
