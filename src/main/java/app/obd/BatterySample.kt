package app.obd

/** One engine start: when it was, the resting voltage, the lowest while cranking and the running voltage. */
data class BatterySample(
    @JvmField val time: Long,
    @JvmField val rest: Double,
    @JvmField val voltage: Double,
    @JvmField val running: Double,
)
