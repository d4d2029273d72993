/*
 * Copies a Vehicle's fields into seven state holders. g builds a fresh copy bound to the given
 * continuation through j and runs l on it, so each run starts from the captured vehicle and
 * states. l writes nothing when vehicle is null or when the check on spec fails.
 */
package app.obd;

import app.ui.AppUiHelpers;

public final class SensorStateCollector extends b3.i_2 implements i3.e_2 {
    public final Vehicle vehicle;
    public final N.d0_2 nameState;
    public final N.d0_2 modelState;
    public final N.d0_2 fuelState;
    public final N.d0_2 displacementState;
    public final N.d0_2 tankState;
    public final N.d0_2 tyreFrontState;
    public final N.d0_2 tyreRearState;

    public SensorStateCollector(Vehicle vehicle, N.d0_2 nameState, N.d0_2 modelState, N.d0_2 fuelState, N.d0_2 displacementState, N.d0_2 tankState, N.d0_2 tyreFrontState, N.d0_2 tyreRearState, Z2.d_2 continuation) {
        super(2, continuation);
        this.vehicle = vehicle;
        this.nameState = nameState;
        this.modelState = modelState;
        this.fuelState = fuelState;
        this.displacementState = displacementState;
        this.tankState = tankState;
        this.tyreFrontState = tyreFrontState;
        this.tyreRearState = tyreRearState;
    }

    @Override
    public final Object g(Object obj_1, Object obj_2) {
        u3.B_2 scope = (u3.B_2) obj_1;
        return ((SensorStateCollector) j((Z2.d_2) obj_2, scope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        return new SensorStateCollector(this.vehicle, this.nameState, this.modelState, this.fuelState, this.displacementState, this.tankState, this.tyreFrontState, this.tyreRearState, continuation);
    }

    @Override
    public final Object l(Object obj) {
        android.support.v4.media.session.b_2.X(obj);
        V2.o_2 unit = V2.o_2.a;
        Vehicle it = this.vehicle;
        if (it != null && !r3.k.b0(it.spec)) {
            // Name, model and fuel are copied unchanged. Displacement and tyre sizes become text
            // through String.valueOf, and tank size through AppUiHelpers.formatNumber with 0 as
            // its second argument.
            this.nameState.setValue(it.name);
            this.modelState.setValue(it.model);
            this.fuelState.setValue(it.fuel);
            this.displacementState.setValue(String.valueOf(it.displacementL));
            this.tankState.setValue(AppUiHelpers.formatNumber(it.tankL, 0));
            this.tyreFrontState.setValue(String.valueOf(it.tyreFront));
            this.tyreRearState.setValue(String.valueOf(it.tyreRear));
            // Both branches return the same unit value, so the caller cannot tell whether any
            // state was filled.
            return unit;
        }
        return unit;
    }
}
