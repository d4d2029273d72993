/*
 * Stores the arguments of one FuelUiKt.gaugeArc call so the call can be repeated. g takes the
 * composer it receives and calls gaugeArc again with the same progress, colors and modifier,
 * passing changed with its low bit set.
 */
package app.obd;

import app.fuel.FuelUiKt;

public final class DrawLambda implements i3.e_2 {
    public final float progress;
    public final long baseColor;
    public final long fillColor;
    public final Z.o_2 modifier;
    public final int changed;

    public DrawLambda(float progress, long baseColor, long fillColor, Z.o_2 modifier, int changed) {
        this.progress = progress;
        this.baseColor = baseColor;
        this.fillColor = fillColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj_1, Object obj_2) {
        N.q_2 composer = (N.q_2) obj_1;
        ((Integer) obj_2).intValue();
        FuelUiKt.gaugeArc(this.progress, this.baseColor, this.fillColor, this.modifier, composer, N.e_2.X(this.changed | 1));
        return V2.o_2.a;
    }
}
