/*
 * Rewrites the stored gauge list when invoked, choosing the edit by mode. Mode 0 moves one entry a
 * step earlier. Mode 1 stores the result of W2.m_2.r0, and any other mode stores the result of
 * W2.m_2.t0. Each of these also takes the list and index. The constructor takes index first, then
 * mode, then list.
 */
package app.obd;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListReorderAction implements i3.Function0 {
    public final int mode;

    public final List list;

    public final int index;

    public ListReorderAction(int index, int mode, List list) {
        this.mode = mode;
        this.list = list;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        List list = this.list;
        int i = this.index;
        switch (this.mode) {
            case 0:
                ArrayList arrayList = W2.m_2.C0(list);
                // indexOf receives the boxed value i, so index names an element value, not a
                // position.
                int indexOf = arrayList.indexOf(i);
                // A value that is already first (0) or absent (-1) leaves the gauges unchanged.
                // Example: [3, 5, 7] with index 5 finds position 1, removes 5 and reinserts it at
                // 0, which saves [5, 3, 7].
                if (indexOf > 0) {
                    arrayList.remove(indexOf);
                    arrayList.add(indexOf - 1, Integer.valueOf(i));
                    AppState.setGauges(arrayList);
                }
                return unit;
            case 1:
                AppState.setGauges(W2.m_2.r0(list, i));
                return unit;
            default:
                AppState.setGauges(W2.m_2.t0(list, i));
                return unit;
        }
    }
}
