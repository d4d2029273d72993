/*
 * Runs one of two actions against target, chosen by actionIndex; any index other than 0 takes the
 * default branch.
 */
package app.obd;

public final class DispatchAction implements i3.Function0 {
    public final int actionIndex;
    public final V2.h_2 target;

    public DispatchAction(V2.h_2 target, int actionIndex) {
        this.actionIndex = actionIndex;
        this.target = target;
    }

    @Override
    public final Object a() {
        V2.o_2 unit = V2.o_2.a;
        V2.h_2 target = this.target;
        switch (this.actionIndex) {
            case 0:
                android.support.v4.media.session.b_2.W();
                AppState.setFuelLevel(((Number) target.e).doubleValue(), true);
                return unit;
            default:
                ((i3.a_2) target.e).a();
                DefaultState.defaultState.setValue(null);
                return unit;
        }
    }
}
