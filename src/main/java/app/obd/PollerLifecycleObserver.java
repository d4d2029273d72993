package app.obd;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that posts the screen's refresher on its handler when started and removes it
 * when stopped.
 */
public final class PollerLifecycleObserver implements DefaultLifecycleObserver {
    public final DashboardScreen poller;

    public PollerLifecycleObserver(DashboardScreen poller) {
        this.poller = poller;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DashboardScreen poller = this.poller;
        // Posts the refresher once per start. It then runs on the handler's thread.
        poller.handler.post(poller.refresher);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DashboardScreen poller = this.poller;
        // Removes every pending post of refresher, so nothing stays queued after a stop and the
        // next start posts it fresh.
        poller.handler.removeCallbacks(poller.refresher);
    }
}
