/*
 * Runs a save when invoked, with kind choosing one of four paths. Each path reads form state
 * objects, writes records for the given vehicle through AppState or ExpenseStore, and returns
 * V2.o_2.a. The first constructor takes kind and a fourth state as extra; the second fixes kind at
 * 3 and stores a callback as extra, which only the default path calls. Some paths stop early on
 * bad input, while the expense path throws from parsing.
 */
package app.obd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaveAction implements functions.ComposableLambda0 {
    public final int kind;
    public final Vehicle vehicle;
    public final N.d0_2 first;
    public final N.d0_2 second;
    public final N.d0_2 third;
    /**
     * Each path casts it to the type that path expects: a state for kinds 0, 1 and 2, and a
     * callback for the default path.
     */
    public final Object extra;

    public SaveAction(Vehicle vehicle, N.d0_2 first, N.d0_2 second, N.d0_2 third, N.d0_2 fourth, int kind) {
        this.kind = kind;
        this.vehicle = vehicle;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = fourth;
    }

    public SaveAction(Vehicle vehicle, i3.a_2 onSaved, N.d0_2 first, N.d0_2 second, N.d0_2 third) {
        this.kind = 3;
        this.vehicle = vehicle;
        this.extra = onSaved;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // i3.a_2
    public final Object a() {
        int fallback = 0;
        V2.o_2 unit = V2.o_2.a;
        Object extra = this.extra;
        N.d0_2 third = this.third;
        Vehicle vehicle = this.vehicle;
        N.d0_2 second = this.second;
        N.V0_2 first = this.first;
        // 0: service reminder, 1: tyre pressures, 2: expense, otherwise: fill-up
        switch (this.kind) {
            case 0: {
                // Saving happens only when r3.k.b0 is false for first; otherwise nothing changes,
                // extra included.
                if (!r3.k.b0((String) first.getValue())) {
                    AppState appState = AppState.INSTANCE;
                    long createdAt = System.currentTimeMillis();
                    String name = r3.k.v0((String) first.getValue()).toString();
                    Integer secondNumber = r3.r_2.Q((String) second.getValue());
                    // A null from r3.r_2.Q becomes 0, so a field that fails to parse is stored as
                    // 0 instead of stopping the save.
                    int secondValue = secondNumber != null ? secondNumber.intValue() : 0;
                    Integer thirdNumber = r3.r_2.Q((String) third.getValue());
                    int thirdValue = thirdNumber != null ? thirdNumber.intValue() : fallback;
                    double odometer = AppState.getOdometer();
                    long doneAt = System.currentTimeMillis();
                    long vehicleId = vehicle.id;
                    AppState.saveMaintenanceItem(new MaintItem(createdAt, vehicleId, name, secondValue, thirdValue, odometer, doneAt));
                    // extra is set to FALSE only after the item has been saved.
                    Boolean hidden = Boolean.FALSE;
                    ((N.d0_2) extra).setValue(hidden);
                }
                return unit;
            }
            case 1: {
                Iterable values = W2.o_2.P(new String[]{(String) first.getValue(), (String) second.getValue(),
                        (String) third.getValue(), (String) ((N.d0_2) extra).getValue()});
                // values always holds the four field texts, so pressures gets four entries, each
                // null when r3.q_2.K returns null for its text.
                int size = W2.p_2.U(values);
                ArrayList pressures = new ArrayList<>(size);
                for (String value : (Iterable<String>) values) {
                    pressures.add(r3.q_2.K(value));
                }
                if (!pressures.isEmpty()) {
                    // The first null entry stops the save with a status message, and nothing is
                    // stored.
                    for (Double pressure : (ArrayList<Double>) pressures) {
                        if (pressure != null) {
                            continue;
                        }
                        AppState appState = AppState.INSTANCE;
                        AppState.setStatusMessage("Enter all four pressures");
                        return unit;
                    }
                }
                AppState appState = AppState.INSTANCE;
                long checkedAt = System.currentTimeMillis();
                // Reaching this point means all four entries are non-null, so each get and
                // unboxing at indexes 0 to 3 finds a value.
                Object firstPressure = pressures.get(0);
                j3.j_2.b(firstPressure);
                double firstValue = ((Number) firstPressure).doubleValue();
                Object secondPressure = pressures.get(1);
                j3.j_2.b(secondPressure);
                double secondValue = ((Number) secondPressure).doubleValue();
                Object thirdPressure = pressures.get(2);
                j3.j_2.b(thirdPressure);
                double thirdValue = ((Number) thirdPressure).doubleValue();
                Object fourthPressure = pressures.get(3);
                j3.j_2.b(fourthPressure);
                double fourthValue = ((Number) fourthPressure).doubleValue();
                long vehicleId = vehicle.id;
                // The new TyreLog is wrapped in a list, combined with AppState.tyreChecks() and
                // ordered with SortKeyComparator(8) before being stored.
                List checks = W2.m_2.w0(W2.m_2.s0(W2.n_2.z(new TyreLog(firstValue, secondValue, thirdValue,
                        fourthValue, vehicleId, checkedAt)), AppState.tyreChecks()), new SortKeyComparator(8));
                AppState.tyreLogs.setValue(checks);
                app.work.store.WorkStateHolder storage = AppState.getStore();
                List saved = AppState.tyreChecks();
                // tyreChecks() is read again after setValue, and that list is written to
                // tyres.json with VehicleJsonCodec(5).
                storage.saveList("tyres.json", saved, new VehicleJsonCodec(5));
                return unit;
            }
            case 2: {
                // first holds an index into ExpenseStore.CATEGORIES, not text.
                String category = (String) ExpenseStore.CATEGORIES.get(((Number) first.getValue()).intValue());
                long createdAt = System.currentTimeMillis();
                long spentAt = System.currentTimeMillis();
                // Double.parseDouble throws NumberFormatException on text that is not a number. It
                // runs before anything is stored, so bad input leaves the stores and the fields
                // untouched.
                double amount = Double.parseDouble((String) second.getValue());
                String note = r3.k.v0((String) third.getValue()).toString();
                long vehicleId = vehicle.id;
                Expense expense = new Expense(createdAt, vehicleId, spentAt, category, amount, note);
                ArrayList expenses = W2.m_2.t0(ExpenseStore.getExpenses(), expense);
                ExpenseStore.expenses.setValue(expenses);
                ExpenseStore.saveExpenses();
                // Only the Service category goes on to the oil reminder step, and String.equals
                // makes this match exact and case-sensitive.
                if (category.equals("Service")) {
                    AppState appState = AppState.INSTANCE;
                    Iterator iterator = AppState.getMaintenance().iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        MaintItem reminder = (MaintItem) found;
                        // The loop stops at the first reminder of this vehicle for which
                        // r3.k.S(name, "oil", true) holds; found stays null when none does.
                        if (reminder.vehicleId == vehicle.id && r3.k.S(reminder.name, "oil", true)) {
                            break;
                        }
                    }
                    MaintItem oilReminder = (MaintItem) found;
                    if (oilReminder != null) {
                        // Only that first match is updated, through MaintItem.copy, with the
                        // current odometer and time.
                        AppState.saveMaintenanceItem(MaintItem.copy(oilReminder, AppState.getOdometer(), System.currentTimeMillis(), 31));
                    }
                }
                // Amount and note are cleared and extra is set to null, while first keeps the
                // chosen category.
                second.setValue("");
                third.setValue("");
                ((N.d0_2) extra).setValue(null);
                AppState appState = AppState.INSTANCE;
                AppState.setStatusMessage("Expense saved");
                return unit;
            }
            default: {
                Double litresValue = r3.q_2.K((String) first.getValue());
                double litres;
                // A null from r3.q_2.K gives 0.0 litres, and the save still goes ahead.
                if (litresValue != null) {
                    litres = litresValue;
                } else {
                    litres = 0.0;
                }
                long now = System.currentTimeMillis();
                AppState appState = AppState.INSTANCE;
                // The full-tank flag is kept in prefs under a key built from now, which is also
                // passed twice to FuelEntry. For example, now 1000 gives the key full_1000.
                AppState.getStore().prefs.edit()
                        .putBoolean("full_" + now, (Boolean) second.getValue()).apply();
                Double costValue = r3.q_2.K((String) third.getValue());
                // When no cost parses, cost is fuelPrice times litres; for example, 30 litres at
                // 100 gives 3000.
                double cost = costValue != null ? costValue.doubleValue() : vehicle.fuelPrice * litres;
                double odometer = AppState.getOdometer();
                long vehicleId = vehicle.id;
                AppState.recordFillUp(new FuelEntry(now, vehicleId, now, litres, cost, odometer));
                if ((Boolean) second.getValue()) {
                    // A full fill-up also sets the fuel level to 1.0 with true.
                    AppState.setFuelLevel(1.0, true);
                }
                // The callback in extra runs after this status message, as the last step.
                AppState.setStatusMessage("Fill-up saved \u00b7 " + p0.c_2.I(litres, 1) + " L");
                ((i3.a_2) extra).a();
                return unit;
            }
        }
    }
}
