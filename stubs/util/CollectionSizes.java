// Stand-in for kotlin.collections.CollectionsKt under an invented name: sizeOrDefault is
// collectionSizeOrDefault(10), as W2.p_2.U.
package util;

public class CollectionSizes {
    protected CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return W2.p_2.U(iterable);
    }
}
