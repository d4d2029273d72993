// Stand-in for androidx.car.app.CarAppService (Car App library, not served). A car host binding to
// the service opens a session: onBind creates it, attaches the service as its context, pushes the
// first screen and brings both to RESUMED; the host then shows the top screen's template
// (getCurrentSession().getCarContext().getCarService(ScreenManager.class).getTop().getShownTemplate()).
// Destroying the service destroys the session and its screens.
package androidx.car.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.lifecycle.Lifecycle;

public abstract class CarAppService extends Service {
    private Session session;

    public abstract Session onCreateSession();

    public final Session getCurrentSession() {
        return session;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (session == null) {
            session = onCreateSession();
            session.getCarContext().attach(this);
            session.getCarContext().getCarService(ScreenManager.class).push(session.onCreateScreen(intent));
        }
        moveTo(Lifecycle.State.RESUMED);
        session.getCarContext().getCarService(ScreenManager.class).getTop().invalidate();
        return null;
    }

    @Override
    public void onDestroy() {
        if (session != null) {
            moveTo(Lifecycle.State.DESTROYED);
        }
        super.onDestroy();
    }

    private void moveTo(Lifecycle.State state) {
        session.getLifecycle().setCurrentState(state);
        session.getCarContext().getCarService(ScreenManager.class).moveTo(state);
    }
}
