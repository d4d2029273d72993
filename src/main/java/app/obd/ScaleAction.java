package app.obd;

/**
 * Variant 0 fills the simulated tank (idleRpm holds its litres) to the scenario's tank size, and
 * any other variant drains it to a quarter of that, so a 40 L tank gives 10.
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
                throttleSimulator.fuelLitres = throttleSimulator.settings.tankL * 1.0d;
                return V2.o_2.a;
            default:
                ThrottleSimulator throttleSimulator2 = this.simulator;
                throttleSimulator2.fuelLitres = throttleSimulator2.settings.tankL * 0.25d;
                return V2.o_2.a;
        }
    }
}
