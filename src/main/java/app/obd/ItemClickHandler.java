package app.obd;

/**
 * Clicks of the garage menu rows (terminal, battery, AI key, test lab, mileage, vehicle info, data
 * logger), chosen by the row number; any other number goes back.
 */
public final class ItemClickHandler implements i3.a_2 {
    public final CardListState state;
    public final int row;

    public ItemClickHandler(CardListState state, int row) {
        this.state = state;
        this.row = row;
    }

    @Override
    public final Object a() {
        CardListState state = this.state;
        switch (this.row) {
            case 7:
                state.push(TerminalRoute.INSTANCE);
                break;
            case 12:
                state.push(BatteryRoute.INSTANCE);
                break;
            case 18:
                state.push(LiveTripRoute.INSTANCE);
                break;
            case 29:
                state.push(DataLoggerRoute.INSTANCE);
                break;
            case 17:
                state.push(SettingsRoute.INSTANCE);
                break;
            case 26:
                state.push(InsightsRoute.INSTANCE);
                break;
            case 28:
                state.push(VinRoute.INSTANCE);
                break;
            default:
                state.pop();
                break;
        }
        return V2.o_2.a;
    }
}
