// Stand-in for kotlin.ranges.RangesKt under an invented name: clamp is coerceIn, as W2.z_2.q.
package collections;

public final class RangeOps {
    private RangeOps() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return W2.z_2.q(value, minimum, maximum);
    }
}
