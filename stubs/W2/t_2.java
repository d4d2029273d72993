// Stand-in for kotlin.collections.CollectionsKt (MutableCollections.kt) under its obfuscated name: W is
// addAll(elements).
package W2;

import java.util.Collection;

public final class t_2 {
    private t_2() {
    }

    public static boolean W(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
