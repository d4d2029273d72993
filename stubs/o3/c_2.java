// Stand-in for kotlin.ranges.IntRange under its obfuscated name.
package o3;

public final class c_2 extends e_2 {
    public c_2(int first, int last) {
        super(first, last, 1);
    }
}
