// Stand-in for kotlin.collections.CollectionsKt (Collections.kt) under its obfuscated name: P listOf,
// Q mutableListOf, N indices, O lastIndex, S throwIndexOverflow, T throwCountOverflow.
package W2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> P(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : (List<T>) (List) v_2.d;
    }

    public static ArrayList Q(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static o3.c_2 N(Collection collection) {
        return new o3.c_2(0, collection.size() - 1);
    }

    public static int O(List list) {
        return list.size() - 1;
    }

    public static void S() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void T() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
