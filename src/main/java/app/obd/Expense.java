/*
 * Immutable record of one expense tied to a vehicle, compared, hashed and printed by all six
 * fields.
 */
package app.obd;

import app.util.ComposeHelpers;
import app.work.store.KeyBuilder;

public final class Expense {
    public final double amount;
    public final String category;
    public final long date;
    public final long id;
    public final String note;
    public final long vehicleId;

    /**
     * Arguments follow field order: id, vehicleId, date, category, amount, note.
     */
    public Expense(long j, long j2, long j4, String str, double d, String str2) {
        j3.j_2.e(str, "category");
        j3.j_2.e(str2, "note");
        this.id = j;
        this.vehicleId = j2;
        this.date = j4;
        this.category = str;
        this.amount = d;
        this.note = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Expense)) {
            return false;
        }
        Expense expense = (Expense) obj;
        // amount uses Double.compare, so two NaN amounts count as equal while 0.0 and -0.0 do not.
        if (this.id != expense.id || this.vehicleId != expense.vehicleId || this.date != expense.date || !j3.j_2.a(this.category, expense.category) || Double.compare(this.amount, expense.amount) != 0 || !j3.j_2.a(this.note, expense.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, vehicleId, date, category and amount in that order with a multiplier of 31
        // between steps, then adds the note hash; reordering the steps changes the resulting
        // values.
        return this.note.hashCode() + ComposeHelpers.hashDouble(this.amount, KeyBuilder.hashString(ComposeHelpers.hashLong(this.date, ComposeHelpers.hashLong(this.vehicleId, Long.hashCode(this.id) * 31, 31), 31), 31, this.category), 31);
    }

    @Override
    public final String toString() {
        return "Expense(id=" + this.id + ", vehicleId=" + this.vehicleId + ", date=" + this.date + ", category=" + this.category + ", amount=" + this.amount + ", note=" + this.note + ")";
    }
}
