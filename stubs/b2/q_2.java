// Stand-in for an R8-outlined helper class under its obfuscated name; here the data-class hashCode
// steps: b double, d boolean, e long.
package b2;

public class q_2 extends B.j0_2 {
    public static int b(double value, int result, int multiplier) {
        return hashDouble(value, result, multiplier);
    }

    public static int d(int result, int multiplier, boolean value) {
        return hashBoolean(result, multiplier, value);
    }

    public static int e(long value, int result, int multiplier) {
        return hashLong(value, result, multiplier);
    }
}
