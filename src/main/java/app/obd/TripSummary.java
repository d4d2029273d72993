/*
 * Immutable record of one trip for a vehicle: time span, distance and fuel totals with idle, city
 * and highway parts, peak and average readings, three scores, event counts, cost and from/to text.
 * averageScore derives a single rounded score from the three scores. equals, hashCode and toString
 * each cover all 27 fields in declaration order, so two summaries are equal only when every field
 * matches.
 */
package app.obd;

public final class TripSummary {
    public final long id;
    public final long vehicleId;
    public final long start;
    public final long end;
    public final double distanceKm;
    public final double fuelL;
    public final long idleSec;
    public final double maxSpeed;
    public final double avgSpeed;
    public final double maxRpm;
    public final double maxCoolant;
    public final int safety;
    public final int eco;
    public final int smooth;
    public final double cost;
    public final int brakes;
    public final int accels;
    public final int overspeeds;
    public final boolean hasGps;
    public final String from;
    public final String to;
    public final double cf;
    public final double idleFuelL;
    public final double cityKm;
    public final double cityFuelL;
    public final double hwyKm;
    public final double hwyFuelL;

    public TripSummary(long id, long vehicleId, long start, long end, double distanceKm, double fuelL, long idleSec,
                       double maxSpeed, double avgSpeed, double maxRpm, double maxCoolant, int safety, int eco,
                       int smooth, double cost, int brakes, int accels, int overspeeds, boolean hasGps,
                       String from, String to, double cf, double idleFuelL, double cityKm, double cityFuelL,
                       double hwyKm, double hwyFuelL) {
        // from and to go through j3.j_2.e before any field is assigned.
        j3.j_2.e(from, "from");
        j3.j_2.e(to, "to");
        this.id = id;
        this.vehicleId = vehicleId;
        this.start = start;
        this.end = end;
        this.distanceKm = distanceKm;
        this.fuelL = fuelL;
        this.idleSec = idleSec;
        this.maxSpeed = maxSpeed;
        this.avgSpeed = avgSpeed;
        this.maxRpm = maxRpm;
        this.maxCoolant = maxCoolant;
        this.safety = safety;
        this.eco = eco;
        this.smooth = smooth;
        this.cost = cost;
        this.brakes = brakes;
        this.accels = accels;
        this.overspeeds = overspeeds;
        this.hasGps = hasGps;
        this.from = from;
        this.to = to;
        this.cf = cf;
        this.idleFuelL = idleFuelL;
        this.cityKm = cityKm;
        this.cityFuelL = cityFuelL;
        this.hwyKm = hwyKm;
        this.hwyFuelL = hwyFuelL;
    }

