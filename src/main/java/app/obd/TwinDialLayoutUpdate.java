/*
 * Keeps one drawTwinDialLayout call's six arguments and its flags in final fields. The composition
 * runtime can then re-run that call later through g, with a fresh composer.
 */
package app.obd;

/**
 * Restart lambda of DashboardKt.drawTwinDialLayout: runs it again with the same arguments.
 */
public final class TwinDialLayoutUpdate implements i3.e_2 {
    public final g0.G backgroundBrush;
    public final i3.f_2 dialArcDrawer;
    public final i3.f_2 rpmDrawer;
    public final V.a_2 speedDigitsContent;
    public final V.a_2 rpmDigitsContent;
    public final V.a_2 fuelDigitsContent;
    /**
     * The flags the first call received. g passes flags | 1 rather than this raw value.
     */
    public final int flags;

    public TwinDialLayoutUpdate(g0.G backgroundBrush, i3.f_2 dialArcDrawer, i3.f_2 rpmDrawer, V.a_2 speedDigitsContent,
            V.a_2 rpmDigitsContent, V.a_2 fuelDigitsContent, int flags) {
        this.backgroundBrush = backgroundBrush;
        this.dialArcDrawer = dialArcDrawer;
        this.rpmDrawer = rpmDrawer;
        this.speedDigitsContent = speedDigitsContent;
        this.rpmDigitsContent = rpmDigitsContent;
        this.fuelDigitsContent = fuelDigitsContent;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        DashboardKt.drawTwinDialLayout(this.backgroundBrush, this.dialArcDrawer, this.rpmDrawer, this.speedDigitsContent,
                this.rpmDigitsContent, this.fuelDigitsContent, (N.q_2) composer, N.e_2.X(this.flags | 1));
        // g returns V2.o_2.a whatever drawTwinDialLayout draws.
        return V2.o_2.a;
    }
}
