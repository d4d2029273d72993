/*
 * Renders one of two composable labels from stored arguments when it is invoked with a composer.
 * Kind 0 goes to ListItems.renderCaption and every other kind goes to MetricRenderer.unitLabel.
 * Each call gets tag, delay, count and code with its low bit set.
 */
package app.obd;

public final class ActionCallback
implements i3.Function2 {
    public final int kind;
    public final long delay;
    public final int code;
    public final int count;
    public final String tag;

    public ActionCallback(int code, int count, int kind, long delay, String tag) {
        this.kind = kind;
        this.tag = tag;
        this.delay = delay;
        this.code = code;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        N.Composer composer = (N.Composer)composerArg;
        ((Integer)changed).getClass();
        // Setting bit 0 turns an even code such as 4 into 5, while odd codes pass unchanged.
        int flags = this.code;
        switch (kind) {
            case 0: {
                ListItems.renderCaption(this.tag, this.delay, composer, N.e_2.X(flags | 1), this.count);
                return V2.Unit.INSTANCE;
            }
        }
        MetricRenderer.unitLabel(this.tag, this.delay, composer, N.e_2.X(flags | 1), this.count);
        return V2.Unit.INSTANCE;
    }
}
