/*
 * Re-invokes ChartMarkdownKt.renderToggleRow with the stored title, subtitle, checked state and
 * onChange, passing changed with its low bit set through N.e_2.X; the int argument of g is
 * ignored.
 */
package app.obd;

public final class ToggleStep implements i3.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final i3.c_2 onChange;
    public final int changed;

    public ToggleStep(String str, String str2, boolean z, i3.c_2 onChange, int i) {
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.onChange = onChange;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Number) obj2).intValue();
        ChartMarkdownKt.renderToggleRow(this.title, this.subtitle, this.checked, this.onChange, composer, N.e_2.X(this.changed | 1));
        return V2.o_2.a;
    }
}
