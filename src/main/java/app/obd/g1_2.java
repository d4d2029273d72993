package app.obd;

/**
 * The drag handler of a value chart: dragging across it selects the point under the finger
 * (DragCollector).
 */
public final class g1_2 extends b3.i_2 implements i3.e_2 {
    public final int count;
    public final N.d0_2 selection;
    public Object scope;
    public int label;

    public g1_2(int count, N.d0_2 selection, Z2.d_2 continuation) {
        super(2, continuation);
        this.count = count;
        this.selection = selection;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((g1_2) j((Z2.d_2) continuation, scope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object value) {
        g1_2 handler = new g1_2(this.count, this.selection, continuation);
        handler.scope = value;
        return handler;
    }

    @Override
    public final Object l(Object result) {
        android.support.v4.media.session.b_2.X(result);
        if (this.label == 0) {
            this.label = 1;
            Object done = StateCollectorKt.DragCollector(this.count, this.selection, (r0.D_2) this.scope, this);
            if (done == a3.a_2.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return V2.o_2.a;
    }
}
