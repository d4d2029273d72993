/*
 * Maps each mode 01 PID number to a MenuEntry whose formula turns the reply's data bytes into a
 * value, and offers lookups over that list. all is built once in code order; byCode indexes it for
 * find and pidName. normalRanges backs isOutOfRange, which flags a value only for the nine PIDs
 * given a range and reports false for every other PID: coolant (0x05) at 115 is flagged, while any
 * vehicle speed is not. The two name tables turn the numbers PIDs 0x1C and 0x51 report into text.
 */
package app.obd

/** 16-bit value of the first two data bytes, 256 * A + B. */
private fun word(b: List<Int>) = b[0] * 256.0 + b[1]

/** Percentage of 255, A * 100 / 255. */
private fun percent(b: List<Int>) = b[0] * 100.0 / 255

/** Fuel trim, A * 100 / 128 - 100. */
private fun fuelTrim(b: List<Int>) = b[0] * 100.0 / 128 - 100

/** Temperature with a 40 degree offset, A - 40. */
private fun celsius(b: List<Int>) = b[0] - 40.0

/**
 * The mode 01 PIDs the app knows (SAE J1979): name, unit, reply length, decimals, fast polling,
 * category and the formula that turns the data bytes A, B, C, D into a value.
 */
object CommandRegistry {

    /**
     * Passes its arguments straight to MenuEntry in the same order. The formula gets the data
     * bytes as ints, the first being A: engine speed bytes 0x1A, 0xF8 give (26 * 256 + 248) / 4 =
     * 1726 rpm, a coolant byte of 123 gives 123 - 40 = 83 °C, and a fuel trim byte of 128 gives 0
     * %, 0 gives -100 % and 255 about 99.2 %. Each formula reads as many bytes as its row's byte
     * count, so a shorter list would throw when indexed.
     */
    private fun pid(
        code: Int, name: String, unit: String, bytes: Int, decimals: Int, fast: Boolean, category: String,
        formula: (List<Int>) -> Double,
    ) =
        MenuEntry(code, name, unit, bytes, decimals, fast, category, formula)

    /** Every known PID in code order. */
    @JvmField
    val all: List<MenuEntry> = listOf(
        pid(0x03, "Fuel system status", "", 1, 0, false, "Fuel") { it[0].toDouble() },
        pid(0x04, "Engine load", "%", 1, 0, true, "Engine", ::percent),
        pid(0x05, "Coolant temperature", "°C", 1, 0, true, "Temperatures", ::celsius),
        pid(0x06, "Short term fuel trim (bank 1)", "%", 1, 1, false, "Fuel", ::fuelTrim),
        pid(0x07, "Long term fuel trim (bank 1)", "%", 1, 1, false, "Fuel", ::fuelTrim),
        pid(0x08, "Short term fuel trim (bank 2)", "%", 1, 1, false, "Fuel", ::fuelTrim),
        pid(0x09, "Long term fuel trim (bank 2)", "%", 1, 1, false, "Fuel", ::fuelTrim),
        pid(0x0A, "Fuel pressure", "kPa", 1, 0, false, "Fuel") { it[0] * 3.0 },
        pid(0x0B, "Intake manifold pressure", "kPa", 1, 0, true, "Air") { it[0].toDouble() },
        pid(0x0C, "Engine speed", "rpm", 2, 0, true, "Engine") { word(it) / 4 },
        pid(0x0D, "Vehicle speed", "km/h", 1, 0, true, "Engine") { it[0].toDouble() },
        pid(0x0E, "Timing advance", "°", 1, 1, false, "Engine") { it[0] / 2.0 - 64 },
        pid(0x0F, "Intake air temperature", "°C", 1, 0, false, "Temperatures", ::celsius),
        pid(0x10, "Air flow rate", "g/s", 2, 1, true, "Air") { word(it) / 100 },
        pid(0x11, "Throttle position", "%", 1, 0, true, "Engine", ::percent),
        pid(0x1F, "Run time since engine start", "s", 2, 0, false, "Distance and time", ::word),
        pid(0x21, "Distance with check engine light on", "km", 2, 0, false, "Distance and time", ::word),
        pid(0x22, "Fuel rail pressure", "kPa", 2, 1, false, "Fuel") { word(it) * 0.079 },
        pid(0x23, "Fuel rail gauge pressure", "kPa", 2, 0, false, "Fuel") { word(it) * 10 },
        pid(0x2C, "Commanded EGR", "%", 1, 0, false, "Air", ::percent),
        pid(0x2D, "EGR error", "%", 1, 1, false, "Air", ::fuelTrim),
        pid(0x2E, "Commanded evaporative purge", "%", 1, 0, false, "Fuel", ::percent),
        pid(0x2F, "Fuel tank level", "%", 1, 0, false, "Fuel", ::percent),
        pid(0x30, "Warm-ups since codes cleared", "", 1, 0, false, "Distance and time") { it[0].toDouble() },
        pid(0x31, "Distance since codes cleared", "km", 2, 0, false, "Distance and time", ::word),
        pid(0x33, "Barometric pressure", "kPa", 1, 0, false, "Air") { it[0].toDouble() },
        pid(0x3C, "Catalyst temperature", "°C", 2, 0, false, "Temperatures") { word(it) / 10 - 40 },
        pid(0x42, "Control module voltage", "V", 2, 2, false, "Electrical") { word(it) / 1000 },
        pid(0x43, "Absolute load", "%", 2, 0, false, "Engine") { word(it) * 100 / 255 },
        pid(0x44, "Commanded air-fuel ratio", "λ", 2, 2, false, "Fuel") { word(it) * 2 / 65536 },
        pid(0x45, "Relative throttle position", "%", 1, 0, false, "Engine", ::percent),
        pid(0x46, "Ambient air temperature", "°C", 1, 0, false, "Temperatures", ::celsius),
        pid(0x47, "Absolute throttle position B", "%", 1, 0, false, "Engine", ::percent),
        pid(0x49, "Accelerator pedal position", "%", 1, 0, false, "Engine", ::percent),
        pid(0x4C, "Commanded throttle", "%", 1, 0, false, "Engine", ::percent),
        pid(0x4D, "Time with check engine light on", "min", 2, 0, false, "Distance and time", ::word),
        pid(0x4E, "Time since codes cleared", "min", 2, 0, false, "Distance and time", ::word),
        pid(0x52, "Ethanol fuel", "%", 1, 0, false, "Fuel", ::percent),
        pid(0x5A, "Relative accelerator pedal position", "%", 1, 0, false, "Engine", ::percent),
        pid(0x5B, "Hybrid battery remaining", "%", 1, 0, false, "Electrical", ::percent),
        pid(0x5C, "Engine oil temperature", "°C", 1, 0, false, "Temperatures", ::celsius),
        pid(0x5D, "Fuel injection timing", "°", 2, 1, false, "Fuel") { word(it) / 128 - 210 },
        pid(0x5E, "Engine fuel rate", "L/h", 2, 2, true, "Fuel") { word(it) / 20 },
        pid(0xA6, "Odometer", "km", 4, 1, false, "Distance and time") {
            (word(it) * 65536 + it[2] * 256 + it[3]) / 10
        },
    )

