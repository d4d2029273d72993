package app.obd;

/**
 * Navigation clicks of the garage cards and pages, chosen by the action number: back, the AI key
 * settings, maintenance, tyres, the code scan and the connect page.
 */
public final class ActionCallback2 implements functions.ComposableLambda0 {
    public final CardListState viewModel;
    public final int action;

    public ActionCallback2(CardListState viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object a() {
        CardListState cardListState = this.viewModel;
        switch (this.action) {
            case 12:
            case 28:
                cardListState.push(SettingsRoute.INSTANCE);
                break;
            case 21:
                cardListState.push(DtcRoute.INSTANCE);
                break;
            case 22:
                cardListState.push(ConnectRoute.INSTANCE);
                break;
            case 24:
                cardListState.push(MaintenanceRoute.INSTANCE);
                break;
            case 27:
                cardListState.push(TyreRoute.INSTANCE);
                break;
            default:
                cardListState.pop();
                break;
        }
        return V2.o_2.a;
    }
}
