/*
 * Click action for one vehicle: with add true it pushes an editor for that vehicle's id onto the
 * CardListState; otherwise it makes that vehicle active in AppState.
 */
package app.obd;

public final class ToggleMileageAction implements i3.a_2 {
    public final boolean add;
    public final CardListState viewModel;
    public final Vehicle selected;

    public ToggleMileageAction(boolean add, CardListState viewModel, Vehicle selected) {
        this.add = add;
        this.viewModel = viewModel;
        this.selected = selected;
    }

    @Override
    public final Object a() {
        if (this.add) {
            this.viewModel.addItem(new VehicleEdit(this.selected.id));
        } else {
            AppState.setActiveVehicle(this.selected.id);
        }
        return V2.o_2.a;
    }
}
