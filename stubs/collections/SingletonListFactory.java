// Stand-in for kotlin.collections.CollectionsKt under an invented name: listOf(element), as W2.n_2.z.
package collections;

import java.util.List;

public class SingletonListFactory {
    protected SingletonListFactory() {
    }

    public static List listOf(Object element) {
        return W2.n_2.z(element);
    }
}
