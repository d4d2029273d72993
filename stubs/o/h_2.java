// Stand-in for an R8-outlined helper class under its obfuscated name; here the data-class hashCode
// step b for an int.
package o;

public class h_2 extends B.j0_2 {
    public static int b(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }
}
