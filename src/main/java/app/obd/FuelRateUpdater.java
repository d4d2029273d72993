/*
 * Coroutine body that copies a vehicle's fuel price into an editable text state, formatted and
 * with commas removed. invoke builds a fresh copy through create and runs it once.
 */
package app.obd;

import android.support.v4.media.session.b_2;
import async.CoroutineScope;
import base.Unit;
import compose.MutableTextState;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.ComposableLambda2;
import app.ui.AppUiHelpers;
import text.StringEdits;

public final class FuelRateUpdater extends SuspendLambda implements ComposableLambda2 {
    public final Vehicle $trip;
    public final MutableTextState fuelPriceState;

    public FuelRateUpdater(Vehicle vehicle, MutableTextState mutableTextState, Continuation continuation) {
        super(2, continuation);
        this.$trip = vehicle;
        this.fuelPriceState = mutableTextState;
    }

    /**
     * Makes a new instance tied to the given continuation and runs invokeSuspend straight away.
     * The result of invokeSuspend is ignored, and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        FuelRateUpdater fuelRateUpdater = (FuelRateUpdater) create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        fuelRateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object p1) {
        return new FuelRateUpdater(this.$trip, this.fuelPriceState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        b_2.X(p1);
        Vehicle vehicle = this.$trip;
        // A null vehicle leaves the text state untouched.
        if (vehicle != null) {
            // The price is formatted with the argument 2, and each comma is then replaced with
            // nothing, so a formatted 1,234.50 is stored as 1234.50.
            this.fuelPriceState.setValue(StringEdits.replace(AppUiHelpers.formatNumber(vehicle.fuelPrice, 2), ",", ""));
        }
        return Unit.INSTANCE;
    }
}
