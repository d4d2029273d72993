/*
 * Dispatches a composable render call chosen by kind. Each call passes one DashboardReading, the
 * composer, and mode with its low bit set to a MetricRenderer display function. Kinds 0 through 10
 * each pick a distinct layout, from raceDisplay at 0 to ecoHud at 10. The changed argument is only
 * unboxed, so it must be an Integer, and its value is not used.
 */
package app.obd;

public final class ActionInvoker
implements i3.Function2 {
    public final int kind;
    public final int mode;
    public final DashboardReading target;

    /**
     * The arguments come in the order reading, mode, kind. Both mode and kind are plain ints, so
     * swapping them at a call site still compiles.
     */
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
        // Default is written first, but Java takes it only when no case matches. So any kind
        // outside 0 to 10, negative ones included, renders speedHud.
        switch (kind) {
            default: {
                // Setting bit 0 means a mode of 2 is passed on as 3, and a mode of 3 stays 3.
                MetricRenderer.speedHud(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 10: {
                MetricRenderer.ecoHud(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 9: {
                MetricRenderer.compactGear(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 8: {
                MetricRenderer.sportDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 7: {
                MetricRenderer.hybridDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 6: {
                MetricRenderer.digitalDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 5: {
                MetricRenderer.gridDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 4: {
                MetricRenderer.economyDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 3: {
                MetricRenderer.sportBarDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 2: {
                MetricRenderer.simpleDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 1: {
                MetricRenderer.ringsDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
            case 0: {
                MetricRenderer.raceDisplay(this.target, composer, N.e_2.X(this.mode | 1));
                return V2.Unit.INSTANCE;
            }
        }
    }
}
