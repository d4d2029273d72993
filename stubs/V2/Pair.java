// Stand-in for kotlin.Pair under the decompiled code's invented name (first, second): the bottom of the
// chain of Pair names from h_2 through base.Tuple, core.Pair, core.ValuePair and the ConsumptionFigures. of
// takes the stdlib's own Pair, as app Kotlin returns it to the decompiled Java, over to this chain.
package V2;

public final class Pair extends core.ConsumptionFigures {
    public Pair(Object first, Object second) {
        super(first, second);
    }

    public static Pair of(kotlin.Pair<?, ?> pair) {
        return pair == null ? null : new Pair(pair.getFirst(), pair.getSecond());
    }
}
