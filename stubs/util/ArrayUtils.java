// Stand-in for kotlin.collections.ArraysKt under an invented name: toList, as W2.l_2.z0.
package util;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] elements) {
        return W2.l_2.z0(elements);
    }
}
