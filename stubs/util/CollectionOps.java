// Stand-in for kotlin.collections.CollectionsKt under an invented name: plus(elements) and take.
package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class CollectionOps {
    protected CollectionOps() {
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        return W2.m_2.s0(collection, elements);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
