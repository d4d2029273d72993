/*
 * Keeps the expense list in memory and persists it as a JSON array under the preferences key
 * "expenses". The static initializer parses that array once, when the class is first used, and
 * wraps the list with N.e_2.M. getExpenses reads the list back through getValue. saveExpenses
 * writes the current list under the same key with the same short field names, so changes reach
 * storage only when it is called.
 */
package app.obd;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ExpenseStore {
    /**
     * Six fixed category labels. Loading never checks Expense.category against this list, so
     * stored values outside it still load.
     */
    public static final List CATEGORIES = W2.o_2.P(new String[]{"Toll", "Parking", "Service", "Repair", "Wash", "Other"});
    public static final N.k0_2 expenses;

    static {
        Object parsed;
        try {
            // When nothing is stored, the default "[]" yields an empty parsed list rather than the
            // fallback.
            String stored = AppState.getStore().prefs.getString("expenses", "[]");
            JSONArray array = new JSONArray(stored);
            o3.c_2 indices = W2.z_2.R(0, array.length());
            int capacity = W2.p_2.U(indices);
            ArrayList list = new ArrayList<>(capacity);
            parsed = list;
            Iterator iterator = indices.iterator();
            // Each entry needs id, v, d, c and a. A missing one throws and skips that entry.
            while (((o3.d_2) iterator).f) {
                int index = ((o3.d_2) iterator).a();
                try {
                    JSONObject jsonObject = array.getJSONObject(index);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                    long id = jsonObject.getLong("id");
                    long vehicleId = jsonObject.getLong("v");
                    long date = jsonObject.getLong("d");
                    String category = jsonObject.getString("c");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(category, "getString(...)");
                    double amount = jsonObject.getDouble("a");
                    // optString gives an empty string when note is absent, so note is the one
                    // optional field.
                    String note = jsonObject.optString("note");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(note, "optString(...)");
                    list.add(new Expense(id, vehicleId, date, category, amount, note));
                } catch (org.json.JSONException skipped) {
                    // A malformed entry is skipped; the remaining entries still load.
                }
            }
        } catch (Throwable e) {
            // An unparseable array discards the whole list.
            parsed = android.support.v4.media.session.b_2.D(e);
        }
        // Falls back to an empty list if the stored JSON cannot be parsed
        W2.v_2 empty = W2.v_2.d;
        expenses = N.e_2.M((List) (parsed instanceof V2.j_2 ? empty : parsed), N.X_2.i);
    }

    public static final List<Expense> getExpenses() {
        return (List<Expense>)expenses.getValue();
    }

    public static final void saveExpenses() {
        try {
            SharedPreferences.Editor editor = AppState.getStore().prefs.edit();
            JSONArray jSONArray = new JSONArray();
            Iterator iterator = ExpenseStore.getExpenses().iterator();
            while (iterator.hasNext()) {
                Expense expense = (Expense)iterator.next();
                JSONObject jSONObject = new JSONObject();
                // These keys match the ones read at load time. org.json rejects a NaN or infinite
                // amount here, and the JSONException is rethrown before putString runs.
                jSONObject.put("id", expense.id).put("v", expense.vehicleId).put("d", expense.date).put("c", expense.category).put("a", expense.amount).put("note", expense.note);
                jSONArray.put((Object)jSONObject);
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so it returns without waiting.
            editor.putString("expenses", jSONArray.toString()).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the original throwable
        // leaves as it is.
        throw (T) thrown;
    }
}
