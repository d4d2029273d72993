// Stand-in for kotlin.collections.CollectionsKt under an invented name: fromArray is listOf(elements).
package util;

import java.util.List;

public class ListFactory {
    protected ListFactory() {
    }

    public static List fromArray(Object[] elements) {
        return W2.o_2.P(elements);
    }
}
