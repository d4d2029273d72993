// Stand-in for kotlin.math's rounding under an obfuscated merged class: J and K are roundToInt. R8 merged
// material icons into it too: x is Icons.Filled.Bluetooth, built once; d and a are the backing fields of
// Icons.Outlined.NotificationsActive and Icons.AutoMirrored.Filled.Send, which the code builds itself.
package l3;

public class a_2 {
    public static m0.e_2 a;
    public static m0.e_2 d;
    private static m0.e_2 bluetooth;

    public static int J(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int K(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static m0.e_2 x() {
        if (bluetooth == null) {
            m0.f_2 path = new m0.f_2()
                    .moveTo(17.71f, 7.71f).lineTo(12f, 2f).horizontalLineToRelative(-1f).verticalLineToRelative(7.59f)
                    .lineTo(6.41f, 5f).lineTo(5f, 6.41f).lineTo(10.59f, 12f).lineTo(5f, 17.59f).lineTo(6.41f, 19f)
                    .lineTo(11f, 14.41f).lineTo(11f, 22f).horizontalLineToRelative(1f).lineToRelative(5.71f, -5.71f)
                    .lineToRelative(-4.3f, -4.29f).lineToRelative(4.3f, -4.29f).close()
                    .moveTo(13f, 5.83f).lineToRelative(1.88f, 1.88f).lineTo(13f, 9.59f).lineTo(13f, 5.83f).close()
                    .moveTo(14.88f, 16.29f).lineTo(13f, 18.17f).verticalLineToRelative(-3.76f)
                    .lineToRelative(1.88f, 1.88f).close();
            bluetooth = m0.d_2.a(new m0.d_2("Filled.Bluetooth", false), path.d, new g0.W_2(g0.x_2.b)).b();
        }
        return bluetooth;
    }
}
