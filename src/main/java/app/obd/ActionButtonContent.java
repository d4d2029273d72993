/*
 * Captures the arguments of one ActionButton call so it can be replayed later: g casts its first
 * argument to the composer and passes all eight stored values to
 * widgets.ActionButtonKt.ActionButton.
 */
package app.obd;

public final class ActionButtonContent implements i3.e_2 {
    public final String title;
    public final String subtitle;
    public final String actionText;
    public final boolean enabled;
    public final boolean busy;
    public final i3.c_2 onAction;
    public final int changed;
    public final int defaults;

    public ActionButtonContent(String title, String subtitle, String actionText, boolean enabled, boolean busy, i3.c_2 onAction, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.enabled = enabled;
        this.busy = busy;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // i3.e_2
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Integer) obj2).getClass();
        // changed is passed with its lowest bit forced on through N.e_2.X, so 0 becomes 1 and 6
        // becomes 7.
        widgets.ActionButtonKt.ActionButton(this.title, this.subtitle, this.actionText, this.enabled, this.busy, this.onAction, composer, N.e_2.X(this.changed | 1), this.defaults);
        return V2.o_2.a;
    }
}
