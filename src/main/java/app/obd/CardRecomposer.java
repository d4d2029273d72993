/*
 * Re-invokes HomeScreen with the captured viewModel and enabled flag, as a two-argument callback
 * that takes the composer from its first argument and ignores the second. The variant field
 * selects among three switch cases, but each case makes the same call and returns the unit value.
 * The flags passed on are changedFlags with the lowest bit set, run through N.e_2.X; for example,
 * 6 becomes 7 before that call.
 */
package app.obd;

import app.carui.CarAppUi;

public final class CardRecomposer implements i3.e_2 {
    public final int variant;
    public final CardListState viewModel;
    public final boolean enabled;
    public final int changedFlags;

    public CardRecomposer(CardListState viewModel, boolean enabled, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        int variant = this.variant;
        N.q_2 composer = (N.q_2) arg1;
        switch (variant) {
            case 0:
                app.ui.ScreensKt.HomeScreen(this.viewModel, this.enabled, composer, N.e_2.X(this.changedFlags | 1));
                return V2.o_2.a;
            case 1:
                app.ui.ScreensKt.HomeScreen(this.viewModel, this.enabled, composer, N.e_2.X(this.changedFlags | 1));
                return V2.o_2.a;
            default:
                app.ui.ScreensKt.HomeScreen(this.viewModel, this.enabled, composer, N.e_2.X(this.changedFlags | 1));
                return V2.o_2.a;
        }
    }
}
