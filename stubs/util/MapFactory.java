// Stand-in for kotlin.collections.MapsKt under an invented name: mapOf(pairs) and mapCapacity, as W2.A_2's
// W and U.
package util;

import java.util.Map;

public class MapFactory {
    protected MapFactory() {
    }

    public static Map mapOf(V2.h_2... pairs) {
        return W2.A_2.W(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return W2.A_2.U(expectedSize);
    }
}
