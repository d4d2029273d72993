// Stand-in for kotlin.collections.SetsKt under its obfuscated name: C minus, D plus, E setOf.
package W2;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class D_2 {
    private D_2() {
    }

    public static LinkedHashSet C(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    public static LinkedHashSet D(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static Set E(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }
}
