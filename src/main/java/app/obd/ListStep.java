/*
 * Re-invokes MetricRenderer.styleList with the stored arguments, passing changed with its low bit
 * set through N.e_2.X, and returns the unit value; the int argument of g is read but not used.
 */
package app.obd;

import java.util.ArrayList;

public final class ListStep implements i3.e_2 {
    public final int position;
    public final ArrayList items;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ListStep(int i, ArrayList arrayList, boolean z, int i2, int i3) {
        this.position = i;
        this.items = arrayList;
        this.enabled = z;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Number) obj2).intValue();
        MetricRenderer.styleList(this.position, this.items, this.enabled, composer, N.e_2.X(this.changed | 1), this.defaults);
        return V2.o_2.a;
    }
}
