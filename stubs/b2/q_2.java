// Stand-in for an R8-outlined helper class under its obfuscated name: the data-class hashCode steps
// b double, d boolean, e long; string templates f (three strings), g (four) and j (a builder and two more
// parts); and Compose's l, the outlined Updater.set of a layout node's compound key hash (store the hash,
// apply the setter).
package b2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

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

    public static void l(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static String f(String first, String second, String third) {
        return n(first, second, third);
    }

    public static String g(String first, String second, String third, String fourth) {
        return concatParts(first, second, third, fourth);
    }

    public static String j(StringBuilder builder, Object value, String suffix) {
        return appendAndFinish(builder, value, suffix);
    }
}
