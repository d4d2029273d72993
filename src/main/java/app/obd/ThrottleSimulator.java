package app.obd;

import functions.ComposableLambda0;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottleSimulator {
    public boolean accelerating;
    public boolean active;
    public boolean braking;
    public final i3.a_2 clock;
    public double decayRate;
    public double idleRpm;
    public long lastTick;
    public double load;
    public double maxLoad;
    public double maxRpm;
    public double minLoad;
    public double rampRate;
    public boolean running;
    public final SimulatorSettings settings;
    public double speed;
    public final long startTime;
    public String state;
    public double targetRpm;
    public double throttle;

    public ThrottleSimulator(SimulatorSettings settings) {
        CurrentTimeMillisRef clock = CurrentTimeMillisRef.CURRENT_TIME_MILLIS;
        Intrinsics.checkNotNullParameter(settings, "s");
        this.settings = settings;
        this.clock = clock;
        // One clock reading seeds both startTime and lastTick, so the first tick measures from
        // construction.
        this.startTime = ((Number) clock.invoke()).longValue();
        this.active = true;
        // Derived from the settings, e.g. tankL 50 gives 25.
        this.idleRpm = settings.tankL * 0.5d;
        this.targetRpm = 18420.0d;
        this.maxRpm = 35.0d;
        this.lastTick = this.startTime;
        this.load = 800.0d;
        this.minLoad = 20.0d;
        this.maxLoad = 30.0d;
        this.rampRate = 2.5d;
        this.decayRate = 15.0d;
        this.state = "idle";
        this.throttle = 0.6d;
    }

    public final double elapsedSeconds() {
        // Milliseconds since construction as seconds, e.g. 2500 ms gives 2.5.
        return (((Number) this.clock.invoke()).longValue() - this.startTime) / 1000.0d;
    }
}
