// Stand-in for an obfuscated merged class: A is CoroutineContext.plus, c packs two floats into one long
// (as Compose's Size, Offset and CornerRadius do); c(int, int) packs two ints (IntSize, IntOffset).
package X0;

import kotlin.coroutines.CoroutineContext;

public class a_2 {
    public static CoroutineContext A(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static long c(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    public static long c(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
