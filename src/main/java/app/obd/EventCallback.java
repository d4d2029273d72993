/*
 * Turns a fixed action code into one navigation step on a CardListState: pop the top entry, push a
 * route, switch to a tab, or switch to a tab and then push. The code is set at construction, so
 * one instance performs the same step every time a() runs. Every branch returns the unit value
 * V2.o_2.a.
 */
package app.obd;

public final class EventCallback implements functions.ComposableLambda0 {
    /**
     * Selects the branch in a(). Codes 0 to 28 each have their own case. Any other value,
     * including a negative one, falls to the default, which pushes DashboardRoute.
     */
    public final int action;
    public final CardListState viewModel;

    public EventCallback(CardListState viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // Despite its name, this holds SettingsRoute.INSTANCE, so every case that adds
        // connectRoute pushes the same settings route that case 26 pushes directly.
        SettingsRoute connectRoute = SettingsRoute.INSTANCE;
        V2.o_2 unit = V2.o_2.a;
        CardListState cardListState = this.viewModel;
        switch (this.action) {
            case 0:
                cardListState.pop();
                return unit;
            case 1:
                cardListState.addItem(connectRoute);
                return unit;
            case 2:
                // The tab switch runs before the push, so the editor is the latest item added
                // after the garage tab.
                cardListState.replaceWith(Tab.GARAGE);
                // The id is read from the active vehicle when the action runs, not when the
                // callback was built; if getActiveVehicle returned null, reading .id would throw.
                Long activeId = AppState.getActiveVehicle().id;
                cardListState.addItem(new VehicleEdit(activeId));
                return unit;
            case 3:
                cardListState.pop();
                return unit;
            case 4:
                cardListState.pop();
                return unit;
            case 5:
                // Same tab-then-push order as case 2, but the route pushed here is the settings
                // route.
                cardListState.replaceWith(Tab.GARAGE);
                cardListState.addItem(connectRoute);
                return unit;
            case 6:
                cardListState.addItem(connectRoute);
                return unit;
            case 7:
                cardListState.addItem(DtcRoute.INSTANCE);
                return unit;
            case 8:
                cardListState.replaceWith(Tab.LIVE);
                return unit;
            case 9:
                cardListState.addItem(connectRoute);
                return unit;
            case 10:
                cardListState.addItem(AssistantRoute.INSTANCE);
                return unit;
            case 11:
                cardListState.addItem(connectRoute);
                return unit;
            case 12:
                cardListState.addItem(MaintenanceRoute.INSTANCE);
                return unit;
            case 13:
                cardListState.pop();
                return unit;
            case 14:
                cardListState.pop();
                return unit;
            case 15:
                cardListState.pop();
                return unit;
            case 16:
                cardListState.pop();
                return unit;
            case 17:
                cardListState.addItem(connectRoute);
                return unit;
            case 18:
                cardListState.addItem(SessionsRoute.INSTANCE);
                return unit;
            case 19:
                cardListState.pop();
                return unit;
            case 20:
                cardListState.pop();
                return unit;
            case 21:
                cardListState.pop();
                return unit;
            case 22:
                cardListState.addItem(ChecklistRoute.INSTANCE);
                return unit;
            case 23:
                cardListState.pop();
                return unit;
            case 24:
                cardListState.pop();
                return unit;
            case 25:
                cardListState.pop();
                return unit;
            case 26:
                cardListState.addItem(SettingsRoute.INSTANCE);
                return unit;
            case 27:
                // Unlike case 2, the editor gets a null id here instead of the active vehicle's
                // id.
                cardListState.addItem(new VehicleEdit(null));
                return unit;
            case 28:
                cardListState.addItem(AboutRoute.INSTANCE);
                return unit;
            default:
                cardListState.addItem(DashboardRoute.INSTANCE);
                return unit;
        }
    }
}
