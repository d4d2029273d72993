// Stand-in for kotlin.collections.CollectionsKt under an invented name (plus(elements) inherited from
// util.CollectionOps): plus(element), toMutableSet, toList, and joinToString with W2.m_2.k0's default mask.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class CollectionOps extends util.CollectionOps {
    public static ArrayList plus(Collection collection, Object element) {
        return W2.m_2.t0(collection, element);
    }

    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, i3.c_2 transform, int defaults) {
        return W2.m_2.k0(iterable, separator, prefix, postfix, transform, defaults);
    }
}
