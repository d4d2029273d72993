// Stand-in for androidx.core.content.ContextCompat (androidx.core, not served for the JVM): the
// platform calls it wraps. Its obfuscated name a1.a_2 extends it.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
