// Stand-in for androidx.core.content.ContextCompat under its obfuscated name (androidx.core, not
// served for the JVM): b is startForegroundService.
package a1;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {
    public static void b(Context context, Intent intent) {
        startForegroundService(context, intent);
    }
}
