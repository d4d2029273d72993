// Stand-in for androidx.car.app.ScreenManager (Car App library, not served): the session's stack of
// screens. A pushed screen takes on the state of the screen below it, or of the session for the
// first.
package androidx.car.app;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayDeque;

public class ScreenManager {
    private final ArrayDeque<Screen> stack = new ArrayDeque<>();

    public void push(Screen screen) {
        stack.push(screen);
    }

    public Screen getTop() {
        return stack.peek();
    }

    void moveTo(Lifecycle.State state) {
        for (Screen screen : stack) {
            screen.getLifecycle().setCurrentState(state);
        }
    }
}
