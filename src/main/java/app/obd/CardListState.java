/*
 * Keeps the app's navigation back stack as an observable list of screens, starting with the home
 * tab's root route. push appends a screen, pop drops one but keeps at least one, and selectTab
 * replaces the whole stack with a single root route for a tab. All three write through setScreens,
 * which also recomputes the shared UI flags from the new top screen. The remaining methods are
 * aliases or named shortcuts that delegate to these.
 */
package app.obd;

import java.util.List;

public final class CardListState {
    /**
     * Holds the screen list in a state object, so screens() returns whatever list setScreens last
     * stored; it begins with one entry.
     */
    public final N.k0_2 stack = N.e_2.M(W2.n_2.z(new RootRoute(Tab.HOME)), N.X_2.i);

    public final List screens() {
        return (List) this.stack.getValue();
    }

    public final void pop() {
        // With one screen left the call does nothing, so the root route is never popped.
        if (screens().size() > 1) {
            setScreens(W2.m_2.c0(screens()));
        }
    }

    public final void push(Screen screen) {
        android.support.v4.media.session.b_2.W();
        setScreens(W2.m_2.t0(screens(), screen));
    }

    public final void selectTab(Tab tab) {
        android.support.v4.media.session.b_2.W();
        // Discards the history instead of pushing, so the tab's root becomes the only entry and a
        // following pop does nothing.
        setScreens(W2.n_2.z(new RootRoute(tab)));
    }

    public final void setScreens(List list) {
        this.stack.setValue(list);
        N.k0_2 state = UiFlags.state;
        // The shared UI flags follow the screen now on top.
        Screen top = (Screen) W2.m_2.l0(list);
        // Example: a ModalScreen or FocusScreen on top sets immersive to true, as does the LIVE
        // tab's root route; a HOME root sets it to false.
        boolean immersive = top instanceof FocusScreen || top instanceof RootRoute && ((RootRoute) top).tab == Tab.LIVE || top instanceof ModalScreen;
        UiFlags.immersive.setValue(immersive);
        // A ModalScreen on top gives immersive true but focused false; only a FocusScreen sets
        // both.
        boolean focused = W2.m_2.l0(list) instanceof FocusScreen;
        UiFlags.focused.setValue(focused);
    }

    // The same operations under the names other screens call them by.
    public final List getItems() {
        return screens();
    }

    public final List backStack() {
        return screens();
    }

    public final void addItem(Screen screen) {
        push(screen);
    }

    public final void back() {
        pop();
    }

    public final void replaceWith(Tab tab) {
        selectTab(tab);
    }

    // The places the Kotlin screens open by name.
    public final void openConnect() {
        push(ConnectRoute.INSTANCE);
    }

    public final void openTrips() {
        push(SessionsRoute.INSTANCE);
    }

    public final void openPid(int pid) {
        push(new Graph(pid));
    }

    public final void openGarage() {
        selectTab(Tab.GARAGE);
    }

    public final void openAiSettings() {
        push(AiSettingsRoute.INSTANCE);
    }

    public final void openAssistant() {
        push(AssistantRoute.INSTANCE);
    }

    /**
     * With several cars the next one becomes active; with one, the Garage tab opens its editor.
     */
    public final void openVehiclePicker() {
        new OnboardingClick(this, 20).a();
    }

    /**
     * Opens a home card's target by its key.
     */
    public final void open(String key) {
        // Keys without a case are ignored, while a null key throws NullPointerException because
        // Java's switch on a String dereferences it.
        switch (key) {
            case "codes":
                push(DtcRoute.INSTANCE);
                break;
            case "service":
                push(MaintenanceRoute.INSTANCE);
                break;
            case "tyres":
                push(TyreRoute.INSTANCE);
                break;
            case "connect":
                push(ConnectRoute.INSTANCE);
                break;
            case "health":
                push(ChecklistRoute.INSTANCE);
                break;
            case "trips":
                push(SessionsRoute.INSTANCE);
                break;
            default:
                break;
        }
    }
}
