// Stand-in for kotlin.math's rounding under an obfuscated merged class: J and K are roundToInt.
// b is the backing field of the app's Wi-Fi icon (Icons.Filled.Wifi), which the code builds itself.
package l3;

public class a_2 {
    public static m0.e_2 b;

    public static int J(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int K(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

}
