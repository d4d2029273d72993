/*
 * Replays ListItems.renderSelectorRow using the composer invoke receives. It passes the item list,
 * selected index, selection callback and flags captured at construction.
 */
package app.obd;

import core.Unit;
import functions.CarDetailsCallback;
import functions.ComposableLambda2;
import java.util.List;
import runtime.Composer;
import runtime.RecomposeUtils;

public final class ListBlockLambda implements ComposableLambda2 {
    public final int flags;
    public final i3.c_2 onSelect;
    public final int selectedIndex;
    public final List items;

    public ListBlockLambda(List items, int selectedIndex, i3.c_2 onSelect, int flags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override // functions.ComposableLambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before updateChangedFlags, e.g. stored flags 6 become 7; the
        // integer passed to invoke is unboxed and ignored.
        int updatedChangedFlags = RecomposeUtils.updateChangedFlags(this.flags | 1);
        int i = this.selectedIndex;
        i3.c_2 onSelect = this.onSelect;
        ListItems.renderSelectorRow(this.items, i, onSelect, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
