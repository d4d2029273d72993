// Stand-in for androidx.core.app.NotificationManagerCompat under its obfuscated name (androidx.core,
// not served for the JVM); the class itself is the stand-in in androidx/core/app.
package Z0;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public final class H extends NotificationManagerCompat {
    public H(Context context) {
        super(context);
    }
}
