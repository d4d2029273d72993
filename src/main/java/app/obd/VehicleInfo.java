/*
 * Value record of maker, country, year and serial, where the first three may be null. Equality,
 * hash and string form all use the four fields.
 */
package app.obd;

import app.compose.ComposeHelpers;

public final class VehicleInfo {
    public final String maker;
    public final String country;
    public final Integer year;
    /**
     * The only field hashCode dereferences with no null guard.
     */
    public final String serial;

    public VehicleInfo(String maker, String country, Integer year, String serial) {
        this.maker = maker;
        this.country = country;
        this.year = year;
        this.serial = serial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleInfo)) {
            return false;
        }
        VehicleInfo vehicleInfo = (VehicleInfo) obj;
        return j3.j_2.a(this.maker, vehicleInfo.maker) && j3.j_2.a(this.country, vehicleInfo.country) && j3.j_2.a(this.year, vehicleInfo.year) && j3.j_2.a(this.serial, vehicleInfo.serial);
    }

    @Override
    public final int hashCode() {
        String str = this.maker;
        // Uses a 31-multiplier fold in which null parts count as 0. With only serial "A" (hash
        // 65), the result is ((0 * 31 + 0) * 31 + 0) * 31 + 65 = 65.
        int makerHash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.country;
        int countryHash = (makerHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.year;
        return this.serial.hashCode() + ((countryHash + (num != null ? num.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints with an Info prefix rather than the class name.
        StringBuilder sb = new StringBuilder("Info(maker=");
        sb.append(this.maker);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", serial=");
        return ComposeHelpers.finishString(sb, this.serial, ")");
    }
}
