// Stand-in for an obfuscated merged class: z listOf(element), i closeFinally, h
// ContextCompat.checkSelfPermission; Compose foundation's F rememberScrollState() with the composer,
// L Modifier.verticalScroll(state) and u Modifier.horizontalScroll(state).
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

    public static androidx.compose.foundation.ScrollState F(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(composer, 0);
    }

    public static androidx.compose.ui.Modifier L(Z.o_2 modifier, androidx.compose.foundation.ScrollState state) {
        // Here and in u, scrolling is always enabled and fling behavior and reverse scrolling keep
        // their defaults, whereas Compose lets callers set all three.
        return androidx.compose.foundation.ScrollKt.verticalScroll((androidx.compose.ui.Modifier) modifier, state, true);
    }

    public static androidx.compose.ui.Modifier u(Z.o_2 modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll((androidx.compose.ui.Modifier) modifier, state, true);
    }

    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
