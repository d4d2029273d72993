/*
 * Holds one immutable trip sample, made of a timestamp, six engine readings and an optional
 * position, with value-based equality, hashing and a readable string form.
 */
package app.obd;

public final class TripPoint {
    public final long     timestamp;
    public final double     speed;
    public final double     rpm;
    public final double     coolantTemp;
    public final double     throttle;
    public final double     engineLoad;
    public final double     fuelRate;
    /**
     * Boxed so latitude and longitude can be null; hashCode counts null as 0 and toString prints
     * it as null.
     */
    public final Double latitude;
    public final Double longitude;
    public  TripPoint(long timestamp, double   speed, double   rpm, double   coolantTemp, double   throttle, double   engineLoad, double   fuelRate, Double latitude, Double longitude) {

        this.timestamp = timestamp;
        this.speed = speed;
        this.rpm = rpm;
        this.coolantTemp = coolantTemp;
        this.throttle = throttle;
        this.engineLoad = engineLoad;
        this.fuelRate = fuelRate;
        this.latitude = latitude;
        this.longitude = longitude;
}
    @Override
    public boolean equals(Object obje) {
        if (this == obje) return true;
        if (!(obje instanceof TripPoint)) return false;
        TripPoint pointData = (TripPoint) obje;
        long timestamp = pointData.timestamp;
        if (this.timestamp != timestamp) return false;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, matching
        // Double.equals.
        if (Double.compare(this.speed, pointData.speed) != 0) return false;
        if (Double.compare(this.rpm, pointData.rpm) != 0) return false;
        if (Double.compare(this.coolantTemp, pointData.coolantTemp) != 0) return false;
        if (Double.compare(this.throttle, pointData.throttle) != 0) return false;
        if (Double.compare(this.engineLoad, pointData.engineLoad) != 0) return false;
        if (Double.compare(this.fuelRate, pointData.fuelRate) != 0) return false;
        if (!j3.j_2.a(this.latitude, pointData.latitude)) return false;
        if (!j3.j_2.a(this.longitude, pointData.longitude)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 31;
        // The timestamp hash starts the chain and is multiplied by 31; each double is then passed
        // to b2.q_2.b together with the running result and 31.
        int result = Long.hashCode(this.timestamp) * hash;
        result = b2.q_2.b(this.speed, result, hash);
        result = b2.q_2.b(this.rpm, result, hash);
        result = b2.q_2.b(this.coolantTemp, result, hash);
        result = b2.q_2.b(this.throttle, result, hash);
        result = b2.q_2.b(this.engineLoad, result, hash);
        result = b2.q_2.b(this.fuelRate, result, hash);
        int latHash = this.latitude == null ? 0 : this.latitude.hashCode();
        // Latitude's hash is added and then multiplied by 31, but longitude's is added last with
        // no further multiply.
        result = (result + latHash) * hash;
        int lonHash = this.longitude == null ? 0 : this.longitude.hashCode();
        return result + lonHash;
    }

    @Override
    public String toString() {
        // Labels differ from the field names: coolantTemp prints as coolant and fuelRate as
        // fuelLph.
        return "TripPoint(t=" + timestamp + ", speed=" + speed + ", rpm=" + rpm + ", coolant=" + coolantTemp + ", throttle=" + throttle + ", load=" + engineLoad + ", fuelLph=" + fuelRate + ", lat=" + latitude + ", lon=" + longitude + ")";
    }

}
