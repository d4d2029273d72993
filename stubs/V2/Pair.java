// Stand-in for kotlin.Pair under the decompiled code's invented name (first, second): the bottom of the
// chain of Pair names from h_2 through base.Tuple, core.Pair, core.ValuePair and the ConsumptionFigures.
package V2;

public final class Pair extends core.ConsumptionFigures {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
