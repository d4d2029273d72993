// Stand-in for kotlin.collections.CollectionsKt (_Collections.kt) under its obfuscated name; each member
// hands on to the real stdlib function named beside it.
package W2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** joinToString; the mask's bits 2, 4 and 32 leave prefix, postfix and transform at their defaults */
    public static String k0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            i3.c_2 transform, int defaults) {
        // Bit 1 likewise falls back to the separator ", ", and limit and truncated are always -1
        // and "..." because this stub takes no arguments for them, whereas the stdlib function
        // lets callers set both.
        return CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (kotlin.jvm.functions.Function1) ((defaults & 32) != 0 ? null : transform));
    }

    /** toList */
    public static List B0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static ArrayList C0(Collection collection) {
        return new ArrayList(collection);
    }

    /** toSet */
    public static Set F0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** average of doubles */
    public static double X(Iterable<Double> values) {
        return CollectionsKt.averageOfDouble(values);
    }

    /** average of ints */
    public static double Y(Iterable<Integer> values) {
        return CollectionsKt.averageOfInt(values);
    }

    /** chunked */
    public static List Z(Iterable iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }

    /** drop */
    public static List b0(Iterable iterable, int count) {
        return CollectionsKt.drop(iterable, count);
    }

    /** dropLast(1) */
    public static List c0(List list) {
        // The count is fixed at 1 here, whereas the stdlib dropLast takes any non-negative count.
        return CollectionsKt.dropLast(list, 1);
    }

    /** first */
    public static Object e0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static Object f0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** firstOrNull */
    public static Object g0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static Object h0(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** last */
    public static Object l0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object m0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** maxOrNull */
    public static Double n0(Iterable<Double> values) {
        return CollectionsKt.maxOrNull(values);
    }

    /** max */
    public static double o0(Iterable<Double> values) {
        return CollectionsKt.maxOrThrow(values);
    }

    /** minOrNull */
    public static Double p0(Iterable<Double> values) {
        return CollectionsKt.minOrNull(values);
    }

    /** min */
    public static double q0(Iterable<Double> values) {
        return CollectionsKt.minOrThrow(values);
    }

    /** minus(element) */
    public static ArrayList r0(Iterable iterable, Object element) {
        return new ArrayList(CollectionsKt.minus(iterable, element));
    }

    /** plus(elements) */
    public static ArrayList s0(Collection collection, Iterable elements) {
        return new ArrayList(CollectionsKt.plus(collection, elements));
    }

    /** plus(element) */
    public static ArrayList t0(Collection collection, Object element) {
        return new ArrayList(CollectionsKt.plus(collection, element));
    }

    /** sortedWith */
    public static List w0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** sum of doubles */
    public static double x0(Iterable<Double> values) {
        return CollectionsKt.sumOfDouble(values);
    }

    /** take */
    public static List y0(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** takeLast */
    public static List z0(List list, int count) {
        return CollectionsKt.takeLast(list, count);
    }
}
