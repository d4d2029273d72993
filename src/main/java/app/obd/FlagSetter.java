/*
 * Callback that writes a Boolean into one flag of a shared ThrottleSimulator and then bumps a
 * counter. Both kinds increment the counter on every call, even when the new value equals the old
 * one.
 */
package app.obd;

import core.Unit;

public final class FlagSetter implements functions.CarDetailsCallback {
    public final ThrottleSimulator settings;
    public final runtime.Counter tracker;
    public final int kind; // 0 sets parked, anything else sets ignitionOn

    public FlagSetter(ThrottleSimulator settings, runtime.Counter tracker, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.tracker = tracker;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // A null or non-Boolean argument throws here, before any field is touched.
        boolean z = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0: {
                ThrottleSimulator settings = this.settings;
                settings.parked = z;
                runtime.Counter tracker = this.tracker;
                // The counter is incremented only after the flag is written, so anything reading
                // the counter sees the new flag.
                tracker.setCount(tracker.getCount() + 1);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                ThrottleSimulator settings = this.settings;
                settings.ignitionOn = z;
                runtime.Counter tracker = this.tracker;
                tracker.setCount(tracker.getCount() + 1);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
