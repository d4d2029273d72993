/*
 * Coroutine body that, for the active vehicle, requests missing vehicle details and a fuel price
 * refresh. It parses the vehicle's spec text, then runs two independent checks against AppState.
 * invoke builds a fresh copy through create and runs it once.
 */
package app.obd;

import android.support.v4.media.session.b_2;
import async.CoroutineScope;
import base.Unit;
import continuations.Continuation;
import coroutines.SuspendLambda;
import app.fuel.FuelUiKt;
import functions.ComposableLambda2;
import text.StringChecks;

public final class TripSaver extends SuspendLambda implements ComposableLambda2 {
    public final Vehicle $trip;

    public TripSaver(Vehicle vehicle, Continuation continuation) {
        super(2, continuation);
        this.$trip = vehicle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        TripSaver tripSaver = (TripSaver) create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        tripSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object p1) {
        return new TripSaver(this.$trip, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        b_2.X(p1);
        Unit unit = Unit.INSTANCE;
        Vehicle vehicle = this.$trip;
        // A null vehicle ends the run with no AppState calls.
        if (vehicle == null) {
            return unit;
        }
        // parseCarSpec may return null, which the check below treats the same as an incomplete
        // spec.
        CarSpec parseCarSpec = FuelUiKt.parseCarSpec(vehicle.spec);
        // Only the active vehicle triggers a lookup when its spec is incomplete
        if (vehicle.id == AppState.getActiveVehicle().id && !StringChecks.isBlank(AppState.getApiKey())) {
            String model = vehicle.model;
            // A lookup needs a non-blank model and a spec that is missing, not flagged web, or
            // without tankL. For example, a parsed spec with web true and tankL 55.0 skips it.
            if (!StringChecks.isBlank(model) && (parseCarSpec == null || !parseCarSpec.web || parseCarSpec.tankL == null)) {
                AppState.fillVehicleDetails(model);
            }
        }
        // Reads the active vehicle again and does not require an API key, so the price refresh can
        // run even when the details lookup was skipped.
        if (vehicle.id == AppState.getActiveVehicle().id && AppState.priceNote() == null) {
            AppState.refreshFuelPriceIfStale();
        }
        return unit;
    }
}
