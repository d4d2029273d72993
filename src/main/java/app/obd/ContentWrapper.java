/*
 * Adapts a fuel card to a two-argument composable lambda: variant 0 calls FuelUiKt.tankCard, any
 * other variant calls FuelUiKt.scoreCard, each with the stored state and callback.
 */
package app.obd;

import app.fuel.FuelUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int variant;
    public final CardListState state;
    public final i3.a_2 callback;
    public final int changedBits;

    public ContentWrapper(CardListState state, i3.a_2 callback, int changedBits, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                N.q_2 composer = (N.q_2)composerArg;
                ((Integer)changedArg).intValue();
                // The incoming changed value is read but not used. Instead the stored changedBits
                // with bit 0 forced on goes through N.e_2.X, so changedBits 4 becomes X(5).
                int changed = N.e_2.X(this.changedBits | 1);
                FuelUiKt.tankCard(this.state, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                N.q_2 composer = (N.q_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = N.e_2.X(this.changedBits | 1);
                FuelUiKt.scoreCard(this.state, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
