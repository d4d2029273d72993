/*
 * Immutable value record of one fuel purchase for a vehicle: id, vehicle id, a date held as a
 * long, litres, amount and odometer reading. equals and hashCode both cover all six fields, so two
 * entries match only when every field matches. toString prints the fields in constructor order.
 */
package app.obd;

import helpers.ComposeHelpers;

public final class FuelEntry {
    public final double amount;
    public final long date;
    public final long id;
    public final double litres;
    public final double odometer;
    public final long vehicleId;

    public FuelEntry(long id, long vehicleId, long date, double litres, double amount, double odometer) {
        this.id = id;
        this.vehicleId = vehicleId;
        this.date = date;
        this.litres = litres;
        this.amount = amount;
        this.odometer = odometer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelEntry)) {
            return false;
        }
        FuelEntry fuelEntry = (FuelEntry) obj;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0; this
        // keeps equals in line with the Double-based hashing below.
        return this.id == fuelEntry.id && this.vehicleId == fuelEntry.vehicleId && this.date == fuelEntry.date && Double.compare(this.litres, fuelEntry.litres) == 0 && Double.compare(this.amount, fuelEntry.amount) == 0 && Double.compare(this.odometer, fuelEntry.odometer) == 0;
    }

    public final int hashCode() {
        // Starts from id's hash times 31, then folds in vehicleId, date, litres and amount in that
        // order, passing 31 to each helper. odometer's hash is added last without a further
        // multiply. Reordering the fields would change every hash value.
        return Double.hashCode(this.odometer) + ComposeHelpers.hashDouble(this.amount, ComposeHelpers.hashDouble(this.litres, ComposeHelpers.hashLong(this.date, ComposeHelpers.hashLong(this.vehicleId, Long.hashCode(this.id) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        long id = this.id;
        long vehicleId = this.vehicleId;
        long date = this.date;
        double litres = this.litres;
        double amount = this.amount;
        double odometer = this.odometer;
        StringBuilder sb = new StringBuilder("FuelEntry(id=");
        sb.append(id);
        sb.append(", vehicleId=");
        sb.append(vehicleId);
        sb.append(", date=");
        sb.append(date);
        sb.append(", litres=");
        sb.append(litres);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", odometer=");
        sb.append(odometer);
        sb.append(")");
        return sb.toString();
    }
}