    // Rounded mean of the safety, eco and smoothness scores
    public final int averageScore() {
        // Dividing by 3.0 keeps the fraction that int division would drop. For example, 90, 80 and
        // 71 give 241 / 3.0 = 80.33 before l3.a_2.J is applied.
        return l3.a_2.J((this.safety + this.eco + this.smooth) / 3.0d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripSummary)) {
            return false;
        }
        TripSummary tripSummary = (TripSummary) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, keeping equal objects' hashes equal.
        return this.id == tripSummary.id && this.vehicleId == tripSummary.vehicleId && this.start == tripSummary.start && this.end == tripSummary.end && Double.compare(this.distanceKm, tripSummary.distanceKm) == 0 && Double.compare(this.fuelL, tripSummary.fuelL) == 0 && this.idleSec == tripSummary.idleSec && Double.compare(this.maxSpeed, tripSummary.maxSpeed) == 0 && Double.compare(this.avgSpeed, tripSummary.avgSpeed) == 0 && Double.compare(this.maxRpm, tripSummary.maxRpm) == 0 && Double.compare(this.maxCoolant, tripSummary.maxCoolant) == 0 && this.safety == tripSummary.safety && this.eco == tripSummary.eco && this.smooth == tripSummary.smooth && Double.compare(this.cost, tripSummary.cost) == 0 && this.brakes == tripSummary.brakes && this.accels == tripSummary.accels && this.overspeeds == tripSummary.overspeeds && this.hasGps == tripSummary.hasGps && j3.j_2.a(this.from, tripSummary.from) && j3.j_2.a(this.to, tripSummary.to) && Double.compare(this.cf, tripSummary.cf) == 0 && Double.compare(this.idleFuelL, tripSummary.idleFuelL) == 0 && Double.compare(this.cityKm, tripSummary.cityKm) == 0 && Double.compare(this.cityFuelL, tripSummary.cityFuelL) == 0 && Double.compare(this.hwyKm, tripSummary.hwyKm) == 0 && Double.compare(this.hwyFuelL, tripSummary.hwyFuelL) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and threads the running result through one helper call
        // per field, in the same order as equals. A field added to equals must be added here as
        // well.
        int result = Long.hashCode(this.id) * 31;
        result = b2.q_2.e(this.vehicleId, result, 31);
        result = b2.q_2.e(this.start, result, 31);
        result = b2.q_2.e(this.end, result, 31);
        result = b2.q_2.b(this.distanceKm, result, 31);
        result = b2.q_2.b(this.fuelL, result, 31);
        result = b2.q_2.e(this.idleSec, result, 31);
        result = b2.q_2.b(this.maxSpeed, result, 31);
        result = b2.q_2.b(this.avgSpeed, result, 31);
        result = b2.q_2.b(this.maxRpm, result, 31);
        result = b2.q_2.b(this.maxCoolant, result, 31);
        result = o.h_2.b(this.safety, result, 31);
        result = o.h_2.b(this.eco, result, 31);
        result = o.h_2.b(this.smooth, result, 31);
        result = b2.q_2.b(this.cost, result, 31);
        result = o.h_2.b(this.brakes, result, 31);
        result = o.h_2.b(this.accels, result, 31);
        // The nested calls run from the inside out: overspeeds, then hasGps, then from, then to.
        result = B.j0_2.c(B.j0_2.c(b2.q_2.d(o.h_2.b(this.overspeeds, result, 31), 31, this.hasGps), 31, this.from), 31, this.to);
        result = b2.q_2.b(this.cf, result, 31);
        result = b2.q_2.b(this.idleFuelL, result, 31);
        result = b2.q_2.b(this.cityKm, result, 31);
        result = b2.q_2.b(this.cityFuelL, result, 31);
        result = b2.q_2.b(this.hwyKm, result, 31);
        // The last field's hash is added without a further multiply by 31.
        return Double.hashCode(this.hwyFuelL) + result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, for example TripSummary(id=1,
        // vehicleId=2, ...). Doubles use Java's default text, such as 12.5.
        StringBuilder sb = new StringBuilder("TripSummary(id=");
        sb.append(this.id);
        sb.append(", vehicleId=");
        sb.append(this.vehicleId);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", distanceKm=");
        sb.append(this.distanceKm);
        sb.append(", fuelL=");
        sb.append(this.fuelL);
        sb.append(", idleSec=");
        sb.append(this.idleSec);
        sb.append(", maxSpeed=");
        sb.append(this.maxSpeed);
        sb.append(", avgSpeed=");
        sb.append(this.avgSpeed);
        sb.append(", maxRpm=");
        sb.append(this.maxRpm);
        sb.append(", maxCoolant=");
        sb.append(this.maxCoolant);
        sb.append(", safety=");
        sb.append(this.safety);
        sb.append(", eco=");
        sb.append(this.eco);
        sb.append(", smooth=");
        sb.append(this.smooth);
        sb.append(", cost=");
        sb.append(this.cost);
        sb.append(", brakes=");
        sb.append(this.brakes);
        sb.append(", accels=");
        sb.append(this.accels);
        sb.append(", overspeeds=");
        sb.append(this.overspeeds);
        sb.append(", hasGps=");
        sb.append(this.hasGps);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", cf=");
        sb.append(this.cf);
        sb.append(", idleFuelL=");
        sb.append(this.idleFuelL);
        sb.append(", cityKm=");
        sb.append(this.cityKm);
        sb.append(", cityFuelL=");
        sb.append(this.cityFuelL);
        sb.append(", hwyKm=");
        sb.append(this.hwyKm);
        sb.append(", hwyFuelL=");
        sb.append(this.hwyFuelL);
        sb.append(")");
        return sb.toString();
    }
}
