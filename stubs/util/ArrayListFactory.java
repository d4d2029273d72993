// Stand-in for kotlin.collections.CollectionsKt under an invented name: listOf and throwIndexOverflow, as
// W2.o_2's P and S.
package util;

import java.util.List;

public class ArrayListFactory {
    protected ArrayListFactory() {
    }

    public static List listOf(Object[] elements) {
        return W2.o_2.P(elements);
    }

    public static void throwIndexOverflow() {
        W2.o_2.S();
    }
}
