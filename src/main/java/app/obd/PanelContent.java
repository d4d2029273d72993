/*
 * Redraws one of two composable pieces from arguments captured at construction. The four-Double
 * constructor sets kind 0, and g passes those values to b_2.j; the palette constructor sets kind
 * 1, and g passes its values to FuelUiKt.toneChip. The composer is taken from g's first argument.
 */
package app.obd;

import app.fuel.FuelUiKt;

public final class PanelContent implements i3.e_2 {
    public final int changed;
    public final int count;
    public final int defaultFlags;
    public final int kind;
    /**
     * first to fourth hold the four Doubles for kind 0, and the palette, modifier, onClick and
     * content for kind 1.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public PanelContent(Double first, Double second, Double third, Double fourth, int count, int changed, int defaultFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.count = count;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public PanelContent(ThemePalette palette, Z.o_2 modifier, int count, i3.a_2 onClick, V.a_2 content, int changed, int defaultFlags) {
        this.kind = 1;
        this.first = palette;
        this.second = modifier;
        this.count = count;
        this.third = onClick;
        this.fourth = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int kind = this.kind;
        N.q_2 composer = (N.q_2) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                changedValue.intValue();
                // Kind 0 ORs 1 into defaultFlags before N.e_2.X and passes changed as it is.
                int updatedFlags = N.e_2.X(this.defaultFlags | 1);
                android.support.v4.media.session.b_2.j((Double) this.first, (Double) this.second, (Double) this.third, (Double) this.fourth, this.count, this.changed, composer, updatedFlags);
                return V2.o_2.a;
            default:
                changedValue.getClass();
                // Kind 1 instead ORs 1 into changed and passes defaultFlags as it is; for changed
                // 6, the value given to X is 7.
                int updatedChanged = N.e_2.X(this.changed | 1);
                FuelUiKt.toneChip((ThemePalette) this.first, (Z.o_2) this.second, this.count, (i3.a_2) this.third, (V.a_2) this.fourth, composer, updatedChanged, this.defaultFlags);
                return V2.o_2.a;
        }
    }
}
