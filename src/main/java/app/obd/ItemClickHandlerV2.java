/*
 * Turns a garage menu row number into one navigation step on a CardListState: a listed row pushes
 * that page's route, and any other row pops back. Both fields are final, so each instance always
 * takes the same step when clicked.
 */
package app.obd;

/**
 * Clicks of the garage menu rows (custom sensors, settings, maintenance, adapter, alerts, AI
 * assistant, terminal, monthly report, vehicle info, expenses, fuel log), chosen by the row number; any other
 * number goes back.
 */
public final class ItemClickHandlerV2 implements i3.a_2 {
    public final CardListState state;
    public final int row;

    public ItemClickHandlerV2(CardListState state, int row) {
        this.state = state;
        this.row = row;
    }

    @Override
    public final Object a() {
        CardListState state = this.state;
        // Rows 2, 4 and 5, and any other unlisted number, reach default and pop the current page
        // instead of opening one.
        switch (this.row) {
            case 0:
                state.push(CustomSensorsRoute.INSTANCE);
                break;
            case 1:
                state.push(SettingsRoute.INSTANCE);
                break;
            case 3:
                state.push(MaintenanceRoute.INSTANCE);
                break;
            case 6:
                state.push(AdapterRoute.INSTANCE);
                break;
            case 7:
                state.push(AlertsRoute.INSTANCE);
                break;
            case 8:
                state.push(AiSettingsRoute.INSTANCE);
                break;
            case 9:
                state.push(TerminalRoute.INSTANCE);
                break;
            // Rows 20 and 25 both open the cost page.
            case 20:
            case 25:
                state.push(CostRoute.INSTANCE);
                break;
            case 23:
                state.push(VinRoute.INSTANCE);
                break;
            case 26:
                state.push(ExpensesRoute.INSTANCE);
                break;
            case 27:
                state.push(FuelLogRoute.INSTANCE);
                break;
            default:
                state.pop();
                break;
        }
        return V2.o_2.a;
    }
}
