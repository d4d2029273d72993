/*
 * When a() runs, hands the url of AppState.getProvider() to the stored callback and returns
 * V2.o_2.a; both switch branches do the same work, so the result does not depend on caseIndex.
 */
package app.obd;

public final class ClickAction implements i3.a_2 {
    public final int caseIndex;
    public final y0.a0_2 $onAction;

    public ClickAction(y0.a0_2 actionCallback, int i) {
        this.caseIndex = i;
        this.$onAction = actionCallback;
    }

    @Override
    public final Object a() {
        V2.o_2 unit = V2.o_2.a;
        y0.a0_2 actionCallback = this.$onAction;
        switch (this.caseIndex) {
            case 0: {
                AppState appState = AppState.INSTANCE;
                // The provider is looked up on each call rather than at construction, so a
                // provider change after this object is built is reflected.
                actionCallback.a(AppState.getProvider().url);
                return unit;
            }
            default: {
                AppState appState = AppState.INSTANCE;
                actionCallback.a(AppState.getProvider().url);
                return unit;
            }
        }
    }
}
