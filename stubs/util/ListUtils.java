// Stand-in for kotlin.collections.CollectionsKt under an invented name (listOf, throwIndexOverflow
// inherited); joinToString takes W2.m_2.k0's default mask.
package util;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class ListUtils extends ArrayListFactory {
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, i3.c_2 transform, int defaults) {
        return W2.m_2.k0(iterable, separator, prefix, postfix, transform, defaults);
    }

    /** sum of doubles */
    public static double sum(Iterable<Double> values) {
        return CollectionsKt.sumOfDouble(values);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
