/*
 * Holds a long value and three int flags, and when g is called it forwards them with the first
 * argument to ChartMarkdownKt.renderSpacer, after setting bit 0 of changed and passing it through
 * N.e_2.X.
 */
package app.obd;

public final class GaugeLabelContent implements i3.e_2 {
    public final long value;
    public final int mode;
    public final int changed;
    public final int defaults;

    public GaugeLabelContent(long value, int mode, int changed, int defaults) {
        this.value = value;
        this.mode = mode;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = N.e_2.X(this.changed | 1);
        ChartMarkdownKt.renderSpacer(this.value, this.mode, composer, updatedChanged, this.defaults);
        return V2.o_2.a;
    }
}
