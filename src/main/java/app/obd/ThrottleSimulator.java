/*
 * Holds the mutable state of a simulated engine and trip, starting from idle values and a clock
 * reading taken when it is built. elapsedSeconds measures time since that start using the same
 * clock.
 */
package app.obd;

import functions.ComposableLambda0;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottleSimulator {
    public boolean codesCleared;
    public boolean ignitionOn;
    public boolean openLoop;
    public final i3.a_2 clock;
    public double throttlePosition;
    public double fuelLitres;
    public long lastTick;
    public double rpm;
    public double map;
    public double coolant;
    public double engineLoad;
    public double maf;
    public boolean parked;
    public final SimulatorSettings settings;
    public double speed;
    public final long startTime;
    public String state;
    public double odometerKm;
    public double fuelRate;

    /**
     * Starts at idle with rpm 800, coolant 35, throttle 15 and state idle. The tank starts half
     * full, so a settings.tankL of 50 gives 25 litres.
     */
    public ThrottleSimulator(SimulatorSettings settings) {
        CurrentTimeMillisRef clock = CurrentTimeMillisRef.CURRENT_TIME_MILLIS;
        // settings must not be null; Kotlin's check throws before any field is set.
        Intrinsics.checkNotNullParameter(settings, "s");
        this.settings = settings;
        this.clock = clock;
        this.startTime = ((Number) clock.invoke()).longValue();
        this.ignitionOn = true;
        this.fuelLitres = settings.tankL * 0.5d;
        this.odometerKm = 18420.0d;
        this.coolant = 35.0d;
        // lastTick is seeded with the start reading rather than zero.
        this.lastTick = this.startTime;
        this.rpm = 800.0d;
        this.engineLoad = 20.0d;
        this.map = 30.0d;
        this.maf = 2.5d;
        this.throttlePosition = 15.0d;
        this.state = "idle";
        this.fuelRate = 0.6d;
    }

    /**
     * Reads the clock again and divides the millisecond difference by 1000.0, so 2500 ms after
     * construction it returns 2.5.
     */
    public final double elapsedSeconds() {
        return (((Number) this.clock.invoke()).longValue() - this.startTime) / 1000.0d;
    }
}
