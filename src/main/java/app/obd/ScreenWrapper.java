/*
 * Draws one of two sections for a CardListState: variant 0 draws the monthly fuel summary, and any
 * other variant draws the trip summary section.
 */
package app.obd;

import app.carui.CarAppUi;
import app.fuel.FuelUiKt;

public final class ScreenWrapper implements i3.e_2 {
    public final int variant;
    public final CardListState viewModel;
    public final int changedFlags;

    public ScreenWrapper(CardListState viewModel, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                N.q_2 composer = (N.q_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set before the value goes through N.e_2.X; for example, stored flags 6
                // become 7.
                int updatedFlags = N.e_2.X(this.changedFlags | 1);
                FuelUiKt.monthlySummary(this.viewModel, composer, updatedFlags);
                return V2.o_2.a;
            default:
                N.q_2 composer2 = (N.q_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = N.e_2.X(this.changedFlags | 1);
                CarAppUi.TripSummarySection(this.viewModel, composer2, updatedFlags2);
                return V2.o_2.a;
        }
    }
}
