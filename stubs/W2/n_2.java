// Stand-in for an obfuscated merged class: z listOf(element), i closeFinally, h
// ContextCompat.checkSelfPermission.
package W2;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public final class n_2 {
    private n_2() {
    }

    public static List z(Object element) {
        return Collections.singletonList(element);
    }

    public static int h(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
