/*
 * Captures a screen number and changed flags so that g can call DashboardKt.showScreen again with
 * the composer it receives, with the low bit of changed set.
 */
package app.obd;

public final class FunctionCallLambda implements i3.e_2 {
    public final int screen;
    public final int changed;

    public FunctionCallLambda(int screen, int changed) {
        this.screen = screen;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj_1, Object obj_2) {
        N.q_2 composer = (N.q_2) obj_1;
        ((Integer) obj_2).intValue();
        DashboardKt.showScreen(this.screen, composer, N.e_2.X(this.changed | 1));
        return V2.o_2.a;
    }
}
