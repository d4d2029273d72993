// Stand-in for kotlin.Pair under an invented name, in the chain of Pair names below V2.h_2 (V2.Pair is the
// bottom).
package base;

public class ConsumptionFigures extends core.ValuePair {
    public ConsumptionFigures(Object first, Object second) {
        super(first, second);
    }
}
