/*
 * Runs as a b3.i_2 job that calls AppState.refreshFuelPriceIfStale() only when built with
 * resetOnStart true and otherwise does nothing; g builds a copy through j and runs it.
 */
package app.obd;

public final class ResetOnStartJob extends b3.i_2 implements i3.e_2 {
    public final boolean $resetOnStart;

    public ResetOnStartJob(boolean resetOnStart, Z2.d_2 continuation) {
        super(2, continuation);
        this.$resetOnStart = resetOnStart;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        u3.B_2 coroutineScope = (u3.B_2) obj;
        return ((ResetOnStartJob) j((Z2.d_2) obj2, coroutineScope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        // The flag is passed to each new instance, so l sees the value given at construction.
        return new ResetOnStartJob(this.$resetOnStart, continuation);
    }

    @Override
    public final Object l(Object obj) {
        android.support.v4.media.session.b_2.X(obj);
        if (this.$resetOnStart) {
            AppState.refreshFuelPriceIfStale();
        }
        return V2.o_2.a;
    }
}
