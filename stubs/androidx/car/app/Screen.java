// Stand-in for androidx.car.app.Screen (Car App library, not served): one page of a car session,
// with its own lifecycle; the host shows the template that onGetTemplate returns, and asks for it again
// when the screen is invalidated.
package androidx.car.app;

import androidx.car.app.model.Template;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class Screen implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Template shown;

    /** A screen runs in its session's car context; nothing here reads it back. */
    protected Screen(CarContext carContext) {
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public abstract Template onGetTemplate();

    /** The host asks for the template again, here at once. */
    public final void invalidate() {
        shown = onGetTemplate();
    }

    /** Host side: the template the car's screen shows (null until the host first asked for it). */
    public final Template getShownTemplate() {
        return shown;
    }
}
