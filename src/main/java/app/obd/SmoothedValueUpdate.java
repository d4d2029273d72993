/*
 * Folds a new target reading into a shared N.d0_2 state. g builds a fresh instance through j with
 * the given continuation, runs l on it, and returns V2.o_2.a whatever l gives back. l leaves the
 * state as it is when target is null, copies target in when the state holds null, and otherwise
 * moves part of the way toward it.
 */
package app.obd;

public final class SmoothedValueUpdate extends b3.i_2 implements i3.e_2 {
    public final Double target;
    public final N.d0_2 state;

    public SmoothedValueUpdate(Double target, N.d0_2 state, Z2.d_2 continuation) {
        super(2, continuation);
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        u3.B_2 scope = (u3.B_2) obj;
        SmoothedValueUpdate smoothedValueUpdate = (SmoothedValueUpdate) j((Z2.d_2) obj2, scope);
        V2.o_2 unit = V2.o_2.a;
        smoothedValueUpdate.l(unit);
        return unit;
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        return new SmoothedValueUpdate(this.target, this.state, continuation);
    }

    @Override
    public final Object l(Object obj) {
        Double smoothed;
        android.support.v4.media.session.b_2.X(obj);
        Number number = this.target;
        if (number != null) {
            double doubleValue = number.doubleValue();
            N.d0_2 state = this.state;
            Number previous = (Double) state.getValue();
            if (previous != null) {
                // Move 30% of the way from the previous value toward the new one
                double previousValue = previous.doubleValue();
                // For example, previous 50.0 and target 60.0 give 53.0, and the next call with
                // 60.0 gives 55.1. Repeated equal targets approach the target step by step.
                smoothed = new Double((doubleValue - previousValue) * 0.3d + previousValue);
            } else {
                smoothed = new Double(doubleValue);
            }
            state.setValue(smoothed);
        }
        return V2.o_2.a;
    }
}
