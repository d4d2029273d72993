// Stand-in for kotlin.math's rounding under an obfuscated merged class: J and K are roundToInt.
// The app's own code R8 merged here: x and C its Bluetooth and tyre icons (AppComposables.getBluetoothIcon,
// FuelUiKt.tireRepairIcon), P its card outline (FuelUiKt.withCardBorder); a, b and d are the backing fields
// of the Send, Wi-Fi and NotificationsActive icons, which the code builds itself.
package l3;

public class a_2 {
    public static m0.e_2 a;
    public static m0.e_2 b;
    public static m0.e_2 d;

    public static int J(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int K(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static m0.e_2 x() {
        return app.trip.ui.AppComposables.getBluetoothIcon();
    }

    public static m0.e_2 C() {
        return app.fuel.FuelUiKt.tireRepairIcon();
    }

    public static Z.o_2 P(Z.o_2 modifier, int radius) {
        return app.fuel.FuelUiKt.withCardBorder(modifier, radius);
    }
}
