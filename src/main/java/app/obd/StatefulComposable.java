/*
 * Restart lambda with two variants chosen by constructor. The label constructor replays
 * AppComposables.StatNumberLabel with key and text; the CardListState constructor replays
 * SessionHistoryChart with the state and key.
 */
package app.obd;

import base.Unit;
import app.trip.ui.AppComposables;
import functions.ComposableLambda2;
import runtime.Composer;
import runtime.RecomposeUtils;

public final class StatefulComposable implements ComposableLambda2 {
    /**
     * 0 comes from the String constructor and 1 from the CardListState constructor; the switch
     * treats any non-zero value as the chart.
     */
    public final int variant;
    public final int changedBits;
    public final int key;
    public final Object payload;

    public StatefulComposable(int i, int i2, String str) {
        this.variant = 0;
        this.key = i;
        this.payload = str;
        this.changedBits = i2;
    }

    public StatefulComposable(CardListState cardListState, int i, int i2) {
        this.variant = 1;
        this.payload = cardListState;
        this.key = i;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // Both branches set the lowest changed bit before updateChangedFlags, and neither
                // reads the Integer beyond its null check.
                AppComposables.StatNumberLabel(this.key, (String) this.payload, composer, RecomposeUtils.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                AppComposables.SessionHistoryChart((CardListState) this.payload, this.key, composer, RecomposeUtils.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
