/*
 * Re-invokes ChartMarkdownKt.renderValueChart with every stored chart argument and returns the
 * unit value; both variant branches are identical, so variant has no effect on what is drawn.
 */
package app.obd;

import java.util.List;

public final class ReadoutRow implements i3.e_2 {
    public final int variant;
    public final List points;
    public final Z.o_2 modifier;
    public final long color;
    public final int precision;
    /**
     * value, minimum and maximum are boxed Doubles that can hold null, and they are forwarded as
     * they are.
     */
    public final Double value;
    public final String unit;
    public final Double minimum;
    public final Double maximum;
    public final i3.c_2 onSelect;
    public final int changed;
    public final int defaults;

    /**
     * The last constructor argument becomes variant, and the two before it become changed and
     * defaults.
     */
    public ReadoutRow(List list, Z.o_2 modifier, long j, int i, Double d, String str, Double d2, Double d3, i3.c_2 onSelect, int i2, int i3, int i4) {
        this.variant = i4;
        this.points = list;
        this.modifier = modifier;
        this.color = j;
        this.precision = i;
        this.value = d;
        this.unit = str;
        this.minimum = d2;
        this.maximum = d3;
        this.onSelect = onSelect;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.variant;
        N.q_2 composer = (N.q_2) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // changed is passed with its low bit set through N.e_2.X, defaults goes through
                // unchanged, and the int argument of g is read and ignored.
                ChartMarkdownKt.renderValueChart(this.points, this.modifier, this.color, this.precision, this.value, this.unit, this.minimum, this.maximum, this.onSelect, composer, N.e_2.X(this.changed | 1), this.defaults);
                return V2.o_2.a;
            default:
                ((Number) obj2).intValue();
                ChartMarkdownKt.renderValueChart(this.points, this.modifier, this.color, this.precision, this.value, this.unit, this.minimum, this.maximum, this.onSelect, composer, N.e_2.X(this.changed | 1), this.defaults);
                return V2.o_2.a;
        }
    }
}
