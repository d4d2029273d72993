package app.obd;

/**
 * A suspend block whose body returns AppState.createExportZip(false). g gets a fresh instance
 * bound to the continuation through j and runs it with l.
 */
public final class DisableFlagCoroutine extends b3.i_2 implements i3.e_2 {
    public DisableFlagCoroutine(int i, Z2.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((DisableFlagCoroutine) j((Z2.d_2) obj2, (u3.B_2) obj)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        // Always builds the new instance with 2, whatever int the current one received.
        return new DisableFlagCoroutine(2, continuation);
    }

    @Override
    public final Object l(Object obj) {
        android.support.v4.media.session.b_2.X(obj);
        return AppState.createExportZip(false);
    }
}
