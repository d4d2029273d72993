/*
 * Packs several unrelated callbacks into one no-argument function: a() switches on kind and casts
 * target to the type that branch needs, so each kind must be paired with a matching target or a
 * ClassCastException follows. The branches give a list size, start an UpdateCheckTask, delete a
 * fuel entry and save the log, show a fuel summary message, or reset a T2.b_2 value.
 */
package app.obd;

import java.util.ArrayList;
import java.util.List;

public final class ActionRunner implements functions.ComposableLambda0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        V2.o_2 unit = V2.o_2.a;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 returns the size as a boxed Integer rather than V2.o_2.a.
                return Integer.valueOf(((List) obj).size());
            case 1:
                u3.D_2.u((z3.d_2) obj, null, null, new UpdateCheckTask(2, null), 3);
                return unit;
            case 2: {
                // Drop the fuel entry and persist the remaining list
                AppState tripMonitor = AppState.INSTANCE;
                long entryId = ((FuelEntry) obj).id;
                Iterable iterable = AppState.getFillUps();
                ArrayList arrayList = new ArrayList();
                // Keeps every entry whose id differs, so all entries sharing the target id are
                // dropped, and an unknown id leaves the list as it was.
                for (Object entry : iterable) {
                    if (((FuelEntry) entry).id != entryId) {
                        arrayList.add(entry);
                    }
                }
                AppState.fuelLogs.setValue(arrayList);
                app.work.store.WorkStateHolder store = AppState.getStore();
                // Read back after setValue, so the list written to fuel.json is the one AppState
                // reports at that point.
                List tripList = AppState.getFillUps();
                j3.j_2.e(tripList, "v");
                store.saveList("fuel.json", tripList, new VehicleJsonCodec(3));
                return unit;
            }
            case 3: {
                N.k0_2 observableState = MessageState.state;
                V2.m_2 speedSample = (V2.m_2) obj;
                Object litres = speedSample.d;
                String litresText = p0.c_2.I(((Number) litres).doubleValue(), 2);
                AppState tripMonitor = AppState.INSTANCE;
                String summary = B.j0_2.n(litresText, " L \u00b7 \u20b9", p0.c_2.I(AppState.fuelCostFor(((Number) litres).doubleValue()), 0));
                String idleText = p0.c_2.I(((Number) speedSample.e).doubleValue(), 2);
                String note = AppState.priceNote();
                MessageState.showMessage("Fuel today", summary,
                        b2.q_2.g("Idling ", idleText, " L. Counted from the engine whenever it runs.\n\n",
                        note == null ? "" : note));
                return unit;
            }
            default: {
                T2.b_2 settingsState = (T2.b_2) obj;
                settingsState.O0();
                T2.i_2 emptyState = x0.f_2.i(settingsState, T2.j_2.a);
                j3.j_2.e(emptyState, "value");
                // A is assigned and u raised only when j3.j_2.a finds the new value different, so
                // an unchanged value is not flagged.
                if (!j3.j_2.a(settingsState.A, emptyState)) {
                    settingsState.A = emptyState;
                    settingsState.u = true;
                }
                return unit;
            }
        }
    }
}
