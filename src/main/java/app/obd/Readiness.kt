package app.obd

/**
 * The emissions readiness monitors in a mode 01 PID 01 reply (bytes A to D, SAE J1979): each monitor
 * the car supports, ready once its test has completed since the codes were last cleared. Byte B holds
 * the continuous monitors and tells spark from compression ignition, which names the bits of C and D.
 */
fun readinessMonitors(bytes: List<Int>): List<Monitor> {
    if (bytes.size < 4) return emptyList()
    val (_, b, c, d) = bytes
    val continuous = listOf("Misfire", "Fuel system", "Components")
    val other = if (b and 0x08 != 0) {
        listOf(
            "NMHC catalyst", "NOx / SCR", null, "Boost pressure", null, "Exhaust gas sensor", "Particulate filter",
            "EGR / VVT",
        )
    } else {
        listOf(
            "Catalyst", "Heated catalyst", "Evaporative system", "Secondary air", "A/C refrigerant", "Oxygen sensor",
            "Oxygen sensor heater", "EGR / VVT",
        )
    }
    return continuous.indices.filter { b shr it and 1 != 0 }
        .map { Monitor(continuous[it], b shr (it + 4) and 1 == 0) } +
        other.indices.filter { other[it] != null && c shr it and 1 != 0 }
            .map { Monitor(other[it]!!, d shr it and 1 == 0) }
}
