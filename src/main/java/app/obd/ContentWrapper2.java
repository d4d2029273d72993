/*
 * Recomposition callback that redraws a message card from a captured title, subtitle, label, hint
 * and confirm and cancel actions. On each call it takes the composer from the first argument,
 * forces bit 1 into the stored change flags, and passes everything, with the stored depth, to
 * CarScreensKt.showMessageCard.
 */
package app.obd;

import core.Unit;

public final class ContentWrapper2 implements functions.ComposableLambda2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final functions.ComposableLambda0 onConfirm;
    public final functions.ComposableLambda0 onCancel;
    public final int flags;
    public final int depth;

    public ContentWrapper2(String title, String subtitle, String label, String hint, functions.ComposableLambda0 onConfirm, functions.ComposableLambda0 onCancel, int flags, int depth) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
        this.depth = depth;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The cast on the line above fails with ClassCastException if the second argument is not
        // an Integer; its value is not used.
        int changed = runtime.RecomposeUtils.updateChangedFlags(this.flags | 1);
        String label = this.label;
        kotlin.jvm.functions.Function0 onCancel = this.onCancel;
        CarScreensKt.showMessageCard(this.title, this.subtitle, label, this.hint, (kotlin.jvm.functions.Function0) this.onConfirm, onCancel, composer, changed, this.depth);
        return Unit.INSTANCE;
    }
}
