// Stand-in for kotlin.math's rounding under an obfuscated merged class: J and K are roundToInt.
package l3;

public class a_2 {
    public static int J(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int K(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
