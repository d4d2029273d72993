package app.obd;

/**
 * Wraps one dashboard layout as a two-argument callback. kind picks the layout, and any kind
 * outside 0..10 falls through to the sport bar layout.
 */
public final class ActionInvoker
implements i3.Function2 {
    public final int kind;
    public final int mode;
    public final DashboardReading target;

    public ActionInvoker(DashboardReading dashData, int mode, int kind) {
        this.kind = kind;
        this.target = dashData;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        N.Composer composer = (N.Composer)composerArg;
        ((Integer)changed).intValue();
        switch (kind) {
            default: {
                // Every branch passes mode with its lowest bit set, so mode 4 is forwarded as 5.
                DashboardKt2.sportBarDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 10: {
                DashboardKt2.ecoDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 9: {
                DashboardKt2.classicDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 8: {
                DashboardKt2.retroDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 7: {
                DashboardKt2.minimalDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 6: {
                DashboardKt2.digitalDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 5: {
                DashboardKt2.gaugePairDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 4: {
                DashboardKt2.economyDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 3: {
                DashboardKt2.throttleDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 2: {
                DashboardKt2.shiftLightDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 1: {
                DashboardKt2.ringsDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 0: {
                DashboardKt2.speedOnlyDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
        }
    }
}
