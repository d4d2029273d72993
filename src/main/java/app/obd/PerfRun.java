/*
 * Holds one performance run as an immutable value: the run and vehicle ids, a mode string, a time
 * in seconds, a date as a long and a curve list. Equality, hashing and text are all built from
 * these six fields.
 */
package app.obd;

import java.util.List;

public final class PerfRun {
    public final long id;
    public final long vehicleId;
    public final String mode;
    public final double seconds;
    public final long date;
    public final List curve;

    public PerfRun(long id, long vehicleId, String mode, double seconds, long date, List curve) {
        // mode and curve are passed to j3.j_2.e with their names before any field is set.
        j3.j_2.e(mode, "mode");
        j3.j_2.e(curve, "curve");
        this.id = id;
        this.vehicleId = vehicleId;
        this.mode = mode;
        this.seconds = seconds;
        this.date = date;
        this.curve = curve;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerfRun)) {
            return false;
        }
        PerfRun perfRun = (PerfRun) obj;
        if (this.id != perfRun.id) {
            return false;
        }
        if (this.vehicleId != perfRun.vehicleId) {
            return false;
        }
        if (!j3.j_2.a(this.mode, perfRun.mode)) {
            return false;
        }
        // Double.compare makes NaN equal NaN and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(this.seconds, perfRun.seconds) != 0) {
            return false;
        }
        if (this.date != perfRun.date) {
            return false;
        }
        if (!j3.j_2.a(this.curve, perfRun.curve)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, vehicleId, mode, seconds, date and curve in that order, multiplying by 31
        // between steps.
        return this.curve.hashCode() + b2.q_2.e(this.date, b2.q_2.b(this.seconds, B.j0_2.c(b2.q_2.e(this.vehicleId, Long.hashCode(this.id) * 31, 31), 31, this.mode), 31), 31);
    }

    @Override
    public final String toString() {
        // Output reads PerfRun(id=..., vehicleId=..., mode=..., seconds=..., date=..., curve=...)
        // in field order.
        long j = this.id;
        long j2 = this.vehicleId;
        String str = this.mode;
        double d = this.seconds;
        long j3 = this.date;
        List list = this.curve;
        StringBuilder sb = new StringBuilder("PerfRun(id=");
        sb.append(j);
        sb.append(", vehicleId=");
        sb.append(j2);
        sb.append(", mode=");
        sb.append(str);
        sb.append(", seconds=");
        sb.append(d);
        sb.append(", date=");
        sb.append(j3);
        sb.append(", curve=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
