// Stand-in for androidx.car.app.Session (Car App library, not served): one connection of the car
// host to the app, which gives the first screen.
package androidx.car.app;

import android.content.Intent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class Session implements LifecycleOwner {
    private final CarContext carContext = new CarContext();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public final CarContext getCarContext() {
        return carContext;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public abstract Screen onCreateScreen(Intent intent);
}
