// Stand-in for kotlin.collections.MapsKt under its obfuscated name: U mapCapacity, V mapOf(pair),
// W mapOf(pairs), Y putAll(pairs).
package W2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class A_2 {
    private A_2() {
    }

    public static int U(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Map V(V2.h_2 pair) {
        return java.util.Collections.singletonMap(pair.d, pair.e);
    }

    public static Map W(V2.h_2[] pairs) {
        LinkedHashMap map = new LinkedHashMap(U(pairs.length));
        Y(map, pairs);
        return map;
    }

    public static void Y(Map map, V2.h_2[] pairs) {
        for (V2.h_2 pair : pairs) {
            map.put(pair.d, pair.e);
        }
    }
}
