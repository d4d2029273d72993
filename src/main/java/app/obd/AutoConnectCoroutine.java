/*
 * Lets a launch-time task reconnect the saved device through AppState.reconnectSavedDevice, gated
 * as described on the class.
 */
package app.obd;

/**
 * Runs once per launch. It connects only when both the captured enabled flag and
 * AppState.autoConnectState are true; otherwise it does nothing.
 */
public final class AutoConnectCoroutine extends b3.i_2 implements i3.e_2 {
    public final boolean enabled;

    public AutoConnectCoroutine(boolean enabled, Z2.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override // i3.e_2
    public final Object g(Object obj, Object obj2) {
        // g always runs a fresh copy made by j and returns unit, discarding whatever l returns.
        u3.B_2 scope = (u3.B_2) obj;
        AutoConnectCoroutine autoConnectCoroutine = (AutoConnectCoroutine) j((Z2.d_2) obj2, scope);
        V2.o_2 unit = V2.o_2.a;
        autoConnectCoroutine.l(unit);
        return unit;
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        return new AutoConnectCoroutine(this.enabled, continuation);
    }

    @Override
    public final Object l(Object obj) {
        android.support.v4.media.session.b_2.X(obj);
        if (this.enabled) {
            AppState obdManager = AppState.INSTANCE;
            // This flag is read when l runs, not when the task is built, so a change in between is
            // honoured; enabled, by contrast, is fixed at construction.
            if (AppState.autoConnectState.getValue().booleanValue()) {
                obdManager.reconnectSavedDevice();
            }
        }
        return V2.o_2.a;
    }
}
