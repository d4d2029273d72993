/*
 * Composable content for two toggle rows over a ThrottleSimulator, picked by variant. Variant 0
 * shows the Parked row bound to the parked flag, and any other variant shows the Ignition on row
 * bound to ignitionOn. Each branch builds its change handler as a FlagSetter carrying the
 * simulator, the shared counter and that branch's index. A new handler is built and passed to
 * composer.g0 only when composer.i reports true for the simulator or composer.L returns N.m_2.a,
 * and otherwise the handler already returned is reused.
 */
package app.obd;

public final class IdleStatusLambda implements i3.e_2 {
    public final int variant;
    /**
     * Cast to runtime.Counter when a FlagSetter is built, so only a Counter may be passed in here.
     */
    public final N.h0_2 counter$delegate;
    public final ThrottleSimulator vehicle;

    public IdleStatusLambda(ThrottleSimulator throttleSimulator, N.h0_2 counter, int variant) {
        this.variant = variant;
        this.vehicle = throttleSimulator;
        this.counter$delegate = counter;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                // Renders unless the low two bits of the second argument equal 2 and composer.C()
                // is true, in which case it calls composer.Q() instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    ThrottleSimulator throttleSimulator = this.vehicle;
                    boolean running = throttleSimulator.parked;
                    // The W key differs from the other branch's key, and composer.q(false) follows
                    // once the handler is settled.
                    composer.W(163859660);
                    boolean changed = composer.i(throttleSimulator);
                    Object handler = composer.L();
                    if (changed || handler == N.m_2.a) {
                        // Index 0 ties this handler to the parked flag, matching the variant of
                        // this branch.
                        handler = new FlagSetter(throttleSimulator, (runtime.Counter) this.counter$delegate, 0);
                        composer.g0(handler);
                    }
                    i3.c_2 onChange = (i3.c_2) handler;
                    composer.q(false);
                    ChartMarkdownKt.renderToggleRow("Parked", "Engine idling, not moving (the hidden-sensor scan runs after 30 s parked)", running, onChange, composer, 54);
                    break;
                } else {
                    composer.Q();
                }
                break;
            default:
                N.q_2 composer2 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    ThrottleSimulator throttleSimulator2 = this.vehicle;
                    boolean active = throttleSimulator2.ignitionOn;
                    composer2.W(163863920);
                    boolean changed2 = composer2.i(throttleSimulator2);
                    Object handler2 = composer2.L();
                    if (changed2 || handler2 == N.m_2.a) {
                        // Index 1 ties this handler to the ignition flag, mirroring the other
                        // branch.
                        handler2 = new FlagSetter(throttleSimulator2, (runtime.Counter) this.counter$delegate, 1);
                        composer2.g0(handler2);
                    }
                    i3.c_2 onChange2 = (i3.c_2) handler2;
                    composer2.q(false);
                    ChartMarkdownKt.renderToggleRow("Ignition on", "Off makes the engine computer go silent", active, onChange2, composer2, 54);
                    break;
                } else {
                    composer2.Q();
                }
                break;
        }
        return V2.o_2.a;
    }
}