    /**
     * Index for find and pidName; all holds each code once, so every key maps to exactly one
     * entry. A PID missing from all gets null from find and a padded hex name from pidName: 0x2A
     * reads "PID 0x2A", 0x5 reads "PID 0x05", and 0x1C reads "PID 0x1C" because it only has the
     * name table below.
     */
    private val byCode = all.associateBy { it.code }

    /** Normal range per PID; a value outside it shows as "Out of range". */
    private val normalRanges = mapOf(
        0x05 to 60.0..110.0,
        0x06 to -25.0..25.0, 0x07 to -25.0..25.0, 0x08 to -25.0..25.0, 0x09 to -25.0..25.0,
        0x0C to 500.0..6500.0,
        0x0F to -20.0..60.0,
        0x42 to 11.8..15.0,
        0x5C to 60.0..130.0,
    )

    /** The PID's entry, or null for a PID the app does not know. */
    @JvmStatic
    fun find(pid: Int): MenuEntry? = byCode[pid]

    /** The PID's name; an unknown PID reads "PID 0x2A". */
    @JvmStatic
    fun pidName(pid: Int): String = byCode[pid]?.name ?: "PID 0x%02X".format(pid)

    /** True when the PID has a normal range and the value lies outside it. */
    @JvmStatic
    fun isOutOfRange(value: Double, pid: Int): Boolean = normalRanges[pid]?.contains(value) == false

    /** PID 0x1C: the OBD standard the car conforms to. */
    fun obdStandardName(code: Int): String = when (code) {
        // Numbers with no row, such as 0, 14 to 16 or 33, fall to the else branch and read
        // "Standard 14" and so on, so an unexpected value still shows as text.
        1 -> "OBD-II (CARB)"
        2 -> "OBD (EPA)"
        3 -> "OBD and OBD-II"
        4 -> "OBD-I"
        5 -> "Not OBD compliant"
        6 -> "EOBD (Europe)"
        7 -> "EOBD and OBD-II"
        8 -> "EOBD and OBD"
        9 -> "EOBD, OBD and OBD-II"
        10 -> "JOBD (Japan)"
        11 -> "JOBD and OBD-II"
        12 -> "JOBD and EOBD"
        13 -> "JOBD, EOBD and OBD-II"
        17 -> "Engine manufacturer diagnostics"
        21 -> "WWH-OBD"
        28 -> "OBDBr-1 (Brazil)"
        29 -> "OBDBr-2 (Brazil)"
        30 -> "KOBD (Korea)"
        31 -> "IOBD I (India)"
        32 -> "IOBD II (India)"
        else -> "Standard $code"
    }

    /** PID 0x51: the fuel the engine runs on. */
    fun fuelTypeName(code: Int): String = when (code) {
        // Several numbers share a label: 9 to 16 and 23 read "Bi-fuel", 17 to 22 read "Hybrid",
        // and 0 and anything from 24 up read "Not available". So 23 gives "Bi-fuel" even though it
        // comes after the hybrid block.
        1 -> "Petrol"
        2 -> "Methanol"
        3 -> "Ethanol"
        4 -> "Diesel"
        5 -> "LPG"
        6 -> "CNG"
        7 -> "Propane"
        8 -> "Electric"
        in 9..16, 23 -> "Bi-fuel"
        in 17..22 -> "Hybrid"
        else -> "Not available"
    }
}
