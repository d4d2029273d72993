// Stand-in for kotlin.math's rounding under an obfuscated merged class: J and K are roundToInt; a is the
// backing field of Icons.AutoMirrored.Filled.Send, which the code builds itself.
package l3;

public class a_2 {
    public static m0.e_2 a;

    public static int J(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int K(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
