/*
 * Dispatches one call to a screen or section function chosen by an int mode, always passing the
 * same CardListState and the caller's composer. The constructor stores the state, a bit value and
 * the mode. When g is called, it casts its first argument to N.q_2, sets the lowest bit of the
 * stored bits, runs the result through N.e_2.X and hands it to the chosen function. Every branch
 * returns V2.o_2.a.
 */
package app.obd;

import app.carui.CarAppUi;
import app.trip.ui.AppComposables;
import app.ui.AppUiHelpers;

public final class ScreenRecomposer implements i3.e_2 {
    public final int mode;
    public final CardListState args;
    /**
     * These bits are passed back to the target on every call; only the lowest bit is forced on
     * before use, and the rest pass through unchanged.
     */
    public final int changedBits;

    /**
     * Watch the parameter order: the bits come second and the mode comes last, while the fields
     * declare mode first.
     */
    public ScreenRecomposer(CardListState args, int value, int mode) {
        this.mode = mode;
        this.args = args;
        this.changedBits = value;
    }

    @Override
    public final Object g(Object composerParam, Object changedParam) {
        // The cast throws ClassCastException if the first argument is not an N.q_2, before any
        // target runs.
        N.q_2 composer = (N.q_2) composerParam;

        // Mode values map to targets by class: 0 goes to ChatUi, 1 to 3 go to AppUiHelpers, 4 to
        // 16 go to CarAppUi, 17 to 23 go to CarScreensKt, and 24 to 28 go to AppComposables. Any
        // other value, negative or above 28, falls to the default branch.
        switch (this.mode) {
            case 0:
                // ORing with 1 sets bit 0 whatever changedBits holds: a stored 6 becomes 7, while
                // 7 and 1 stay as they are. The same expression repeats in each branch.
                ChatUi.chatScreen(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 1:
                AppUiHelpers.SearchScreen(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 2:
                AppUiHelpers.ScreenContent(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 3:
                AppUiHelpers.ConnectionScreen(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 4:
                CarAppUi.ServiceHistorySection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 5:
                CarAppUi.PendingStatusSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 6:
                CarAppUi.ErrorBannerSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 7:
                CarAppUi.EditFieldsSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 8:
                CarAppUi.LanguageSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 9:
                CarAppUi.MonthlyChartSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 10:
                CarAppUi.CarSummarySection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 11:
                CarAppUi.FuelRecordSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 12:
                CarAppUi.FilteredListSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 13:
                CarAppUi.ToggleSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 14:
                CarAppUi.CarDetailsSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 15:
                CarAppUi.InsightsSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 16:
                CarAppUi.ContentSection(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 17:
                CarScreensKt.showStatusCard(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 18:
                CarScreensKt.showWeeklyChart(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 19:
                CarScreensKt.showHealthHeader(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 20:
                CarScreensKt.showDeviceScreen(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 21:
                CarScreensKt.showFuelPrompt(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 22:
                CarScreensKt.showFuelPrompt(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 23:
                CarScreensKt.showTripList(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 24:
                AppComposables.CardListHeader(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 25:
                AppComposables.CardListBody(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 26:
                AppComposables.CardListItems(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 27:
                AppComposables.CardListItems(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            case 28:
                AppComposables.CardListActions(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;

            // The default branch also takes any mode number that no case lists, so a mistyped mode
            // renders CardListFooter instead of failing.
            default:
                AppComposables.CardListFooter(this.args, composer, N.e_2.X(this.changedBits | 1));
                return V2.o_2.a;
        }
    }
}
