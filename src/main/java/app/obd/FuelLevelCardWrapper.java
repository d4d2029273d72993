/*
 * Adapter that calls ChartMarkdownKt.renderCard again with the modifier, padding, style, content
 * and defaults captured at construction.
 */
package app.obd;

import V2.Unit;
import i3.Function2;
import i3.Function3;

public final class FuelLevelCardWrapper implements Function2 {
    public final Z.o_2 modifier;
    public final u.K_2 padding;
    public final int style;
    public final i3.f_2 content;
    public final int changed;
    public final int defaults;

    public FuelLevelCardWrapper(Z.o_2 modifier, u.K_2 padding, int style, i3.f_2 content, int changed,
            int defaults) {
        this.modifier = modifier;
        this.padding = padding;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        N.q_2 composer = (N.q_2) o1;
        // Bit 0 of the stored changed flags is forced on before N.e_2.X adjusts them. The second
        // invoke argument is never read.
        int updatedChanged = N.e_2.X(changed | 1);
        ChartMarkdownKt.renderCard(modifier, padding, style, content, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
