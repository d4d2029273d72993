/*
 * Click action for a trip report entry that pushes the trip's id, wrapped in a new TripId, onto
 * the card list state.
 */
package app.obd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportAction implements i3.Function0 {

    public final int variant;
    public final CardListState cardList;
    public final TripSummary trip;

    public ReportAction(CardListState cardListState, TripSummary tripSummary, int i) {
        this.variant = i;
        this.cardList = cardListState;
        this.trip = tripSummary;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and every other value run identical code, so each call pushes a fresh
        // TripId built from trip.id whichever variant was chosen.
        switch (this.variant) {
            case 0:
                CardListState itemCallback = this.cardList;
                TripId tripId = new TripId(this.trip.id);
                itemCallback.push(tripId);
                return Unit.INSTANCE;
            case 1:
                CardListState itemCallback2 = this.cardList;
                TripId tripId2 = new TripId(this.trip.id);
                itemCallback2.push(tripId2);
                return Unit.INSTANCE;
            default:
                CardListState itemCallback3 = this.cardList;
                TripId tripId3 = new TripId(this.trip.id);
                itemCallback3.push(tripId3);
                return Unit.INSTANCE;
        }
    }
}
