/*
 * Composable body for one trip row in a list. It formats the trip's start time with the shared
 * date format, shows an estimated km/L with one decimal argument and the trip duration, and uses
 * the highlight colour when the trip equals firstEntry. The row's action is a FixCommand built
 * from the trip, lastEntry and the list state. It is cached in the composer and rebuilt only when
 * one of those three changes, and all of this is handed to renderStatRow.
 */
package app.obd;

import java.text.SimpleDateFormat;
import java.util.Date;
import app.ui.AppUiHelpers;
import core.Unit;
import functions.ComposableLambda2;
import functions.ComposableLambda0;
import runtime.Composer;
import runtime.Empty;
import kotlin.jvm.internal.Intrinsics;

public final class FuelEntryItem implements ComposableLambda2 {
    public final SimpleDateFormat dateFormat;
    public final TripSummary entry;
    public final TripSummary firstEntry;
    public final TripSummary lastEntry;
    public final CardListState actions;

    public FuelEntryItem(SimpleDateFormat dateFormat, TripSummary entry, TripSummary firstEntry, TripSummary lastEntry, CardListState actions) {
        this.dateFormat = dateFormat;
        this.entry = entry;
        this.firstEntry = firstEntry;
        this.lastEntry = lastEntry;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String formatHoursMinutes;
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer is skipping, the row keeps
        // its previous output and none of the formatting below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TripSummary tripSummary = this.entry;
            // Date takes milliseconds, so start and end are millisecond timestamps; the duration
            // passed below is therefore in milliseconds too.
            Date date = new Date(tripSummary.start);
            String format = this.dateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            String concat = AppUiHelpers.formatNumber(AppState.tripKmPerLitreEstimate(tripSummary), 1).concat(" km/L");
            // Only the trip equal to firstEntry gets the highlight colour; all others use the
            // primary text colour.
            long color = tripSummary.equals(this.firstEntry) ? AppTheme.currentColors().highlight : AppTheme.currentColors().textPrimary;
            String formatHoursMinutes2 = ChartMarkdownKt.formatHoursMinutes(tripSummary.end - tripSummary.start);
            composer.W(-2000549988);
            CardListState cardListState = this.actions;
            boolean changed = composer.changed(tripSummary) | composer.changed(this.lastEntry) | composer.changed(cardListState);
            Object remembered = composer.rememberedValue();
            // Rebuilding the action when the trip, lastEntry or list state changes keeps the row
            // from calling a stale FixCommand. The Empty check covers the first composition, when
            // nothing is cached yet.
            if (changed || remembered == Empty.INSTANCE) {
                formatHoursMinutes = formatHoursMinutes2;
                FixCommand fixCommand = new FixCommand(tripSummary, this.lastEntry, cardListState, 2);
                composer.updateRememberedValue(fixCommand);
                remembered = fixCommand;
            } else {
                formatHoursMinutes = formatHoursMinutes2;
            }
            composer.q(false);
            ChartMarkdownKt.renderStatRow(format, concat, null, color, formatHoursMinutes, (ComposableLambda0) remembered, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
