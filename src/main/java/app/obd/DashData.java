/*
 * Immutable snapshot of eight boxed readings, any of which may be null, with value equality over
 * all of them. equals, hashCode and toString visit the fields in one order: rpm, kmh, coolant,
 * fuelPct, kmpl, throttle, volts, gear.
 */
package app.obd;

/** Live readings the gauges show. */
public final class DashData {
    public final Double coolant;
    public final Double fuelPct;
    public final Integer gear;
    public final Double kmh;
    public final Double kmpl;
    public final Double rpm;
    public final Double throttle;
    public final Double volts;

    /**
     * Parameters arrive in a different order from the field declarations. Seven of them are
     * Double, so swapping two readings compiles without complaint and only shows up as wrong gauge
     * values.
     */
    public DashData(Double rpm, Double kmh, Double coolant, Double fuelPct, Double kmpl, Double throttle, Double volts, Integer gear) {
        this.rpm = rpm;
        this.kmh = kmh;
        this.coolant = coolant;
        this.fuelPct = fuelPct;
        this.kmpl = kmpl;
        this.throttle = throttle;
        this.volts = volts;
        this.gear = gear;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips the eight field comparisons when both references are the
        // same object.
        if (this == obj) {
            return true;
        }
        // Because the class is final, this rejects null and every type other than DashData.
        if (!(obj instanceof DashData)) {
            return false;
        }
        DashData dashData = (DashData) obj;
        // Fields are compared one by one with j3.j_2.a, and the first mismatch returns false
        // without checking the rest.
        if (!j3.j_2.a(this.rpm, dashData.rpm)) {
            return false;
        }
        if (!j3.j_2.a(this.kmh, dashData.kmh)) {
            return false;
        }
        if (!j3.j_2.a(this.coolant, dashData.coolant)) {
            return false;
        }
        if (!j3.j_2.a(this.fuelPct, dashData.fuelPct)) {
            return false;
        }
        if (!j3.j_2.a(this.kmpl, dashData.kmpl)) {
            return false;
        }
        if (!j3.j_2.a(this.throttle, dashData.throttle)) {
            return false;
        }
        if (!j3.j_2.a(this.volts, dashData.volts)) {
            return false;
        }
        if (!j3.j_2.a(this.gear, dashData.gear)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double d = this.rpm;
        // A 31-multiplier fold seeded with 0, in which a null field adds 0. For example, with
        // every field null except gear = 3, result through result7 stay 0 and the method returns
        // 0*31 + 3 = 3. With every field null it returns 0.
        int result = (0 * 31) + (this.rpm == null ? 0 : d.hashCode());
        Object obj = this.kmh;
        int result2 = (result * 31) + (this.kmh == null ? 0 : obj.hashCode());
        Object obj2 = this.coolant;
        int result3 = (result2 * 31) + (this.coolant == null ? 0 : obj2.hashCode());
        Object obj3 = this.fuelPct;
        int result4 = (result3 * 31) + (this.fuelPct == null ? 0 : obj3.hashCode());
        Object obj4 = this.kmpl;
        int result5 = (result4 * 31) + (this.kmpl == null ? 0 : obj4.hashCode());
        Object obj5 = this.throttle;
        int result6 = (result5 * 31) + (this.throttle == null ? 0 : obj5.hashCode());
        Object obj6 = this.volts;
        int result7 = (result6 * 31) + (this.volts == null ? 0 : obj6.hashCode());
        Integer num = this.gear;
        return (result7 * 31) + (this.gear == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with "Dash(" and lists the values in constructor order. A null field
        // prints as "null" through string concatenation.
        return "Dash(rpm=" + this.rpm + ", kmh=" + this.kmh + ", coolant=" + this.coolant + ", fuelPct=" + this.fuelPct + ", kmpl=" + this.kmpl + ", throttle=" + this.throttle + ", volts=" + this.volts + ", gear=" + this.gear + ")";
    }
}
