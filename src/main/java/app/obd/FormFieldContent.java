/*
 * Captures the arguments of one AppComposables.MetricValueRow call and replays them whenever it is
 * invoked with a composer. The stored modifier and onClick are cast to Compose Modifier and
 * Function0 at call time.
 */
package app.obd;

import app.trip.ui.AppComposables;

public final class FormFieldContent implements i3.e_2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final Float value;
    public final boolean enabled;
    public final Z.o_2 modifier;
    public final i3.a_2 onClick;
    public final int changedFlags;

    public FormFieldContent(String title, String subtitle, String label, Float value, boolean enabled, Z.o_2 modifier, i3.a_2 onClick, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the N.e_2.X conversion. The second callback argument must be
        // an Integer, but its value is ignored.
        int changedFlags = this.changedFlags | 1;
        int updatedFlags = N.e_2.X(changedFlags);
        // All the captured values are forwarded in constructor order, followed by the composer and
        // the converted flags.
        AppComposables.MetricValueRow(this.title, this.subtitle, this.label, this.value, this.enabled, (androidx.compose.ui.Modifier) this.modifier, (kotlin.jvm.functions.Function0) this.onClick, composer, updatedFlags);
        return V2.o_2.a;
    }
}
