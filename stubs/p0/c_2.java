// Stand-in for an obfuscated merged helper class; here t, the two-byte value A * 256 + B of an OBD-II reply,
// and Compose's unit helpers on packed values: Q and P are .sp, W TextUnit(value, type), A checkArithmetic
// (the unit must be specified), k DpSize(width, height).
package p0;

import java.util.List;

public class c_2 {
    public static long Q(int value) {
        return W(value, 0x100000000L);
    }

    public static long P(double value) {
        return W((float) value, 0x100000000L);
    }

    public static long W(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static void A(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static long k(float width, float height) {
        return X0.a_2.c(width, height);
    }

    public static int t(List bytes) {
        return ((Number) bytes.get(0)).intValue() * 256 + ((Number) bytes.get(1)).intValue();
    }
}
