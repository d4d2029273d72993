/*
 * Lays out the page for adding or editing a vehicle inside a Page scope. The page has a back
 * header to the garage, a title, two cards of form fields bound to shared text states, and a Save
 * button. A Remove vehicle button is added when an existing vehicle is edited and more than one
 * vehicle is stored. The back, save and remove callbacks are cached in the composer and rebuilt
 * only when vehicle or viewModel changes. The same text-state objects are handed to both cards and
 * to the save action.
 */
package app.obd;

import app.fuel.FuelUiKt;

import java.util.List;

public final class VehicleEditScreen implements i3.f_2 {
    /**
     * Captured by the back, save and remove actions; when it changes, each of them is rebuilt.
     */
    public final CardListState viewModel;
    /**
     * Null means a new vehicle is being added. This field chooses the title, decides whether a
     * CarSpec is parsed, and decides whether removal is offered.
     */
    public final Vehicle vehicle;
    /**
     * Each text state is cast to runtime.MutableTextState when passed on, so callers must supply
     * that type.
     */
    public final N.d0_2 nameState;
    public final N.d0_2 makeState;
    public final N.d0_2 modelState;
    public final N.d0_2 yearState;
    public final N.d0_2 plateState;
    public final N.d0_2 odometerState;
    /**
     * Used only by the second card.
     */
    public final List fuelTypes;
    public final N.d0_2 fuelCostState;
    public final N.d0_2 notesState;
    public final N.d0_2 dateState;
    public final N.d0_2 tagState;
    public final N.d0_2 extraState;

