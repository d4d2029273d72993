/*
 * Redraws the similar-trips view for the captured cardList and summary each time g runs.
 */
package app.obd;

public final class RefreshContent implements i3.e_2 {
    public final int kind;
    public final CardListState cardList;
    public final TripSummary summary;
    public final int changed;

    public RefreshContent(CardListState cardList, TripSummary summary, int changed, int kind) {
        this.kind = kind;
        this.cardList = cardList;
        this.summary = summary;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        N.q_2 composer = (N.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // 1 is ORed into changed before N.e_2.X, so changed 0 gives 1.
        int updatedFlags = N.e_2.X(this.changed | 1);
        CarScreensKt.showSimilarTrips(this.cardList, this.summary, composer, updatedFlags);
        return V2.o_2.a;
    }
}
