// Stand-in for kotlin.collections.CollectionsKt (Iterables.kt) under its obfuscated name: U is
// collectionSizeOrDefault(10).
package W2;

import java.util.Collection;

public final class p_2 {
    private p_2() {
    }

    public static int U(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
