/*
 * Two zero-argument actions for an expense, chosen by kind. Kind 0 builds a label from the
 * category and the rupee amount, then publishes a pair of that label and a kind-1 VehicleActions
 * into DefaultState.defaultState. Kind 1 removes every stored expense with this expense's id,
 * publishes the shortened list and saves it.
 */
package app.obd;

import app.ui.AppUiHelpers;

import java.util.ArrayList;

public final class VehicleActions implements functions.ComposableLambda0 {
    public final int kind;
    public final Expense expense;

    public VehicleActions(Expense expense, int kind) {
        this.kind = kind;
        this.expense = expense;
    }

    @Override
    public final Object a() {
        V2.o_2 unit = V2.o_2.a;
        Expense expense = this.expense;
        switch (this.kind) {
            case 0: {
                // The amount is formatted with zero decimals and follows the category and " ₹".
                String what = B.j0_2.n(expense.category, " \u20b9", AppUiHelpers.formatNumber(expense.amount, 0));
                VehicleActions onConfirm = new VehicleActions(expense, 1);
                j3.j_2.e(what, "what");
                // Nothing is deleted here. Deletion runs only if the kind-1 action stored in the
                // pair is invoked later.
                DefaultState.defaultState.setValue(new V2.h_2(what, onConfirm));
                return unit;
            }
            default: {
                long id = expense.id;
                Iterable expenses = ExpenseStore.getExpenses();
                ArrayList remaining = new ArrayList<>();
                for (Object item : expenses) {
                    // Matching is by id, so every expense sharing that id is dropped, not just
                    // this object.
                    if (((Expense) item).id != id) {
                        remaining.add(item);
                    }
                }
                // The filtered list is set on ExpenseStore.expenses before saveExpenses is called.
                ExpenseStore.expenses.setValue(remaining);
                ExpenseStore.saveExpenses();
                return unit;
            }
        }
    }
}
