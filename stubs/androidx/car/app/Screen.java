// Stand-in for androidx.car.app.Screen (Car App library, not served): one page of a car session,
// with its own lifecycle; the host shows the template that onGetTemplate returns.
package androidx.car.app;

import androidx.car.app.model.Template;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class Screen implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    /** A screen runs in its session's car context; nothing here reads it back. */
    protected Screen(CarContext carContext) {
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public abstract Template onGetTemplate();

    /** The host here asks for the template each time it shows the screen, so there is nothing to mark. */
    public final void invalidate() {
    }
}
