// Stand-in for kotlin.collections.CollectionsKt under an invented name: collectionSizeOrDefault(10), as
// W2.p_2.U.
package util;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return W2.p_2.U(iterable);
    }
}
