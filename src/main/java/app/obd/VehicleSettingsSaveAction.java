/*
 * Click action for the details card's lookup button: it reads the typed name, decides whether the
 * vehicle being edited is the active one, and passes both to AppState.requestAiDetails.
 */
package app.obd;

// Starts the car-details lookup for the entered name; VehicleFormFiller receives the result.
public final class VehicleSettingsSaveAction implements functions.ComposableLambda0 {
    public final runtime.MutableTextState commandState;
    public final runtime.MutableTextState formulaState;
    public final runtime.MutableTextState headerState;
    public final runtime.MutableTextState modelState;
    public final runtime.MutableTextState nameState;
    public final Vehicle profile;
    public final runtime.MutableTextState unitState;

    public VehicleSettingsSaveAction(Vehicle profile, runtime.MutableTextState nameState, runtime.MutableTextState headerState, runtime.MutableTextState commandState, runtime.MutableTextState formulaState, runtime.MutableTextState unitState, runtime.MutableTextState modelState) {
        this.profile = profile;
        this.nameState = nameState;
        this.headerState = headerState;
        this.commandState = commandState;
        this.formulaState = formulaState;
        this.unitState = unitState;
        this.modelState = modelState;
    }

    @Override
    public final Object invoke() {
        AppState obj$iv$iv = AppState.INSTANCE;
        String unitFilter = (String)this.nameState.getValue();
        // Whether the vehicle being edited is the one currently active.
        boolean isCurrent = false;                
        // A null profile leaves isCurrent false; otherwise ids are compared, so editing id 3 while
        // vehicle 3 is active gives true.
        if(this.profile != null) {
            Vehicle $this$collection$iv = AppState.getActiveVehicle();
            if(this.profile.id == $this$collection$iv.id) {
                isCurrent = true;
            }
        }

        // The filler gets the profile and all six text states that the card shows.
        AppState.requestAiDetails(unitFilter, isCurrent, (kotlin.jvm.functions.Function1) new VehicleFormFiller(this.profile, this.nameState, this.headerState, this.commandState, this.formulaState, this.unitState, this.modelState));
        return core.UnitValue.INSTANCE;
    }
}
