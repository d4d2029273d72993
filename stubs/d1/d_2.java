// Stand-in for PaintCompat's holder of per-thread bounds rectangles (androidx.core, not served for
// the JVM) under its obfuscated name; the glyph check reads it only to load the class.
package d1;

import android.graphics.Rect;
import android.util.Pair;

public final class d_2 {
    public static final ThreadLocal<Pair<Rect, Rect>> a = new ThreadLocal<>();
}
