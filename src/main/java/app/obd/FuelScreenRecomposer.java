/*
 * Captures every argument of ChartMarkdownKt.renderLegend so that g can redraw the legend with a
 * fresh composer, reusing the same entries, rows, index range and color each time.
 */
package app.obd;

import java.util.ArrayList;
import java.util.List;

// Re-invokes the legend with the same arguments on recomposition
public final class FuelScreenRecomposer implements i3.e_2 {
    public final List entries;
    public final ArrayList rows;
    public final int startIndex;
    public final int endIndex;
    public final long color;
    public final int changed;
    public final int defaults;

    public FuelScreenRecomposer(List entries, ArrayList rows, int startIndex, int endIndex, long color, int changed, int defaults) {
        this.entries = entries;
        this.rows = rows;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on changed before it goes through N.e_2.X; for example, 6 becomes 7.
        int updatedChanged = N.e_2.X(this.changed | 1);
        ArrayList rows = this.rows;
        ChartMarkdownKt.renderLegend(this.entries, rows, this.startIndex, this.endIndex, this.color, composer, updatedChanged, this.defaults);
        return V2.o_2.a;
    }
}
