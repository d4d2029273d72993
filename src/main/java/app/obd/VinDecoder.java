/*
 * Turns a vehicle identification number into a VehicleInfo made of a maker name, a country, a
 * model year and the value of r3.k.u0(6, vin). The static initializer builds two lookup tables
 * once, and decode reads them. One table maps three- or two-character prefixes to makers; the
 * other maps a single region character to a country. decode keeps no other state, and maker,
 * country and year each come out null when they cannot be matched.
 */
package app.obd;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public abstract class VinDecoder {
    /**
     * Both tables are declared as Object and cast to Map in decode. Region keys are Character
     * values, so a lookup must pass a char or Character, not a String.
     */
    public static final Object countriesByRegionCode;
    public static final Object manufacturersByWmi;

    static {
        // Most keys are three characters, but some, such as JT, JN, 1G and 1F, are two, which is
        // why decode has a two-character fallback. Several prefixes share one maker, for example
        // MA3 and MBH.
        manufacturersByWmi = W2.A_2.W(new V2.h_2[]{new V2.h_2("MA3", "Maruti Suzuki"), new V2.h_2("MBH", "Maruti Suzuki"), new V2.h_2("MA1", "Mahindra"), new V2.h_2("MAT", "Tata Motors"), new V2.h_2("MAL", "Hyundai"), new V2.h_2("MAK", "Honda Cars India"), new V2.h_2("MBJ", "Toyota Kirloskar"), new V2.h_2("MAJ", "Ford India"), new V2.h_2("MEE", "Renault India"), new V2.h_2("MDH", "Nissan India"), new V2.h_2("MZB", "Kia India"), new V2.h_2("MEX", "Skoda / Volkswagen India"), new V2.h_2("MA6", "General Motors India"), new V2.h_2("MCA", "Fiat / Jeep India"), new V2.h_2("MAN", "Eicher"), new V2.h_2("MBR", "Mercedes-Benz India"), new V2.h_2("MBX", "Mahindra"), new V2.h_2("MC2", "Volvo Eicher"), new V2.h_2("MAZ", "Mazda"), new V2.h_2("MEC", "Daimler India"), new V2.h_2("MBV", "Premier"), new V2.h_2("MDS", "MG Motor India"), new V2.h_2("MBL", "Hero MotoCorp"), new V2.h_2("MD2", "Bajaj Auto"), new V2.h_2("MD6", "TVS Motor"), new V2.h_2("ME4", "Honda Motorcycle India"), new V2.h_2("ME3", "Royal Enfield"), new V2.h_2("MEG", "Harley-Davidson India"), new V2.h_2("JHM", "Honda"), new V2.h_2("JT", "Toyota"), new V2.h_2("JN", "Nissan"), new V2.h_2("JM", "Mazda"), new V2.h_2("JS", "Suzuki"), new V2.h_2("KMH", "Hyundai"), new V2.h_2("KNA", "Kia"), new V2.h_2("WVW", "Volkswagen"), new V2.h_2("WAU", "Audi"), new V2.h_2("WBA", "BMW"), new V2.h_2("WDD", "Mercedes-Benz"), new V2.h_2("WF0", "Ford Germany"), new V2.h_2("TMB", "Skoda"), new V2.h_2("VF1", "Renault"), new V2.h_2("VF3", "Peugeot"), new V2.h_2("ZFA", "Fiat"), new V2.h_2("SAL", "Land Rover"), new V2.h_2("SAJ", "Jaguar"), new V2.h_2("YV1", "Volvo"), new V2.h_2("1G", "General Motors"), new V2.h_2("1F", "Ford"), new V2.h_2("1H", "Honda USA"), new V2.h_2("1N", "Nissan USA"), new V2.h_2("5YJ", "Tesla"), new V2.h_2("LRW", "Tesla China")});
        countriesByRegionCode = W2.A_2.W(new V2.h_2[]{new V2.h_2('M', "India"), new V2.h_2('J', "Japan"), new V2.h_2('K', "South Korea"), new V2.h_2('W', "Germany"), new V2.h_2('V', "France / Spain"), new V2.h_2('Z', "Italy"), new V2.h_2('S', "United Kingdom"), new V2.h_2('Y', "Sweden"), new V2.h_2('T', "Czechia"), new V2.h_2('L', "China"), new V2.h_2('1', "USA"), new V2.h_2('4', "USA"), new V2.h_2('5', "USA"), new V2.h_2('2', "Canada"), new V2.h_2('3', "Mexico")});
    }

    public static VehicleInfo decode(String vinRaw) {
        // Locale.ROOT keeps the upper-casing independent of the device language, so, for example,
        // a Turkish locale cannot turn i into a dotted capital.
        String vin = vinRaw.toUpperCase(Locale.ROOT);
        j3.j_2.d(vin, "toUpperCase(...)");
        Map manufacturers = (Map) VinDecoder.manufacturersByWmi;
        // The key from r3.k.t0(3, vin) is tried first, and the one from r3.k.t0(2, vin) only if
        // that finds nothing, so a three-character entry wins over a two-character one.
        String manufacturer = (String)manufacturers.get(r3.k.t0(3, vin));
        if(manufacturer == null) {
            manufacturer = (String)manufacturers.get(r3.k.t0(2, vin));
        }
        // An empty string looks up a space, which no table entry uses, so the country comes out
        // null.
        Character firstChar = vin.length() == 0 ? null : vin.charAt(0);
        String country = (String)((Map) VinDecoder.countriesByRegionCode).get(firstChar != null ? firstChar.charValue() : ' ');
        // The model-year code at position 10 repeats every 30 years; the later cycle is used unless it lies beyond next year
        int yearIndex = r3.k.Z("ABCDEFGHJKLMNPRSTVWXY123456789", 9 < vin.length() ? vin.charAt(9) : ' ', 0, false, 6);
        Integer modelYear = null;
        if(yearIndex >= 0) {
            int earlierCycle = yearIndex + 1980;
            int laterCycle = yearIndex + 2010;
            // For example, code R is index 14, which gives 1994 or 2024; 2024 is chosen once the
            // device's current year is 2023 or later, and 1994 before that.
            modelYear = laterCycle <= Calendar.getInstance().get(Calendar.YEAR) + 1 ? laterCycle : earlierCycle;
        }
        return new VehicleInfo(manufacturer, country, modelYear, r3.k.u0(6, vin));
    }
}
