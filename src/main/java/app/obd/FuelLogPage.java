/*
 * Draws the fuel log page for one vehicle in a fixed order: a back header labelled Garage, the
 * title, a summary section, efficiency and range figures, totals when there are at least two
 * entries, the entry form card, and a history list with one row per entry. All state arrives
 * through the constructor; f only reads it and passes parts to the card and row renderers. Every
 * group opened with composer.W is closed by a later composer.q(false), including groups around
 * parts that are drawn only on some passes.
 */
package app.obd;

import app.ui.AppUiHelpers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FuelLogPage implements i3.f_2 {
    public final CardListState viewModel;
    public final ArrayList entries;
    public final Vehicle selected;
    public final N.d0_2 fuelInput;
    public final N.d0_2 distanceInput;
    public final N.d0_2 dateInput;
    public final SimpleDateFormat dateFormat;

    public FuelLogPage(CardListState viewModel, ArrayList entries, Vehicle selected, N.d0_2 fuelInput, N.d0_2 distanceInput, N.d0_2 dateInput, SimpleDateFormat dateFormat) {
        this.viewModel = viewModel;
        this.entries = entries;
        this.selected = selected;
        this.fuelInput = fuelInput;
        this.distanceInput = distanceInput;
        this.dateInput = dateInput;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        u.w_2 page = (u.w_2) receiver;
        N.q_2 composer = (N.q_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        j3.j_2.e(page, "$this$Page");
        // When the changed bits equal 16 under mask 17 and the composer allows skipping, Q() skips
        // the whole body.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-1752999229);
            CardListState viewModel = this.viewModel;
            boolean changed = composer.g(viewModel);
            Object object = composer.L();
            // The back callback is rebuilt only when viewModel changed or nothing is stored yet
            // (the N.m_2.a marker); otherwise the stored instance is reused.
            if (changed || object == N.m_2.a) {
                // Action 25 in EventCallback calls pop, so this is the back step.
                object = new EventCallback(viewModel, 25);
                composer.g0(object);
            }
            i3.a_2 onBack = (i3.a_2) object;
            composer.q(false);
            ListItems.renderBackHeader("Garage", onBack, composer, 6);
            ListItems.renderTitle("Fuel log", "Mileage and range", 0L, composer, 54, 4);
            List summaryItems = W2.l_2.z0(new i3.e_2[]{
                    V.b_2.c(-1604344683, new ScreenContent(viewModel, 4), composer)
            });
            ListItems.renderSectionList(null, summaryItems, composer, 6);
            AppUiHelpers.StatsScreen(composer, 0);
            AppUiHelpers.SummaryScreen(composer, 0);
            V2.h_2 kmPerLitre = AppState.efficiencyEstimate();
            V2.h_2 range = AppState.estimateRange();
            ListItems.renderFooter(V.b_2.c(-1232670430, new ContentLambda2(kmPerLitre, 8, range), composer), composer, 6);
            ListItems.renderCard(null, null, 6, V.b_2.c(1316104485, new ConsumptionCardContent(range, 0), composer), composer, 3456, 3);
            composer.W(-1752949264);
            ArrayList arrayList = this.entries;
            // Totals need at least two entries; with 0 or 1 the footer is skipped, and the group
            // opened just above is still closed after this block.
            if (arrayList.size() >= 2) {
                Object last = W2.m_2.e0(arrayList);
                Object first = W2.m_2.l0(arrayList);
                FuelEntry fuelEntryLast = (FuelEntry) last;
                FuelEntry fuelEntryFirst = (FuelEntry) first;
                // Distance is the odometer difference between the entries picked by e0 and l0; for
                // example, readings of 12450 and 12000 give 450.
                double distance = fuelEntryLast.odometer - fuelEntryFirst.odometer;
                Iterator it = W2.m_2.c0(arrayList).iterator();
                double totalFuel = 0.0d;
                // Sums litres over the list c0 returns; for example, entries of 30 and 20 litres
                // give 50.0. The sum is passed to FuelStatsRows with the distance and the whole
                // list.
                while (it.hasNext()) {
                    totalFuel += ((FuelEntry) it.next()).litres;
                }
                ListItems.renderFooter(V.b_2.c(-1480618009, new FuelStatsRows(totalFuel, distance, arrayList), composer), composer, 6);
            }
            composer.q(false);
            ListItems.renderCard(null, null, 0, V.b_2.c(345383886, new FuelContentLambda(selected, fuelInput, distanceInput, dateInput, 1), composer), composer, 3072, 7);
            composer.W(-1752898018);
            if (!arrayList.isEmpty()) {
                composer.W(-1752896624);
                int capacity = W2.p_2.U(arrayList);
                // Builds one row per entry, in list order, each a DashboardCardContent of variant
                // 3 using the shared date format.
                ArrayList historyItems = new ArrayList(capacity);
                Iterator<FuelEntry> entryIterator = arrayList.iterator();
                while (true) {
                    boolean hasNext = entryIterator.hasNext();
                    SimpleDateFormat simpleDateFormat = this.dateFormat;
                    if (!hasNext) {
                        break;
                    }
                    FuelEntry entry = entryIterator.next();
                    historyItems.add(V.b_2.c(-2144559958, new DashboardCardContent(simpleDateFormat, 3, entry), composer));
                }
                composer.q(false);
                ListItems.renderSectionList("History", historyItems, composer, 6);
            }
            composer.q(false);
            // The delete hint appears only when there is at least one history row to tap.
            if (!arrayList.isEmpty()) {
                ListItems.renderCaption("Tap an entry to delete it.", 0L, composer, 6, 2);
            }
        }
        return V2.o_2.a;
    }
}
