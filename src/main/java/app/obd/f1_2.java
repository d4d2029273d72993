package app.obd;

/**
 * The pointer handler of a value chart: a tap selects the point under it, or clears the
 * selection (StateCollector).
 */
public final class f1_2 extends b3.i_2 implements i3.e_2 {
    public final int count;
    public final N.d0_2 selection;
    public Object scope;
    public int label;

    public f1_2(int count, N.d0_2 selection, Z2.d_2 continuation) {
        super(2, continuation);
        this.count = count;
        this.selection = selection;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((f1_2) j((Z2.d_2) continuation, scope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object value) {
        f1_2 handler = new f1_2(this.count, this.selection, continuation);
        handler.scope = value;
        return handler;
    }

    @Override
    public final Object l(Object result) {
        android.support.v4.media.session.b_2.X(result);
        if (this.label == 0) {
            this.label = 1;
            Object done = StateCollectorKt.StateCollector(this.count, this.selection, (r0.D_2) this.scope, this);
            if (done == a3.a_2.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return V2.o_2.a;
    }
}
