/*
 * No-argument action over a single state holder. Variant 0 writes 0f into it, and any other
 * variant flips the Boolean it holds. The flip casts the stored value to Boolean, so that variant
 * needs a non-null Boolean already in place.
 */
package app.obd;

public final class ResetToggleAction implements i3.a_2 {
    public final int variant;
    public final N.d0_2 state;

    public ResetToggleAction(N.d0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Float.valueOf(0.0f));
                return V2.o_2.a;
            default:
                N.d0_2 state = this.state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return V2.o_2.a;
        }
    }
}
