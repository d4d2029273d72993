// Stand-in for kotlin.ranges.RangesKt under an obfuscated merged name: R until, l coerceAtLeast,
// m coerceAtLeast (long), n coerceAtMost, o/p/q coerceIn; b is Compose's Offset(x, y) packed; j is Glance's
// GlanceModifier.background(ImageProvider).
package W2;

public class z_2 {
    public static long b(float x, float y) {
        return X0.a_2.c(x, y);
    }

    public static o3.c_2 R(int start, int end) {
        return new o3.c_2(start, end - 1);
    }

    public static float l(float value, float minimum) {
        return Math.max(value, minimum);
    }

    public static long m(long value, long minimum) {
        return Math.max(value, minimum);
    }

    public static float n(float value, float maximum) {
        return Math.min(value, maximum);
    }

    public static double o(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float p(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int q(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static glance.ModifierChain j(z1.l_2 modifier, b2.p_2 imageProvider) {
        return androidx.glance.BackgroundKt.background(modifier, imageProvider);
    }
}
