/*
 * Holds the bounds, progress, modifier and flags for an RPM gauge, and each call to g passes them
 * to ChartMarkdownKt.renderRpmGauge together with the composer argument.
 */
package app.obd;

public final class GaugeContent implements i3.e_2 {
    public final int changedFlags;
    public final double progress;
    public final Double low;
    public final Double high;
    public final Z.o_2 modifier;

    public GaugeContent(Double low, Double high, double progress, Z.o_2 modifier, int changedFlags) {
        this.low = low;
        this.high = high;
        this.progress = progress;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        N.q_2 composer = (N.q_2) composerArg;
        ((Integer) changedArg).getClass();
        Z.o_2 modifier = this.modifier;
        // changedFlags | 1 always sets the lowest bit, so 6 is passed as 7 and 7 stays 7, before
        // N.e_2.X is applied.
        ChartMarkdownKt.renderRpmGauge(this.low, this.high, this.progress, modifier, composer, N.e_2.X(this.changedFlags | 1));
        return V2.o_2.a;
    }
}
