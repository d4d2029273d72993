/*
 * Composable body of the monthly report page. It emits a back header, a title, a three-entry month
 * selector bound to a Counter, two footer summaries, an optional trip-stats card, a list of six
 * stat sections, an empty-month caption and a share button. Callbacks that must outlive a single
 * composition are kept in the composer's remembered slots. Each is rebuilt only when its inputs
 * change or when the slot still holds Empty.VALUE. Several parts hinge on distanceKm: the trip
 * card and an enabled share button need it above zero, and the caption appears only when it is
 * exactly zero.
 */
package app.obd;

import android.content.Context;

import core.Unit;

import functions.CarDetailsCallback;
import functions.ComposableLambda0;
import functions.ComposableLambda2;
import functions.ComposableLambda3;

import kotlin.jvm.internal.Intrinsics;

import layout.ContentScope;

import runtime.Composer;
import runtime.Counter;
import runtime.Empty;
import runtime.EmptyMarker;

import ui.Modifier;
import ui.ModifierCompanion;
import ui.compose.ComposableLambdas;

import util.ArrayListFactory;
import util.ListFactory;

import java.util.ArrayList;
import java.util.List;

public final class MonthlyReportPage implements ComposableLambda3 {
    public final double averageSpeed;
    public final Double budget;
    public final Double targetCost;
    public final Context context;
    public final double costPerKm;
    public final double distanceKm;
    public final ArrayList driveHistory;
    public final double fuelEfficiency;
    public final double fuelPrice;
    public final Counter monthSelector;
    public final Vehicle reportSource;
    public final String subtitle;
    public final ArrayList tripList;
    public final double totalCost;
    public final ArrayList speedHistory;
    public final CardListState viewModel;

