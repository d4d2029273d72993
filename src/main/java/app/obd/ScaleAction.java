package app.obd;

/**
 * Variant 0 sets idle RPM to the base RPM, and any other variant sets it to a quarter of that, so
 * a base of 800 gives 200.
 */
public final class ScaleAction implements i3.a_2 {
    public final int variant;
    public final ThrottleSimulator simulator;

    public ScaleAction(ThrottleSimulator throttleSimulator, int variant) {
        this.variant = variant;
        this.simulator = throttleSimulator;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                ThrottleSimulator throttleSimulator = this.simulator;
                throttleSimulator.idleRpm = throttleSimulator.settings.baseRpm * 1.0d;
                return V2.o_2.a;
            default:
                ThrottleSimulator throttleSimulator2 = this.simulator;
                throttleSimulator2.idleRpm = throttleSimulator2.settings.baseRpm * 0.25d;
                return V2.o_2.a;
        }
    }
}
