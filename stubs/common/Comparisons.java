// Stand-in for kotlin.comparisons.ComparisonsKt under an invented name: compareValues.
package common;

public final class Comparisons {
    private Comparisons() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
