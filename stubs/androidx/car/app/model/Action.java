// Stand-in for androidx.car.app.model.Action (Car App library, not served); only the standard app
// icon action is used.
package androidx.car.app.model;

public final class Action {
    public static final Action APP_ICON = new Action("[app icon]");

    private final String text;

    private Action(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
