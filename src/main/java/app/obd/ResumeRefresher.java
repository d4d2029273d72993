/*
 * Rechecks the Bluetooth connect permission, stores the result in state, and increments counter.
 * Kind 0 does this as a callback receiving a Map, such as a permission result. Every other kind
 * does it as a LifecycleResumeEffect body and returns a new Placeholder.
 */
package app.obd;

import java.util.Map;

public final class ResumeRefresher implements i3.c_2 {
    public final int kind;
    public final N.d0_2 state;
    public final N.h0_2 counter;

    public ResumeRefresher(N.d0_2 state, N.h0_2 counter, int kind) {
        this.kind = kind;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object i(Object obj) {
        N.h0_2 counter = this.counter;
        N.d0_2 state = this.state;
        switch (this.kind) {
            case 0:
                j3.j_2.e((Map) obj, "it");
                state.setValue(AppState.hasBluetoothConnectPermission());
                // The counter changes on every refresh, even when the permission flag keeps the
                // same value.
                counter.h(counter.g() + 1);
                return V2.o_2.a;
            default:
                j3.j_2.e((M1.d_2) obj, "$this$LifecycleResumeEffect");
                state.setValue(AppState.hasBluetoothConnectPermission());
                counter.h(counter.g() + 1);
                // Only this branch returns a Placeholder; kind 0 returns V2.o_2.a.
                return new Placeholder();
        }
    }
}
