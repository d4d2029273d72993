// Stand-in for androidx.car.app.CarContext (Car App library, not served): the context a car session
// and its screens run in, wrapping the CarAppService that hosts the session. getCarService gives
// the session's ScreenManager.
package androidx.car.app;

import android.content.Context;
import android.content.ContextWrapper;

public class CarContext extends ContextWrapper {
    private final ScreenManager screenManager = new ScreenManager();

    CarContext() {
        super(null);
    }

    void attach(Context base) {
        attachBaseContext(base);
    }

    public <T> T getCarService(Class<T> serviceClass) {
        return serviceClass.cast(screenManager);
    }
}
