/*
 * Turns a diagnostic trouble code string into text and a severity. describe and lookupIndex first
 * look the exact code up in codes; when it is absent, describe builds a phrase from the first
 * letter and, for generic P0 and P2 codes, the third character, while lookupIndex falls back to 1
 * for any code starting with P and 0 otherwise. statusLabel checks the pending flag before
 * severity to pick one of four advice strings.
 */
package app.obd

/**
 * Meanings of the common generic fault codes (SAE J2012) with a severity: 2 serious, 1 check soon,
 * 0 minor. Codes not listed are described by their system and group.
 */
object CodeTable {

    /**
     * Keyed by the exact upper-case code, so "p0301" or a code with spaces finds nothing; each
     * value pairs the text describe returns with the severity lookupIndex returns.
     */
    private val codes: Map<String, Pair<String, Int>> = mapOf(
        "P0101" to ("Mass air flow sensor range or performance" to 1),
        "P0102" to ("Mass air flow sensor low input" to 1),
        "P0106" to ("Manifold pressure sensor range or performance" to 1),
        "P0113" to ("Intake air temperature sensor high input" to 1),
        "P0117" to ("Coolant temperature sensor low input" to 1),
        "P0118" to ("Coolant temperature sensor high input" to 1),
        "P0121" to ("Throttle position sensor range or performance" to 1),
        "P0128" to ("Coolant thermostat: engine warms up too slowly" to 0),
        "P0130" to ("Oxygen sensor circuit (bank 1, sensor 1)" to 1),
        "P0133" to ("Oxygen sensor slow response (bank 1, sensor 1)" to 1),
        "P0134" to ("Oxygen sensor no activity (bank 1, sensor 1)" to 1),
        "P0135" to ("Oxygen sensor heater circuit (bank 1, sensor 1)" to 0),
        "P0141" to ("Oxygen sensor heater circuit (bank 1, sensor 2)" to 0),
        "P0171" to ("System too lean (bank 1)" to 1),
        "P0172" to ("System too rich (bank 1)" to 1),
        "P0174" to ("System too lean (bank 2)" to 1),
        "P0175" to ("System too rich (bank 2)" to 1),
        "P0217" to ("Engine overheating" to 2),
        "P0230" to ("Fuel pump primary circuit" to 2),
        "P0300" to ("Random or multiple cylinder misfire" to 2),
        "P0301" to ("Cylinder 1 misfire" to 2),
        "P0302" to ("Cylinder 2 misfire" to 2),
        "P0303" to ("Cylinder 3 misfire" to 2),
        "P0304" to ("Cylinder 4 misfire" to 2),
        "P0305" to ("Cylinder 5 misfire" to 2),
        "P0306" to ("Cylinder 6 misfire" to 2),
        "P0325" to ("Knock sensor 1 circuit" to 1),
        "P0335" to ("Crankshaft position sensor circuit" to 2),
        "P0340" to ("Camshaft position sensor circuit" to 1),
        "P0401" to ("EGR flow insufficient" to 1),
        "P0402" to ("EGR flow excessive" to 1),
        "P0420" to ("Catalyst efficiency below threshold (bank 1)" to 1),
        "P0430" to ("Catalyst efficiency below threshold (bank 2)" to 1),
        "P0440" to ("Evaporative emission system" to 0),
        "P0442" to ("Evaporative emission system small leak" to 0),
        "P0446" to ("Evaporative emission vent control circuit" to 0),
        "P0455" to ("Evaporative emission system large leak (check the fuel cap)" to 0),
        "P0456" to ("Evaporative emission system very small leak" to 0),
        "P0500" to ("Vehicle speed sensor" to 1),
        "P0505" to ("Idle air control system" to 1),
        "P0506" to ("Idle speed lower than expected" to 1),
        "P0507" to ("Idle speed higher than expected" to 1),
        "P0520" to ("Engine oil pressure sensor circuit" to 2),
        "P0562" to ("System voltage low" to 1),
        "P0563" to ("System voltage high" to 1),
        "P0600" to ("Engine computer communication link" to 1),
        "P0700" to ("Transmission control system" to 1),
        "P0715" to ("Transmission input speed sensor circuit" to 1),
        "P0740" to ("Torque converter clutch circuit" to 1),
        "U0100" to ("Lost communication with the engine computer" to 2),
        "U0101" to ("Lost communication with the transmission computer" to 1),
        "U0121" to ("Lost communication with the ABS module" to 1),
    )

    /** The code's meaning, or its system and group when the code is not listed. */
    @JvmStatic
    fun describe(code: String): String {
        codes[code]?.let { return it.first }
        // Only the four upper-case system letters are known; an empty string or any other first
        // character, lower case included, returns "Unknown code" at once.
        val system = when (code.firstOrNull()) {
            'P' -> "Engine and transmission"
            'B' -> "Body"
            'C' -> "Chassis"
            'U' -> "Network"
            else -> return "Unknown code"
        }
        // P1xxx and P3xxx are the maker's own codes; in the generic P0/P2 codes the third
        // character names the group.
        if (code.length < 5 || code[0] != 'P' || code[1] !in "02") {
            // The length test runs first, so the code[1] and code[2] reads never go past the end,
            // and "P0" stops here. Every B, C and U code lands here too: "B0001" gives "Body fault
            // (see the maker's code list)", and so does "P1234" with its own system.
            return "$system fault (see the maker's code list)"
        }
        // Only generic P codes of five or more characters reach this point; a third character
        // outside the listed ones, such as in "P0B00", gives "Engine and transmission fault" with
        // no group.
        val group = when (code[2]) {
            '1', '2' -> "fuel and air metering"
            '3' -> "ignition or misfire"
            '4' -> "emission controls"
            '5' -> "speed and idle control"
            '6' -> "engine computer and outputs"
            '7', '8', '9' -> "transmission"
            'A' -> "hybrid system"
            else -> return "$system fault"
        }
        // For example, unlisted "P0399" takes its system from 'P', passes the check on '0', and
        // gets its group from '3', giving "Engine and transmission fault: ignition or misfire".
        return "$system fault: $group"
    }

    /** Severity: 2 serious, 1 check soon, 0 minor. Unlisted engine codes count as 1. */
    @JvmStatic
    fun lookupIndex(code: String): Int = codes[code]?.second ?: if (code.startsWith("P")) 1 else 0

    /** Short advice for a code: pending codes are only watched; stored ones by severity. */
    @JvmStatic
    fun statusLabel(code: String, pending: Boolean): String = when {
        // Pending is tested first, so even a severity 2 code such as "P0301" reads "Not confirmed
        // yet · watch"; once stored, an unlisted P code falls to 1 and reads "Get it checked", and
        // an unlisted U code such as "U0155" falls to 0 and reads the minor line.
        pending -> "Not confirmed yet · watch"
        lookupIndex(code) == 2 -> "Serious · fix soon"
        lookupIndex(code) == 1 -> "Get it checked"
        else -> "Minor · fix when convenient"
    }
}
