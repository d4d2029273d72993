// Stand-in for a comparator lambda class R8 grouped under an obfuscated name: kind 7 is
// compareByDescending with the selector given (the paired devices it picks come first).
package F;

import java.util.Comparator;

public final class b0_2 implements Comparator<Object> {
    private final i3.c_2 selector;

    public b0_2(int kind, i3.c_2 selector) {
        this.selector = selector;
    }

    @Override
    public int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(second),
                (Comparable) selector.invoke(first));
    }
}
