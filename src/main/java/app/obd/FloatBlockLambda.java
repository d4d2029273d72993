/*
 * Replays ListItems.renderProgressBar with the width, color, count and flags captured at
 * construction; only the composer passed to invoke changes between calls.
 */
package app.obd;

import core.Unit;
import functions.ComposableLambda2;
import runtime.Composer;
import runtime.RecomposeUtils;

public final class FloatBlockLambda implements ComposableLambda2 {
    public final long color;
    public final float width;
    public final int count;
    public final int flags;

    public FloatBlockLambda(float width, long color, int count, int flags) {
        this.width = width;
        this.color = color;
        this.count = count;
        this.flags = flags;
    }

    @Override // functions.ComposableLambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The lowest bit is forced on before updateChangedFlags, e.g. stored flags 4 become 5.
        int updatedChangedFlags = RecomposeUtils.updateChangedFlags(this.flags | 1);
        long j = this.color;
        int i = this.count;
        ListItems.renderProgressBar(this.width, j, i, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
