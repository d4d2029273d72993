// Stand-in for an R8-merged class of app lambdas under an obfuscated name; the code makes only kind 1, the
// car dashboard's refresher: while its screen is started, it has the screen invalidated once a second.
package S1;

import android.os.Handler;
import android.os.Looper;
import androidx.car.app.Screen;
import androidx.lifecycle.Lifecycle;

public final class c_2 implements Runnable {
    private final Screen screen;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public c_2(int kind, Screen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // One pending refresh at most, however often the screen's own handler posts this.
        handler.removeCallbacks(this);
        if (screen.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            screen.invalidate();
            handler.postDelayed(this, 1000L);
        }
    }
}
