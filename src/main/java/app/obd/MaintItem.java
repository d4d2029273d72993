/*
 * Immutable maintenance record for one vehicle. It holds a service name, km and day intervals, and
 * the odometer reading and date of the last service. copy takes a new lastKm and, unless the mask
 * says otherwise, a new lastDate, and keeps every other field. equals and hashCode use all seven
 * fields, so two records with the same values are equal and hash alike.
 */
package app.obd;

import app.work.store.KeyBuilder;

public final class MaintItem {
    public final long id;
    public final long vehicleId;
    public final String name;
    public final int intervalKm;
    public final int intervalDays;
    public final double lastKm;
    public final long lastDate;

    public MaintItem(long id, long vehicleId, String name, int intervalKm, int intervalDays, double lastKm, long lastDate) {
        j3.j_2.e(name, "name");
        this.id = id;
        this.vehicleId = vehicleId;
        this.name = name;
        this.intervalKm = intervalKm;
        this.intervalDays = intervalDays;
        this.lastKm = lastKm;
        this.lastDate = lastDate;
    }

    // Bit 0x40 of mask keeps the item's current lastDate instead of the given one.
    public static MaintItem copy(MaintItem maintItem, double lastKm, long lastDate, int mask) {
        long id = maintItem.id;
        long vehicleId = maintItem.vehicleId;
        String name = maintItem.name;
        int intervalKm = maintItem.intervalKm;
        int intervalDays = maintItem.intervalDays;
        // lastKm always comes from the argument whatever the mask. With mask 64 and lastKm 12000,
        // the old date stays and the km becomes 12000. With mask 0, both new values are used.
        long date = (mask & 64) != 0 ? maintItem.lastDate : lastDate;
        j3.j_2.e(name, "name");
        return new MaintItem(id, vehicleId, name, intervalKm, intervalDays, lastKm, date);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintItem)) {
            return false;
        }
        MaintItem maintItem = (MaintItem) obj;
        if (this.id != maintItem.id) {
            return false;
        }
        if (this.vehicleId != maintItem.vehicleId) {
            return false;
        }
        if (!j3.j_2.a(this.name, maintItem.name)) {
            return false;
        }
        if (this.intervalKm != maintItem.intervalKm) {
            return false;
        }
        if (this.intervalDays != maintItem.intervalDays) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.lastKm, maintItem.lastKm) != 0) {
            return false;
        }
        return this.lastDate == maintItem.lastDate;
    }

    @Override
    public final int hashCode() {
        int idHash = Long.hashCode(this.id) * 31;
        long vehicle = this.vehicleId;
        // Fields are folded in declaration order with multiplier 31, starting from the id and
        // ending with lastDate added. Any field added to equals must be folded in here as well.
        return Long.hashCode(this.lastDate) + b2.ComposeHelpers.hashDouble(this.lastKm, o.h_2.b(this.intervalDays, o.h_2.b(this.intervalKm, KeyBuilder.hashString(b2.ComposeHelpers.hashLong(vehicle, idHash, 31), 31, this.name), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MaintItem(id=");
        sb.append(this.id);
        sb.append(", vehicleId=");
        sb.append(this.vehicleId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", intervalKm=");
        sb.append(this.intervalKm);
        sb.append(", intervalDays=");
        sb.append(this.intervalDays);
        sb.append(", lastKm=");
        sb.append(this.lastKm);
        sb.append(", lastDate=");
        sb.append(this.lastDate);
        sb.append(")");
        return sb.toString();
    }
}
