package app.obd;

import base.Unit;
import functions.ComposableLambda2;
import runtime.Composer;
import runtime.RecomposeUtils;

/**
 * Restart lambda that re-invokes MetricRenderer.hudScreen with the captured mirrored flag.
 */
public final class BooleanBoundComposable implements ComposableLambda2 {
    public final boolean mirrored;
    public final int changedFlags;

    public BooleanBoundComposable(int i, boolean z) {
        this.mirrored = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest changed bit; the flags come first and mirrored comes last.
        MetricRenderer.hudScreen(RecomposeUtils.updateChangedFlags(this.changedFlags | 1), composer, this.mirrored);
        return Unit.INSTANCE;
    }
}
