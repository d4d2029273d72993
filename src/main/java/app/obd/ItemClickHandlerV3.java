package app.obd;

/**
 * Clicks of the garage menu rows (test lab, dashboard tiles, custom sensors), chosen by the row
 * number; any other number goes back.
 */
public final class ItemClickHandlerV3 implements functions.ComposableLambda0 {
    public final CardListState state;
    public final int row;

    public ItemClickHandlerV3(CardListState state, int row) {
        this.state = state;
        this.row = row;
    }

    @Override
    public final Object a() {
        CardListState state = this.state;
        switch (this.row) {
            case 3:
                state.push(LiveTripRoute.INSTANCE);
                break;
            case 11:
                state.push(DashboardRoute.INSTANCE);
                break;
            case 14:
                state.push(CustomSensorsRoute.INSTANCE);
                break;
            default:
                state.pop();
                break;
        }
        return V2.o_2.a;
    }
}
