/*
 * Holds the arguments for one of two row renderers and replays them when g is called with a
 * composer. The constructor used fixes $r8$classId, which fixes both the type stored in payload
 * and whether g calls ChartMarkdownKt.renderStatRow or renderLabeledValue.
 */
package app.obd;

public final class ActionItem implements i3.e_2 {
    /**
     * Set to 0 by the String-payload constructor and 1 by the Z.o_2 constructor; g relies on this
     * to cast payload to the matching type.
     */
    public final int $r8$classId;
    public final String detail;
    public final long durationMillis;
    public final int flags;
    public final int iconRes;
    public final i3.a_2 onClick;
    public final Object payload;
    public final String subtitle;
    public final String title;

    public ActionItem(String str, String str2, String str3, long j, String str4, i3.a_2 onClick, int i, int i2) {
        this.$r8$classId = 0;
        this.title = str;
        this.subtitle = str2;
        this.detail = str3;
        this.durationMillis = j;
        this.payload = str4;
        this.onClick = onClick;
        this.iconRes = i;
        this.flags = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Integer) obj2).getClass();
        switch (this.$r8$classId) {
            case 0:
                // iconRes with its lowest bit set goes through N.e_2.X and is handed on as the
                // changed argument.
                int changed = N.e_2.X(this.iconRes | 1);
                ChartMarkdownKt.renderStatRow(this.title, this.subtitle, this.detail, this.durationMillis, (String) this.payload, this.onClick, composer, changed, this.flags);
                return V2.o_2.a;
            default:
                int changed2 = N.e_2.X(this.iconRes | 1);
                ChartMarkdownKt.renderLabeledValue(this.title, this.subtitle, this.detail, (Z.o_2) this.payload, this.durationMillis, this.onClick, composer, changed2, this.flags);
                return V2.o_2.a;
        }
    }

    public ActionItem(String str, String str2, String str3, Z.o_2 modifier, long j, i3.a_2 onClick, int i, int i2) {
        this.$r8$classId = 1;
        this.title = str;
        this.subtitle = str2;
        this.detail = str3;
        this.payload = modifier;
        this.durationMillis = j;
        this.onClick = onClick;
        this.iconRes = i;
        this.flags = i2;
    }
}
