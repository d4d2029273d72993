// Stand-in for kotlin.ranges.RangesKt under an invented name: until, as W2.z_2.R.
package collections;

public final class Ranges {
    private Ranges() {
    }

    public static o3.c_2 until(int start, int end) {
        return W2.z_2.R(start, end);
    }
}
