// Stand-in for an obfuscated merged helper class; here t, the two-byte value A * 256 + B of an OBD-II reply.
package p0;

import java.util.List;

public class c_2 {
    public static int t(List bytes) {
        return ((Number) bytes.get(0)).intValue() * 256 + ((Number) bytes.get(1)).intValue();
    }
}
