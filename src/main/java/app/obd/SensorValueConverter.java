/*
 * Turns the list of response values for one sensor reading into a Double, using the formula
 * selected by kind. Some formulas read only the first element as a Number, others pass the whole
 * list to p0.c_2.t; the default returns that result unscaled.
 */
package app.obd;

import java.util.List;

/** Converts raw response bytes into a value; the formula depends on kind. */
public final class SensorValueConverter implements i3.c_2 {
    public final int kind;

    public  SensorValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object p) {

        int kind = this.kind;
        // p must be a List; any other type fails with ClassCastException, and an empty list fails
        // at get(0) in the first-element cases.
        List list = (List)p;

        switch (kind) {
            case 0:
                // Result of p0.c_2.t divided by 10, then 40 subtracted: 500 gives 10.0.
                return (double) p0.c_2.t(list) / 10.0 - (double) 40;
            case 1:
                // First element as a percentage of 255: 255 gives 100.0, 128 gives about 50.2. The
                // product is an int, but the division is by a double, so nothing is truncated.
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 2:
                return (double) p0.c_2.t(list) / 10.0 - (double) 40;
            case 3:
                return (double) (p0.c_2.t(list) * 100) / 255.0;
            case 4:
                return (double) p0.c_2.t(list) * 2.0 / 65536;
            case 5:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 6:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 7:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 8:
                // Centered on 128: 128 gives 0.0, 0 gives -100.0, 255 gives about 99.2.
                return (double) ((((Number)list.get(0)).intValue() - 128) * 100) / 128.0;
            case 9:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 10:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 11:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 12:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 13:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 14:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 15:
                return (double) p0.c_2.t(list) / 200.0;
            case 16:
                // With raw 65535 the result is -1.0, while 32767 stays 32767.0.
                int raw = p0.c_2.t(list);
                // Two-byte value read as signed 16-bit.
                return (double) ((raw >= 32768) ? (raw - 65536) : raw);
            case 17:
                return (double) ((((Number)list.get(0)).intValue() - 128) * 100) / 128.0;
            case 18:
                return (double) ((((Number)list.get(0)).intValue() - 128) * 100) / 128.0;
            case 19:
                return (double) ((((Number)list.get(0)).intValue() - 128) * 100) / 128.0;
            case 20:
                return (double) ((((Number)list.get(0)).intValue() - 128) * 100) / 128.0;
            case 21:
                return (double) ((((Number)list.get(0)).intValue() - 128) * 100) / 128.0;
            case 22:
                // Only formula that multiplies: a p0.c_2.t result of 150 gives 1500.0.
                return p0.c_2.t(list) * 10.0;
            case 23:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 24:
                return (double) (((Number)list.get(0)).intValue() * 100) / 255.0;
            case 25:
                return (double) p0.c_2.t(list) / 100.0;
            case 26:
                // Divided by 128, then 210 subtracted: 27520 gives 5.0.
                return (double) p0.c_2.t(list) / 128.0 - (double) 210;
            case 27:
                // Uses the first element's double value minus 125, so 150 gives 25.0.
                return ((Number)list.get(0)).doubleValue() - 125.0;
            case 28:
                return ((Number)list.get(0)).doubleValue() - 125.0;
            default:
                return (double) p0.c_2.t(list);
        }
    }
}
