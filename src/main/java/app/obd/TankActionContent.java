/*
 * Renders one of two tank menu items, each wired to a ScaleAction built around the same
 * ThrottleSimulator: fill to full for kind 0, or drain to a quarter for any other kind. g receives
 * the composer and the change flags, and either calls composer.Q() or draws the item with its
 * click action.
 */
package app.obd;

public final class TankActionContent implements i3.e_2 {
    public final int kind;
    public final ThrottleSimulator tank;


    public TankActionContent(ThrottleSimulator tank, int i) {
        this.kind = i;
        this.tank = tank;
    }
    @Override
    public final Object g(Object p0, Object p1) {
        N.q_2 composer = (N.q_2) p0;
        int num = ((Number)p1).intValue();
        switch(this.kind) {
            case 0: {
                if((num & 3) == 2 && composer.C()) {
                    composer.Q();
                }
                else {
                    // A new ScaleAction is built and stored with composer.g0 only when
                    // composer.i(tank) is true or composer.L() returns N.m_2.a. Otherwise the
                    // stored object is reused, so repeated calls with the same tank keep the same
                    // onClick instance.
                    composer.W(163867332);
                    ThrottleSimulator tank = this.tank;
                    boolean changed = composer.i(tank);
                    Object action = composer.L();
                    if(changed || action == N.m_2.a) {
                        action = new ScaleAction(tank, 0);
                        composer.g0(action);
                    }
                    i3.a_2 onClick = (i3.a_2) action;
                    composer.q(false);
                    ChartMarkdownKt.renderMenuItem("Fill the tank", "Sets the real tank to full", null, 0L, 0L, onClick, composer, 54, 28);
                }
                return V2.o_2.a;
            }
            default: {
                if((num & 3) == 2 && composer.C()) {
                    composer.Q();
                }
                else {
                    composer.W(163870437);
                    ThrottleSimulator tank = this.tank;
                    boolean changed = composer.i(tank);
                    Object action = composer.L();
                    if(changed || action == N.m_2.a) {
                        // The second argument 1 selects the drain behaviour in ScaleAction, where
                        // the fill branch passes 0.
                        action = new ScaleAction(tank, 1);
                        composer.g0(action);
                    }
                    i3.a_2 onClick = (i3.a_2) action;
                    composer.q(false);
                    ChartMarkdownKt.renderMenuItem("Drain to a quarter", "Sets the real tank to \u00bc", null, 0L, 0L, onClick, composer, 54, 28);
                }
                return V2.o_2.a;
            }
        }
    }
}
