/*
 * Renders one labelled list item from the stored label, description and size through
 * `ListItems.renderLabeledItem`. Both kinds make the same call. The changed flags get their low
 * bit set through `N.e_2.X`, and the integer argument of `g` is ignored.
 */
package app.obd;

public final class ParamsComposable implements i3.e_2 {
    public final int $$changed;
    public final String $description;
    public final String $label;
    public final float $size;
    public final int kind;

    /**
     * Takes its arguments in the order label, description, size, changed flags, kind, which is not
     * the field order.
     */
    public ParamsComposable(String str, String str2, float f, int i, int i4) {
        this.kind = i4;
        this.$label = str;
        this.$description = str2;
        this.$size = f;
        this.$$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = N.e_2.X(this.$$changed | 1);
                ListItems.renderLabeledItem(this.$label, this.$description, this.$size, composer, changed);
                return V2.o_2.a;
            default:
                N.q_2 composer2 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = N.e_2.X(this.$$changed | 1);
                ListItems.renderLabeledItem(this.$label, this.$description, this.$size, composer2, changed2);
                return V2.o_2.a;
        }
    }
}
