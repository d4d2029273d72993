/*
 * Composable wrapper that draws the trip detail for the captured list and id with the given
 * composer. The second argument is cast to Integer and otherwise ignored, and the saved flags are
 * ORed with 1 and passed through N.e_2.X first.
 */
package app.obd;

public final class ScanLambda implements i3.e_2 {
    public final CardListState $list;
    public final long $id;
    public final int $changed;

    public ScanLambda(CardListState cardListState, long id, int changed) {
        this.$list = cardListState;
        this.$id = id;
        this.$changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Integer) obj2).intValue();
        int changed = N.e_2.X(this.$changed | 1);
        CarScreensKt.showTripDetail(this.$list, this.$id, composer, changed);
        return V2.o_2.a;
    }
}
