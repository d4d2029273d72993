/*
 * Composable card body for the current week. It builds a column layout node holding a title and a
 * summary line with total distance, a rupee cost and, when cost exceeds 0.1, a km/L ratio. It then
 * shows either a legend chart of the trip values with short date labels, or a prompt to drive when
 * the week's total is not positive. trips is summed for the distance, dates become legend labels
 * through dateFormat, and cost serves as the litre count in the ratio and as the input to
 * AppState.fuelCostFor.
 */
package app.obd;

import app.ui.AppUiHelpers;

import core.Unit;

import fonts.TextStyle;

import functions.ComposableLambda3;

import helpers.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangement;
import layout.ColumnPolicies;
import layout.ContentScope;
import layout.MeasureRule;

import material.LocalTypography;
import material.Text;
import material.Typography;

import node.ComposeNodeBlock;
import node.ComposeNodeFactories;
import node.ComposeUpdater;
import node.LayoutNodeCompanion;

import runtime.Composer;
import runtime.RecomposeUtils;
import runtime.ScopeHandle;

import strings.StringUtils;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;

import util.CollectionSizes;
import util.ListUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class TripSummaryCard implements ComposableLambda3 {
    public final double cost;
    public final SimpleDateFormat dateFormat;
    public final ArrayList dates;
    public final ArrayList trips;

    public TripSummaryCard(ArrayList arrayList, ArrayList arrayList2, double d, SimpleDateFormat simpleDateFormat) {
        this.trips = arrayList;
        this.dates = arrayList2;
        this.cost = d;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope Card = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = ModifierCompanion.INSTANCE;
        MeasureRule measureRule = ColumnPolicies.columnRule(Arrangement.top, Alignment.start, composer, 0);
        int hashCode = composer.compoundHash;
        ScopeHandle scope = composer.currentScope();
        Modifier materialized = ModifierUtils.materialize(composer, modifier);
        ComposeNodeFactories.companion.getClass();
        ComposeNodeBlock composeNodeBlock = LayoutNodeCompanion.factory;
        // The column node is built by hand: it is created on first insertion or reused afterwards,
        // then its measure rule, scope, compound hash and modifier are pushed into it.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(composeNodeBlock);
        } else {
            composer.useNode();
        }
        RecomposeUtils.update(composer, LayoutNodeCompanion.measureRuleUpdater, measureRule);
        RecomposeUtils.update(composer, LayoutNodeCompanion.scopeUpdater, scope);
        ComposeUpdater composeUpdater = LayoutNodeCompanion.hashUpdater;
        // The hash is applied on insertion, or when the remembered value differs from the current
        // compound hash, so an unchanged node skips the update.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
            ComposeHelpers.applyHash(hashCode, composer, hashCode, composeUpdater);
        }
        RecomposeUtils.update(composer, LayoutNodeCompanion.modifierUpdater, materialized);
        TextStyle textStyle = ((Typography) composer.consume(LocalTypography.KEY)).titleStyle;
        Text.render("This week", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65534);
        ArrayList arrayList = this.trips;
        String formatNumber = AppUiHelpers.formatNumber(ListUtils.sum(arrayList), 0);
        double d3 = this.cost;
        // Worked example: trips summing to 120 with cost 8 give "120 km · ₹" plus the formatted
        // fuelCostFor(8), then " · " and 15 formatted to one decimal with " km/L". With cost at
        // 0.1 or below the ratio part is empty, which also avoids dividing by zero.
        Text.render(formatNumber + " km · \u20b9" + AppUiHelpers.formatNumber(AppState.fuelCostFor(d3), 0) + (d3 > 0.1d ? ComposeHelpers.concat(" · ", AppUiHelpers.formatNumber(ListUtils.sum(arrayList) / d3, 1), " km/L") : ""), null, AppTheme.currentColors().secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.KEY)).bodyStyle, composer, 0, 0, 65530);
        // Closes the node group opened by startNode, so the column holds only the title and
        // summary line.
        composer.endGroup(true);
        // The sum is recomputed here; an empty trips list or a total of zero or less shows the
        // prompt instead of the legend.
        if (ListUtils.sum(arrayList) > 0.0d) {
            composer.startGroup(1094437395);
            ArrayList<Date> arrayList2 = this.dates;
            // One label per date, presized from dates: each date is formatted with dateFormat and
            // passed through StringUtils.truncate with 2.
            ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList2));
            for (Date date : arrayList2) {
                String format = this.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                arrayList3.add(StringUtils.truncate(2, format));
            }
            // The trip values and the date labels built above go to the legend together.
            ChartMarkdownKt.renderLegend(arrayList, arrayList3, 6, 110, 0L, composer, 3456, 16);
            composer.endGroup(false);
        } else {
            composer.startGroup(1094439542);
            Text.render("Drive this week to see it here.", null, AppTheme.currentColors().tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.KEY)).bodyStyle, composer, 6, 0, 65530);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
