/*
 * Adapts seven branches of composable or layout calls to one two-argument lambda shape. The
 * constructor stores a variant code, two untyped payloads and an int, and invoke casts the
 * payloads back to the types the chosen target expects. In the composable branches p1 is the
 * Composer and p2 is an Integer that is unboxed but not used, while the stored int serves as the
 * changed flags. Variant 3 instead receives a MeasureScope and DrawArgs, treats the int as an item
 * count, and writes a selected index into a MutableTextState.
 */
package app.obd;

import base.Unit;
import app.carui.CarAppUi;
import collections.RangeOps;
import compose.Composer;
import compose.MutableTextState;
import compose.RecomposeUtils;
import app.fuel.FuelUiKt;
import functions.ComposableLambda0;
import functions.ComposableLambda2;
import geometry.DrawArgs;
import input.LayoutInfo;
import input.MeasureScope;
import java.util.List;
import modifiers.Modifier;
import app.ui.AppUiHelpers;

public final class ComposableAction implements ComposableLambda2 {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own cases, and every other value
     * falls to the VehicleEditor branch.
     */
    public final int variant;
    /**
     * first and second must hold the types the selected branch casts them to, or invoke throws
     * ClassCastException. For example, variant 2 needs a String in first and a Modifier in second.
     */
    public final Object first;
    public final Object second;
    /**
     * Changed flags in the composable branches; in variant 3 it is instead the number of
     * selectable positions.
     */
    public final int number;

    /**
     * The argument order differs from the field order: number comes first, then variant, first and
     * second.
     */
    public ComposableAction(int number, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Builds variant 5, putting the String in first and the CardListState in second to match the
     * casts in that case.
     */
    public ComposableAction(CardListState cardListState, String str, int number) {
        this.variant = 5;
        this.second = cardListState;
        this.first = str;
        this.number = number;
    }

    /**
     * Builds variant 3 for the position-to-index mapping, with number as the count of positions. A
     * number of 1 gives the range [0, 0], so every position yields index 0.
     */
    public ComposableAction(LayoutInfo layoutInfo, int number, MutableTextState mutableTextState) {
        this.variant = 3;
        this.first = layoutInfo;
        this.number = number;
        this.second = mutableTextState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        int number = this.number;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is set on the stored flags before they go through updateChangedFlags, and
                // each composable branch repeats this step.
                int updateChangedFlags = RecomposeUtils.updateChangedFlags(number | 1);
                ChartMarkdownKt.renderBackHeader((String) first, (ComposableLambda0) second, composer, updateChangedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int updateChangedFlags2 = RecomposeUtils.updateChangedFlags(number | 1);
                List list = (List) second;
                ChartMarkdownKt.renderSectionList((String) first, list, composer2, updateChangedFlags2);
                return unit;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                int updateChangedFlags3 = RecomposeUtils.updateChangedFlags(number | 1);
                ChartMarkdownKt.renderMarkdown((String) first, (Modifier) second, composer3, updateChangedFlags3);
                return unit;
            case 3:
                MeasureScope measureScope = (MeasureScope) p1;
                DrawArgs drawArgs = (DrawArgs) p2;
                // Map the horizontal position onto an index in [0, number - 1]
                float dp = DrawArgs.toDp(measureScope.position) / ((int) (((LayoutInfo) first).size >> 32));
                // The high 32 bits of size serve as the width, so position over width is a
                // fraction. With fraction 0.6 and number 5, 0.6 × 4 = 2.4 rounds to 2, and
                // positions beyond either edge clamp to 0 or 4.
                Integer clamped = RangeOps.clamp(FuelUiKt.roundFloatToInt(dp * (number - 1)), 0, number - 1);
                List sections = ChartMarkdownKt.CHART_COLORS;
                ((MutableTextState) second).setValue(clamped);
                return unit;
            case 4:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags4 = RecomposeUtils.updateChangedFlags(number | 1);
                MetricRenderer.metricRow((String) first, (String) second, composer4, updateChangedFlags4);
                return unit;
            case 5:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags5 = RecomposeUtils.updateChangedFlags(number | 1);
                AppUiHelpers.InsightDetailScreen((CardListState) second, (String) first, composer5, updateChangedFlags5);
                return unit;
            // Any variant other than 0 to 5 lands here. It expects a CardListState in first and a
            // Long in second, the reverse of the slot order used by variant 5.
            default:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags6 = RecomposeUtils.updateChangedFlags(number | 1);
                CarAppUi.VehicleEditor((CardListState) first, (Long) second, composer6, updateChangedFlags6);
                return unit;
        }
    }
}
