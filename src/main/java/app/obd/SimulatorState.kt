package app.obd

/** The test car's state, under the name the Kotlin screens use. */
typealias Simulator = ThrottleSimulator
