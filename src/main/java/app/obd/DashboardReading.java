/*
 * Value object for one snapshot of dashboard figures: seven Double readings and an Integer gear,
 * any of which may be null. Its equals, hashCode and toString are derived from all eight fields.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardReading {
    public final Double coolant;
    public final Double fuel;
    public final Integer gear;
    public final Double kmh;
    public final Double kmpl;
    public final Double rpm;
    public final Double throttle;
    public final Double volts;

    /**
     * The fields are declared alphabetically, but the arguments come positionally in the order
     * rpm, kmh, coolant, fuel, kmpl, throttle, volts, gear. Seven of them share the Double type,
     * so swapping two still compiles.
     */
    public DashboardReading(Double rpm, Double kmh, Double coolant, Double fuel, Double kmpl, Double throttle, Double volts, Integer gear) {
        this.rpm = rpm;
        this.kmh = kmh;
        this.coolant = coolant;
        this.fuel = fuel;
        this.kmpl = kmpl;
        this.throttle = throttle;
        this.volts = volts;
        this.gear = gear;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardReading)) {
            return false;
        }
        DashboardReading dashboardReading = (DashboardReading) obj;
        // Null fields compare equal to null, so two readings with the same missing values still
        // count as equal.
        if (!Intrinsics.areEqual(this.rpm, dashboardReading.rpm) || !Intrinsics.areEqual(this.kmh, dashboardReading.kmh) || !Intrinsics.areEqual(this.coolant, dashboardReading.coolant) || !Intrinsics.areEqual(this.fuel, dashboardReading.fuel) || !Intrinsics.areEqual(this.kmpl, dashboardReading.kmpl) || !Intrinsics.areEqual(this.throttle, dashboardReading.throttle) || !Intrinsics.areEqual(this.volts, dashboardReading.volts) || !Intrinsics.areEqual(this.gear, dashboardReading.gear)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Double rpm = this.rpm;
        int i = 0;
        // Uses a multiply-by-31 chain in constructor order, with each null field contributing 0. A
        // reading where every field is null hashes to 0. One with only gear set to 3 hashes to 3,
        // because gear is added last without a multiplier.
        int hashCode = (rpm == null ? 0 : rpm.hashCode()) * 31;
        Double kmh = this.kmh;
        int hashCode2 = (hashCode + (kmh == null ? 0 : kmh.hashCode())) * 31;
        Double coolant = this.coolant;
        int hashCode3 = (hashCode2 + (coolant == null ? 0 : coolant.hashCode())) * 31;
        Double fuel = this.fuel;
        int hashCode4 = (hashCode3 + (fuel == null ? 0 : fuel.hashCode())) * 31;
        Double kmpl = this.kmpl;
        int hashCode5 = (hashCode4 + (kmpl == null ? 0 : kmpl.hashCode())) * 31;
        Double throttle = this.throttle;
        int hashCode6 = (hashCode5 + (throttle == null ? 0 : throttle.hashCode())) * 31;
        Double volts = this.volts;
        int hashCode7 = (hashCode6 + (volts == null ? 0 : volts.hashCode())) * 31;
        Integer gear = this.gear;
        if (gear != null) {
            i = gear.hashCode();
        }
        return hashCode7 + i;
    }

    public final String toString() {
        // The prefix is D rather than the class name, so the text begins with D( followed by the
        // eight fields in constructor order.
        return "D(rpm=" + this.rpm + ", kmh=" + this.kmh + ", coolant=" + this.coolant + ", fuel=" + this.fuel + ", kmpl=" + this.kmpl + ", throttle=" + this.throttle + ", volts=" + this.volts + ", gear=" + this.gear + ")";
    }
}
