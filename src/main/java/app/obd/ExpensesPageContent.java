/*
 * Composes the expenses page inside a column scope. It shows a back header whose handler is
 * remembered per viewModel and a title with the month's total of the two amounts. Then come a
 * footer row built from those amounts, a card holding the expense entry content, an optional
 * Recent list of up to 30 expenses, and a closing caption. When the changed flags and the composer
 * both allow skipping, none of this runs and the earlier output is kept.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;
import core.Unit;
import functions.ComposableLambda0;
import functions.ComposableLambda3;
import handlers.ExpenseHandler;
import app.ui.AppUiHelpers;
import java.util.ArrayList;
import java.util.List;
import layout.ColumnScope;
import runtime.Composer;
import runtime.Empty;
import runtime.MutableTextState;
import ui.compose.ComposableLambdas;
import util.CollectionUtils;
import util.ListUtils;

public final class ExpensesPageContent implements ComposableLambda3 {
    public final double amountFirst;
    public final double amountSecond;
    public final List expenses;
    public final ExpenseHandler navigator;
    public final CardListState viewModel;
    public final Vehicle repository;
    public final MutableTextState dialogState;
    public final MutableTextState fuelState;
    public final MutableTextState pageState;
    public final MutableTextState listState;

    public ExpensesPageContent(CardListState viewModel, double amountFirst, double amountSecond, List expenses, ExpenseHandler navigator, Vehicle repository, MutableTextState dialogState, MutableTextState fuelState, MutableTextState pageState, MutableTextState listState) {
        this.viewModel = viewModel;
        this.amountFirst = amountFirst;
        this.amountSecond = amountSecond;
        this.expenses = expenses;
        this.navigator = navigator;
        this.repository = repository;
        this.dialogState = dialogState;
        this.fuelState = fuelState;
        this.pageState = pageState;
        this.listState = listState;
    }

    @Override // functions.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope pageScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
        // Skips only when the lowest flag bit is clear and the 16 bit is set, e.g. flags 16 with a
        // skipping composer; flags 17 or 0 always compose.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remember lookup sits in its own replace group, which the matching endGroup must
            // close before the header is rendered.
            composer.startReplaceGroup(1697545448);
            CardListState garageState = this.viewModel;
            boolean changed = composer.changed(garageState);
            Object remembered = composer.rememberedValue();
            // A new handler is built on first composition, when nothing is remembered yet, or when
            // viewModel differs from last time; otherwise the stored one is reused, so the header
            // keeps receiving the same instance.
            if (changed || remembered == Empty.INSTANCE) {
                remembered = new ItemClickHandlerV3(garageState, 23);
                composer.updateRememberedValue(remembered);
            }
            ComposableLambda0 onBack = (ComposableLambda0) remembered;
            composer.endGroup(false);
            ListItems.renderBackHeader("Back", onBack, composer, 6);
            double d = this.amountFirst;
            double d2 = this.amountSecond;
            // The subtitle is the sum of both amounts passed to formatNumber with 0 as its second
            // argument, e.g. amounts 1200 and 350 are passed as 1550.
            ListItems.renderTitle("Expenses", "This month ₹".concat(
                AppUiHelpers.formatNumber(d + d2, 0)),
                0L,
                composer,
                6,
                4
            );
            // The footer row gets the two amounts separately, not their sum.
            ListItems.renderFooter(ComposableLambdas.composableLambdaInstance(-1906510294, new FuelCostRow(d, d2), composer), composer, 6);
            Vehicle vehicle = this.repository;
            MutableTextState pageState = this.pageState;
            MutableTextState listState = this.listState;
            ExpenseHandler expenseHandler = this.navigator;
            final MutableTextState dialogState = this.dialogState;
            MutableTextState fuelState = this.fuelState;
            // The card content is built from the navigator, the vehicle and all four text states
            // held by this class.
            ListItems.renderCard(null, null, 10, ComposableLambdas.composableLambdaInstance(642264621, new obd.ScreenContentLambda(expenseHandler, vehicle, dialogState, fuelState, pageState, listState, 3), composer), composer, 3456, 3);
            // This group is opened and closed whether or not the list is empty, so everything
            // after it keeps the same group structure in both cases.
            composer.startReplaceGroup(1697600316);
            List list = this.expenses;
            // An empty list renders no Recent section at all, not an empty one.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(1697601958);
                // First 30 entries in list order: a list of 45 yields 30 rows, a list of 5 yields
                // all 5.
                Iterable recentExpenses = ListUtils.take(list, 30);
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(recentExpenses));
                // Each expense gets its own composable lambda, all under the same key, wrapping a
                // ContentBlock built from that record.
                for (final Expense tripRecord : (Iterable<Expense>) recentExpenses) {
                    arrayList.add(
                        ComposableLambdas.composableLambdaInstance(
                            -837662323,
                            new ContentBlock(15, tripRecord),
                            composer)
                        );
                }
                composer.endGroup(false);
                ListItems.renderSectionList("Recent", arrayList, composer, 6);
            }
            composer.endGroup(false);
            // Rendered after the optional list, so the caption stays last on the page whether or
            // not Recent appears.
            ListItems.renderCaption("Tap an expense to remove it. Fuel comes from your fill-ups.", AppTheme.colors().textColor, composer, 6, 0);
        }
        return Unit.INSTANCE;
    }
}
