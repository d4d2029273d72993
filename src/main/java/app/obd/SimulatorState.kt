package app.obd

/** The test car's state, under the name the Kotlin screens use. */
typealias Simulator = ThrottleSimulator

// The test car's engine readings under the names the simulated adapter's replies read them by.

/** Engine load in percent (PID 04). */
var ThrottleSimulator.vacuum: Double
    get() = minLoad
    set(value) { minLoad = value }

/** Throttle position in percent (PID 11). */
var ThrottleSimulator.longFuelTrim: Double
    get() = decayRate
    set(value) { decayRate = value }

/** Intake manifold pressure in kPa (PID 0B). */
var ThrottleSimulator.map: Double
    get() = maxLoad
    set(value) { maxLoad = value }

/** Mass air flow in g/s (PID 10). */
var ThrottleSimulator.maf: Double
    get() = rampRate
    set(value) { rampRate = value }

/** Coolant temperature in °C (PID 05). */
var ThrottleSimulator.initialRpm: Double
    get() = maxRpm
    set(value) { maxRpm = value }