    /**
     * Holds the values captured for one composition of the page; invoke only reads them and never
     * reassigns them.
     */
    public MonthlyReportPage(CardListState cardListState, String str, double d, Vehicle vehicle, double d2, double d3, Double d4, double d5, ArrayList arrayList, Double d6, Context context,
            Counter counter, ArrayList arrayList2, double d7, ArrayList arrayList3, double d8) {
        this.viewModel = cardListState;
        this.subtitle = str;
        this.distanceKm = d;
        this.reportSource = vehicle;
        this.fuelEfficiency = d2;
        this.totalCost = d3;
        this.budget = d4;
        this.fuelPrice = d5;
        this.driveHistory = arrayList;
        this.targetCost = d6;
        this.context = context;
        this.monthSelector = counter;
        this.tripList = arrayList2;
        this.averageSpeed = d7;
        this.speedHistory = arrayList3;
        this.costPerKm = d8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope Page = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Page, "$this$Page");
        // When the mask has bit value 16 set and bit value 1 clear, and the composer allows
        // skipping, the whole body is skipped and nothing is emitted.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each startGroup/endGroup pair with a fixed key brackets one remembered slot or
            // conditional block, so slot positions line up across recompositions whether or not a
            // branch runs.
            composer.startGroup(-642878055);
            CardListState cardListState = this.viewModel;
            boolean modelChanged = composer.changed(cardListState);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            // The back action is rebuilt when viewModel reports a change, or on first composition
            // when the slot is still empty.
            if (modelChanged || remembered == empty) {
                remembered = new OnboardingClick(cardListState, 21);
                composer.updateRememberedValue(remembered);
            }
            ComposableLambda0 composableLambda0 = (ComposableLambda0) remembered;
            composer.endGroup(false);
            ChartMarkdownKt.renderBackHeader("Back", composableLambda0, composer, 6);
            ChartMarkdownKt.renderTitle("Monthly report", this.subtitle, 0L, composer, 6, 4);
            List monthLabels = ArrayListFactory.listOf(new String[]{"This month", "Last month", "2 months ago"});
            Counter counter = this.monthSelector;
            // The selected month is read from the counter on every composition, so the row
            // reflects the current count even though its handler is cached.
            int selectedMonth = counter.getCount();
            composer.startGroup(-642873736);
            Object rememberedSelect = composer.rememberedValue();
            // Unlike the back action, this handler is built only when the slot is empty. It keeps
            // the counter it captured first even if a different Counter instance is passed in on a
            // later composition.
            if (rememberedSelect == empty) {
                rememberedSelect = new LanguagePickerHandler(counter, 5);
                composer.updateRememberedValue(rememberedSelect);
            }
            CarDetailsCallback carDetailsCallback = (CarDetailsCallback) rememberedSelect;
            composer.endGroup(false);
            ChartMarkdownKt.renderSelectorRow(monthLabels, selectedMonth, carDetailsCallback, composer, 390);
            ChartMarkdownKt.renderFooter(ComposableLambdas.composableLambdaInstance(-1240684018, new FuelCardContent(this.distanceKm, this.fuelEfficiency, this.totalCost, 1), composer), composer, 6);
            ChartMarkdownKt.renderFooter(ComposableLambdas.composableLambdaInstance(235205701, new MileageSummaryContent(this.budget, this.fuelPrice, this.fuelEfficiency, this.targetCost), composer), composer, 6);
            composer.startGroup(-642854871);
            // The trip-stats card is emitted only for a positive distance; the surrounding group
            // keeps later slots aligned whether or not it is shown.
            if (this.distanceKm > 0.0d) {
                ChartMarkdownKt.renderCard(null, null, 10, ComposableLambdas.composableLambdaInstance(2007293958, new TripStatsCard(this.tripList, 2), composer), composer, 3456, 3);
            }
            composer.endGroup(false);
            // d carries distanceKm into the caption check, the button's enabled flag and the share
            // action's change check below.
            double d = this.distanceKm;
            ChartMarkdownKt.renderSectionList(null, ListFactory.fromArray(new ComposableLambda2[]{ComposableLambdas.composableLambdaInstance(1793664635, new ContentBlock(14, this.driveHistory), composer), ComposableLambdas.composableLambdaInstance(1089801660, new FuelCostContent(this.averageSpeed, this.viewModel, 1), composer), ComposableLambdas.composableLambdaInstance(385938685, new TextRow(this.speedHistory, this.costPerKm, 1), composer), ComposableLambdas.composableLambdaInstance(-317924290, new ShareStatsContent(this.distanceKm, this.totalCost, 1), composer), ComposableLambdas.composableLambdaInstance(-1021787265, new ShareStatsContent(this.fuelEfficiency, this.fuelPrice, 0), composer), ComposableLambdas.composableLambdaInstance(-1725650240, new DashboardCardContent(this.driveHistory, this.viewModel, 11), composer)}), composer, 6);
            composer.startGroup(-642822551);
            // Only an exact zero shows the caption, so a negative distance shows neither the trip
            // card nor the caption.
            if (d == 0.0d) {
                ChartMarkdownKt.renderCaption("No driving recorded for this month yet.", 0L, composer, 6, 2);
            }
            composer.endGroup(false);
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
            ButtonTone buttonTone = ButtonTone.Secondary;
            // The share button is enabled only for a positive distance; with d at 0.0 it renders
            // disabled beneath the caption.
            boolean z = d > 0.0d;
            composer.startGroup(-642817475);
            Vehicle vehicle = this.reportSource;
            // The share action is rebuilt when any value it captures changes. The vehicle,
            // subtitle, budget and targetCost are compared with changed, the doubles by value, and
            // driveHistory and context by instance.
            boolean sourceChanged = composer.changed(vehicle) | composer.changed(this.subtitle);
            boolean inputsChanged = composer.changedValue(d) | sourceChanged | composer.changedValue(this.fuelEfficiency) | composer.changedValue(this.totalCost) | composer.changed(this.budget) | composer.changedValue(this.fuelPrice) | composer.changedInstance(this.driveHistory) | composer.changed(this.targetCost) | composer.changedInstance(this.context);
            Object rememberedShare = composer.rememberedValue();
            if (inputsChanged || rememberedShare == empty) {
                ShareReportAction shareReportAction = new ShareReportAction(this.context, this.reportSource, this.subtitle, this.distanceKm, this.fuelEfficiency, this.totalCost, this.budget, this.fuelPrice, this.driveHistory, this.targetCost);
                composer.updateRememberedValue(shareReportAction);
                rememberedShare = shareReportAction;
            }
            composer.endGroup(false);
            ChartMarkdownKt.renderButton("Share report", fullWidth, buttonTone, z, (ComposableLambda0) rememberedShare, composer, 438, 0);
        }
        return Unit.INSTANCE;
    }
}
