/*
 * Runs one of two AppState connection calls on the stored PairedDevice, chosen by the action code
 * given at construction.
 */
package app.obd;

import core.Unit;
import functions.ComposableLambda0;

public final class DualActionRunner implements ComposableLambda0 {
    public final int action;
    public final PairedDevice target;

    @Override // functions.ComposableLambda0
    public final Object invoke() {
        switch (action) {
            case 0:
                AppState.INSTANCE.connectBle(target);
                return Unit.INSTANCE;
            // Every action other than 0, negative values included, goes to connectBluetooth.
            default:
                AppState.INSTANCE.connectBluetooth(target);
                return Unit.INSTANCE;
        }
    }

    public DualActionRunner(PairedDevice bleDevice, int i) {
        this.action = i;
        this.target = bleDevice;
    }
}