    public VehicleEditScreen(CardListState obdViewModel, Vehicle vehicle, N.d0_2 nameState, N.d0_2 makeState, N.d0_2 modelState, N.d0_2 yearState, N.d0_2 plateState, N.d0_2 odometerState, List list, N.d0_2 fuelCostState, N.d0_2 notesState, N.d0_2 dateState, N.d0_2 tagState, N.d0_2 extraState) {
        this.viewModel = obdViewModel;
        this.vehicle = vehicle;
        this.nameState = nameState;
        this.makeState = makeState;
        this.modelState = modelState;
        this.yearState = yearState;
        this.plateState = plateState;
        this.odometerState = odometerState;
        this.fuelTypes = list;
        this.fuelCostState = fuelCostState;
        this.notesState = notesState;
        this.dateState = dateState;
        this.tagState = tagState;
        this.extraState = extraState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        u.w_2 scope = (u.w_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        j3.j_2.e(scope, "$this$Page");
        // The page is built unless bits 0 and 4 read 16 and composer.C() is true; in that case
        // execution falls through to composer.Q() at the end.
        if ((intValue & 17) != 16 || !composer.C()) {
            // The back action, an ActionCallback2 of kind 14 on the view model, is cached in the
            // composer slot. It is recreated only when viewModel changes or the slot holds
            // N.m_2.a.
            composer.W(279709051);
            CardListState obdViewModel = this.viewModel;
            boolean changed = composer.g(obdViewModel);
            Object backAction = composer.L();
            if (changed || backAction == N.m_2.a) {
                backAction = new ActionCallback2(obdViewModel, 14);
                composer.g0(backAction);
            }
            i3.a_2 onBack = (i3.a_2) backAction;
            composer.q(false);
            ChartMarkdownKt.renderBackHeader("Garage", onBack, composer, 6);
            Vehicle vehicle = this.vehicle;
            // A null vehicle shows "Add vehicle"; otherwise the title is "Edit vehicle".
            ChartMarkdownKt.renderTitle(vehicle == null ? "Add vehicle" : "Edit vehicle", null, 0L, composer, 0, 6);
            // The CarSpec is parsed from vehicle.spec only when editing; for a new vehicle the
            // first card receives null.
            CarSpec parseCarSpec = vehicle != null ? FuelUiKt.parseCarSpec(vehicle.spec) : null;
            N.d0_2 mutableTextState = this.plateState;
            N.d0_2 mutableTextState2 = this.odometerState;
            Vehicle vehicle2 = this.vehicle;
            N.d0_2 mutableTextState3 = this.nameState;
            N.d0_2 mutableTextState4 = this.makeState;
            N.d0_2 mutableTextState5 = this.modelState;
            N.d0_2 mutableTextState6 = this.yearState;
            // The first card gets the parsed spec, the vehicle, and the name, make, model, year,
            // plate and odometer states.
            ChartMarkdownKt.renderCard(null, null, 8, V.b_2.c(-1212557645, new VehicleSettingsContent(parseCarSpec, vehicle2, (runtime.MutableTextState) mutableTextState3, (runtime.MutableTextState) mutableTextState4, (runtime.MutableTextState) mutableTextState5, (runtime.MutableTextState) mutableTextState6, (runtime.MutableTextState) mutableTextState, (runtime.MutableTextState) mutableTextState2), composer), composer, 3456, 3);
            List list = this.fuelTypes;
            N.d0_2 mutableTextState7 = this.yearState;
            N.d0_2 mutableTextState8 = this.plateState;
            N.d0_2 mutableTextState9 = this.fuelCostState;
            N.d0_2 mutableTextState10 = this.nameState;
            N.d0_2 mutableTextState11 = this.notesState;
            N.d0_2 mutableTextState12 = this.odometerState;
            N.d0_2 mutableTextState13 = this.makeState;
            N.d0_2 mutableTextState14 = this.dateState;
            // The second card gets fuelTypes and every text state, in an order that differs from
            // the fields and from the first card.
            ChartMarkdownKt.renderCard(null, null, 0, V.b_2.c(-902423588, new VehicleFormScreen(list, (runtime.MutableTextState) mutableTextState9, (runtime.MutableTextState) mutableTextState10, (runtime.MutableTextState) mutableTextState11, (runtime.MutableTextState) mutableTextState12, (runtime.MutableTextState) mutableTextState13, (runtime.MutableTextState) mutableTextState14, (runtime.MutableTextState) this.modelState, (runtime.MutableTextState) this.tagState, (runtime.MutableTextState) this.extraState, (runtime.MutableTextState) mutableTextState7, (runtime.MutableTextState) mutableTextState8), composer), composer, 3072, 7);
            Z.o_2 modifier = androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0f);
            composer.W(279829602);
            // Only vehicle and viewModel are change keys. The text states are passed as objects
            // rather than as current values, so typing does not rebuild the save action.
            boolean changed2 = composer.g(this.vehicle) | composer.g(this.viewModel);
            Object saveAction = composer.L();
            if (changed2 || saveAction == N.m_2.a) {
                Vehicle vehicle3 = this.vehicle;
                N.d0_2 mutableTextState15 = this.fuelCostState;
                N.d0_2 mutableTextState16 = this.nameState;
                N.d0_2 mutableTextState17 = this.odometerState;
                N.d0_2 mutableTextState18 = this.makeState;
                N.d0_2 mutableTextState19 = this.dateState;
                N.d0_2 mutableTextState20 = this.extraState;
                N.d0_2 mutableTextState21 = this.yearState;
                N.d0_2 mutableTextState22 = this.plateState;
                N.d0_2 mutableTextState23 = this.notesState;
                N.d0_2 mutableTextState24 = this.modelState;
                N.d0_2 mutableTextState25 = this.tagState;
                CardListState obdViewModel2 = this.viewModel;
                SaveVehicleAction saveVehicleAction = new SaveVehicleAction(vehicle3, obdViewModel2, mutableTextState15, mutableTextState16, mutableTextState17, mutableTextState18, mutableTextState19, mutableTextState20, mutableTextState21, mutableTextState22, mutableTextState23, mutableTextState24, mutableTextState25);
                composer.g0(saveVehicleAction);
                saveAction = saveVehicleAction;
            }
            i3.a_2 onSave = (i3.a_2) saveAction;
            composer.q(false);
            ChartMarkdownKt.renderButton("Save", modifier, null, false, onSave, composer, 54, 12);
            // Removal is offered only when an existing vehicle is being edited.
            if (this.vehicle != null) {
                // The last remaining vehicle cannot be removed
                if (AppState.getVehicles().size() > 1) {
                    // The remove button uses the Danger tone. Its cached UiActionHandler, of kind
                    // 7, is rebuilt when vehicle or viewModel changes.
                    ButtonTone buttonTone = ButtonTone.Danger;
                    composer.W(279865308);
                    boolean changed3 = composer.g(this.vehicle) | composer.g(this.viewModel);
                    Object removeAction = composer.L();
                    if (changed3 || removeAction == N.m_2.a) {
                        removeAction = new UiActionHandler(this.vehicle, this.viewModel, 7);
                        composer.g0(removeAction);
                    }
                    i3.a_2 onRemove = (i3.a_2) removeAction;
                    composer.q(false);
                    ChartMarkdownKt.renderButton("Remove vehicle", null, buttonTone, false, onRemove, composer, 390, 10);
                }
            }
            return V2.o_2.a;
        }
        // Reached only when the check at the top does not pass; composer.Q() is called and no page
        // content is emitted.
        composer.Q();
        return V2.o_2.a;
    }
}
