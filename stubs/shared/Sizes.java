// Stand-in for kotlin.collections.CollectionsKt under an invented name: capacityFor is
// collectionSizeOrDefault(10), as W2.p_2.U.
package shared;

public class Sizes {
    protected Sizes() {
    }

    public static int capacityFor(Iterable iterable) {
        return W2.p_2.U(iterable);
    }
}
