/*
 * Stores the arguments of one AppComposables.LabelWithSubtitle call and issues that call when
 * invoked with a composer. Before the call it casts modifier to Modifier and onClick to Function0
 * and recomputes the flags.
 */
package app.obd;

import app.trip.ui.AppComposables;

public final class InfoCardContent implements i3.e_2 {
    public final String title;
    public final String subtitle;
    public final String unit;
    public final long color;
    public final Z.o_2 modifier;
    public final String text;
    public final i3.a_2 onClick;
    public final int changedFlags;
    /**
     * This value is passed unchanged as the final argument. That is unlike changedFlags, which
     * gets bit 0 set and goes through N.e_2.X.
     */
    public final int changedFlags2;

    public InfoCardContent(String title, String subtitle, String unit, long color, Z.o_2 modifier, String text, i3.a_2 onClick, int changedFlags, int changedFlags2) {
        this.title = title;
        this.subtitle = subtitle;
        this.unit = unit;
        this.color = color;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and has getClass called on it. A null value
        // therefore throws NullPointerException, and any non-null Integer is ignored.
        int changedFlags = this.changedFlags | 1;
        int updatedFlags = N.e_2.X(changedFlags);
        String title = this.title;
        String subtitle = this.subtitle;
        String unit = this.unit;
        i3.a_2 onClick = this.onClick;
        int defaultMask = this.changedFlags2;
        AppComposables.LabelWithSubtitle(title, subtitle, unit, this.color, (androidx.compose.ui.Modifier) this.modifier, this.text, (kotlin.jvm.functions.Function0) onClick, composer, updatedFlags, defaultMask);
        return V2.o_2.a;
    }
}
