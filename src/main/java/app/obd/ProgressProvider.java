/*
 * Supplies the number held in state.t as an Integer; both variant branches run the same code, so
 * variant does not change the result.
 */
package app.obd;

public final class ProgressProvider implements i3.a_2 {
    public final int variant;
    public final x.d_2 state;

    public ProgressProvider(x.d_2 progressState, int i) {
        this.variant = i;
        this.state = progressState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(((Number) this.state.t.getValue()).intValue());
            default:
                return Integer.valueOf(((Number) this.state.t.getValue()).intValue());
        }
    }
}
