// Stand-in for androidx.core.app.NotificationManagerCompat (androidx.core, not served for the JVM),
// on the platform NotificationManager (field b, as the obfuscated name Z0.H reads it). from gives
// the most-derived name, Z0.H.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationManagerCompat {
    public final NotificationManager b;

    protected NotificationManagerCompat(Context context) {
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static Z0.H from(Context context) {
        return new Z0.H(context);
    }

    public void notify(int id, Notification notification) {
        b.notify(id, notification);
    }

    public void notify(String tag, int id, Notification notification) {
        b.notify(tag, id, notification);
    }

    public void cancel(int id) {
        b.cancel(id);
    }
}
