/*
 * Value record of four tyre readings for one vehicle at one date, with field-by-field equality and
 * hashing.
 */
package app.obd;

public final class TyreLog {
    public final long vehicleId;
    public final long date;
    public final double frontLeft;
    public final double frontRight;
    public final double rearLeft;
    public final double rearRight;

    /**
     * Argument order differs from field order: the four tyre values come first as fl, fr, rl, rr,
     * then vehicleId and date.
     */
    public TyreLog(double fl, double fr, double rl, double rr, long vehicleId, long date) {
        this.vehicleId = vehicleId;
        this.date = date;
        this.frontLeft = fl;
        this.frontRight = fr;
        this.rearLeft = rl;
        this.rearRight = rr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TyreLog)) {
            return false;
        }
        TyreLog v = (TyreLog) obj;
        // The two longs are compared first, then each tyre with Double.compare, so NaN readings
        // match each other and 0.0 differs from -0.0.
        if (this.vehicleId != v.vehicleId) {
            return false;
        }
        if (this.date != v.date) {
            return false;
        }
        if (Double.compare(this.frontLeft, v.frontLeft) != 0) {
            return false;
        }
        if (Double.compare(this.frontRight, v.frontRight) != 0) {
            return false;
        }
        if (Double.compare(this.rearLeft, v.rearLeft) != 0) {
            return false;
        }
        return Double.compare(this.rearRight, v.rearRight) == 0;
    }

    @Override
    public int hashCode() {
        // vehicleId and date are folded first, then the tyres front to rear with multiplier 31,
        // and rearRight is added last.
        int hash = b2.q_2.e(this.date, Long.hashCode(this.vehicleId) * 31, 31);
        return Double.hashCode(this.rearRight) + b2.q_2.b(this.rearLeft, b2.q_2.b(this.frontRight, b2.q_2.b(this.frontLeft, hash, 31), 31), 31);
    }

    @Override
    public String toString() {
        return "TyreLog(vehicleId=" + this.vehicleId + ", date=" + this.date + ", fl=" + this.frontLeft + ", fr=" + this.frontRight + ", rl=" + this.rearLeft + ", rr=" + this.rearRight + ")";
    }
}
