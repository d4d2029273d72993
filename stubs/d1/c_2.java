// Stand-in for androidx.core.graphics.PaintCompat (androidx.core, not served for the JVM) under its
// obfuscated name: a is hasGlyph.
package d1;

import android.graphics.Paint;

public final class c_2 {
    public static boolean a(Paint paint, String string) {
        return paint.hasGlyph(string);
    }
}
