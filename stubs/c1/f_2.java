// Stand-in for androidx.core.content.res.ResourcesCompat's font loading under its obfuscated name (androidx.core,
// not served for the JVM here): a(context, id, value, callback) loads the font resource id.
package c1;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class f_2 {
    public static Typeface a(Context context, int id, TypedValue value, Object callback) {
        return context.getResources().getFont(id);
    }
}
